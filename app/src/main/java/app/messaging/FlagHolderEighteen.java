/*
 * Class loading puts -1 in cachedValue, leaving cachedFlag at null.
 */
package app.messaging;

public abstract class FlagHolderEighteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderEighteen.cachedValue = -1;
    }
}
