/*
 * Thirty-six lettered booleans, A through AJ, mixed with six int counts and one text string, each
 * a separate getter.
 */
package app.messaging;

public interface FeatureFlags extends GraphNode {
    boolean isFlagA();
    boolean isFlagB();
    int getCountA();
    boolean isFlagC();
    int getCountB();
    boolean isFlagD();
    boolean isFlagE();
    boolean isFlagF();
    int getCountC();
    int getCountD();
    int getCountE();
    int getCountF();
    /**
     * The only getter here that is neither a count nor a flag, placed between the two groups.
     */
    String getText();
    /**
     * Flags resume here at G, after counts C to F and the text.
     */
    boolean isFlagG();
    boolean isFlagH();
    boolean isFlagI();
    boolean isFlagJ();
    boolean isFlagK();
    boolean isFlagL();
    boolean isFlagM();
    boolean isFlagN();
    boolean isFlagO();
    boolean isFlagP();
    boolean isFlagQ();
    boolean isFlagR();
    boolean isFlagS();
    boolean isFlagT();
    boolean isFlagU();
    boolean isFlagV();
    boolean isFlagW();
    boolean isFlagX();
    boolean isFlagY();
    boolean isFlagZ();
    /**
     * After Z the lettering goes on with two letters, AA through AJ.
     */
    boolean isFlagAA();
    boolean isFlagAB();
    boolean isFlagAC();
    boolean isFlagAD();
    boolean isFlagAE();
    boolean isFlagAF();
    boolean isFlagAG();
    boolean isFlagAH();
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
