/*
 * Fills the first cases of a switch map: the table from an enum constant's ordinal to the case of a
 * switch on that enum, in which a constant no case names stays 0.
 */
package app.messaging;

public final class SwitchMapHelpers {
    private SwitchMapHelpers() {
    }

    public static void markFirst(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 1;
    }

    public static void markSecond(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 2;
    }

    public static void markThird(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 3;
    }
}
