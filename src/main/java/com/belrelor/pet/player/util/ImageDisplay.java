/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.belrelor.pet.player.util;

public class ImageDisplay {
}
