/*
 * Describes animation settings for one breed: three AnimationMeta entries, each holding an image
 * list, an int duration and a loop flag.
 */
package com.belrelor.pet.domain.entity;

import java.util.ArrayList;

/**
 * 애니메이션 설정 객체
 *
 */
public class PetAnimationMeta {

    public String breed;
    public AnimationMeta run;
    public AnimationMeta breathe;
    public AnimationMeta landing;
    public class AnimationMeta {
        public ArrayList<String> images;
        public int duration;
        public boolean loop;
    }

}
