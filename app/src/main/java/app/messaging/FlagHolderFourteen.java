/*
 * Two static fields: an int preset to -1 and a null Boolean.
 */
package app.messaging;

public abstract class FlagHolderFourteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFourteen.cachedValue = -1;
    }
}
