/*
 * Static int begins at -1 via the initializer; the Boolean begins null.
 */
package app.messaging;

public abstract class FlagHolderSixteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSixteen.cachedValue = -1;
    }
}
