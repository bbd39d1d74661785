/*
 * Maps the ordinal of each listed LauncherMode constant to a fixed case number from 1 to 8. A
 * switch can then branch on stable numbers rather than on ordinals, which change if the enum is
 * reordered.
 */
package app.launcher;

/** Switch table from LauncherMode constants to case indices. */
public class ModeOrdinalMap {
    /**
     * The array is sized to the enum as loaded at run time, and the slots of unlisted constants
     * keep the default 0.
     */
    public static final int[] $SwitchMap$ocs$LauncherMode = new int[LauncherMode.values().length];

    static {
        // Each entry has its own guard, so a constant absent from LauncherMode at run time raises
        // NoSuchFieldError and only leaves its slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.FULL_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.POPUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.OVERLAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.MINIMIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.HIDDEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.LOCKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ocs$LauncherMode[LauncherMode.CLOSED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
