/*
 * cachedValue reads -1 until assigned; cachedFlag reads null until assigned.
 */
package app.messaging;

public abstract class FlagHolderFifteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderFifteen.cachedValue = -1;
    }
}
