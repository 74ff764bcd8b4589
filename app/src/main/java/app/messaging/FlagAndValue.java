/*
 * A boolean flag paired with an Integer value (FlagValuePair starts both of its halves with flag
 * true and LazyMode.NULL_VALUE).
 */
package app.messaging;

public final class FlagAndValue {
    public boolean flag;
    public Integer value;

    public FlagAndValue(boolean flag, Integer value) {
        this.flag = flag;
        this.value = value;
    }
}
