package com.belrelor.pet.mission;

/**
 * Maps a mission status code to its step: PFS001 not started (0), PFS002 under way (1), PFS003
 * daily mission in progress (2); any other code gives -1.
 */
public class MissionStatusMapper {

    public static int getMissionStatus(String code) {
        switch (code) {
            case "PFS001":
                return 0;
            case "PFS002":
                return 1;
            case "PFS003":
                return 2;
        }
        return -1;
    }
}
