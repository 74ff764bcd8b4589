/*
 * Shared static int preset to -1, beside a Boolean that starts null.
 */
package app.messaging;

public abstract class FlagHolderNineteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderNineteen.cachedValue = -1;
    }
}
