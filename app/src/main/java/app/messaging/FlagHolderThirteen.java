/*
 * Static initializer stores -1 in cachedValue; cachedFlag keeps its null default.
 */
package app.messaging;

public abstract class FlagHolderThirteen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderThirteen.cachedValue = -1;
    }
}
