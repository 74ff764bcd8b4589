/*
 * Builds one shared BooleanFlagHolder4 when the class loads, with flagC and flagE true, the other
 * four flags false and count null.
 */
package app.messaging;

public abstract class BooleanFlagConfigHolder {
    public static final BooleanFlagHolder4 config;

    static {
        BooleanFlagHolder4 booleanFlagHolder4 = new BooleanFlagHolder4();
        booleanFlagHolder4.flagF = false;
        booleanFlagHolder4.flagA = false;
        booleanFlagHolder4.flagB = false;
        booleanFlagHolder4.flagE = true;
        booleanFlagHolder4.flagC = true;
        booleanFlagHolder4.flagD = false;
        booleanFlagHolder4.count = null;
        config = booleanFlagHolder4;
    }
}
