package io.realm;

/**
 * Callback that receives one element of type T when onChange is called.
 */
public interface h1<T> {
    void onChange(T element);
}
