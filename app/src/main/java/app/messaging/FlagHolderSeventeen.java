/*
 * Static holders whose int starts at -1 and whose Boolean starts null.
 */
package app.messaging;

public abstract class FlagHolderSeventeen {
    public static int cachedValue;
    public static Boolean cachedFlag;

    static {
        FlagHolderSeventeen.cachedValue = -1;
    }
}
