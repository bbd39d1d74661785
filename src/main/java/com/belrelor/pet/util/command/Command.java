package com.belrelor.pet.util.command;

/**
 * A piece of work that CommandSender runs later on the main thread.
 */
public interface Command {
    void execute();
}
