/*
 * Fills a switch map: the table from an enum constant's ordinal to the case of a switch on that
 * enum, in which a constant no case names stays 0.
 */
package app.messaging;

public final class SwitchMapHelper {
    private SwitchMapHelper() {
    }

    public static void setCaseOne(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 1;
    }

    public static void setCaseTwo(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 2;
    }

    public static void setCaseThree(Enum constant, int[] switchMap) {
        switchMap[constant.ordinal()] = 3;
    }
}
