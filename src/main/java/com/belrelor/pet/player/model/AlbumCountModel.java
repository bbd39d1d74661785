/*
 * Serializable holder for the number of cat albums and dog albums, exposed only through getters
 * with no setters.
 */
package com.belrelor.pet.player.model;

import java.io.Serializable;

public class AlbumCountModel implements Serializable {
    public int getNumberOfCatAlbums() {
        return numberOfCatAlbums;
    }

    public int getNumberOfDogAlbums() {
        return numberOfDogAlbums;
    }

    /**
     * 고양이 앨범 개수
     */
    private int numberOfCatAlbums;

    /**
     * 강아지 앨범 개수
     */
    private int numberOfDogAlbums;
}
