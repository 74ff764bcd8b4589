/*
 * Thirty-six lettered booleans, A through AJ, mixed with six int counts and one text string, each
 * a separate getter.
 */
package app.messaging;

public interface FeatureFlags extends GraphNode {
    default boolean isFlagA() {
        return false;
    }
    default boolean isFlagB() {
        return false;
    }
    default int getCountA() {
        return 0;
    }
    default boolean isFlagC() {
        return false;
    }
    default int getCountB() {
        return 0;
    }
    default boolean isFlagD() {
        return false;
    }
    default boolean isFlagE() {
        return false;
    }
    default boolean isFlagF() {
        return false;
    }
    default int getCountC() {
        return 0;
    }
    default int getCountD() {
        return 0;
    }
    default int getCountE() {
        return 0;
    }
    default int getCountF() {
        return 0;
    }
    /**
     * The only getter here that is neither a count nor a flag, placed between the two groups.
     */
    default String getText() {
        return null;
    }
    /**
     * Flags resume here at G, after counts C to F and the text.
     */
    default boolean isFlagG() {
        return false;
    }
    default boolean isFlagH() {
        return false;
    }
    default boolean isFlagI() {
        return false;
    }
    default boolean isFlagJ() {
        return false;
    }
    default boolean isFlagK() {
        return false;
    }
    default boolean isFlagL() {
        return false;
    }
    default boolean isFlagM() {
        return false;
    }
    default boolean isFlagN() {
        return false;
    }
    default boolean isFlagO() {
        return false;
    }
    default boolean isFlagP() {
        return false;
    }
    default boolean isFlagQ() {
        return false;
    }
    default boolean isFlagR() {
        return false;
    }
    default boolean isFlagS() {
        return false;
    }
    default boolean isFlagT() {
        return false;
    }
    default boolean isFlagU() {
        return false;
    }
    default boolean isFlagV() {
        return false;
    }
    default boolean isFlagW() {
        return false;
    }
    default boolean isFlagX() {
        return false;
    }
    default boolean isFlagY() {
        return false;
    }
    default boolean isFlagZ() {
        return false;
    }
    /**
     * After Z the lettering goes on with two letters, AA through AJ.
     */
    default boolean isFlagAA() {
        return false;
    }
    default boolean isFlagAB() {
        return false;
    }
    default boolean isFlagAC() {
        return false;
    }
    default boolean isFlagAD() {
        return false;
    }
    default boolean isFlagAE() {
        return false;
    }
    default boolean isFlagAF() {
        return false;
    }
    default boolean isFlagAG() {
        return false;
    }
    default boolean isFlagAH() {
        return false;
    }
    default boolean isFlagAI() {
        return false;
    }
    default boolean isFlagAJ() {
        return false;
    }

    boolean isPinned();

    int getCount();

    boolean hasCount();
}
