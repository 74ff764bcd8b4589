/*
 * Builds two distinct FlagAndValue objects, each with flag true and LazyMode.NULL_VALUE, so the
 * pair never shares one instance.
 */
package app.messaging;

public final class FlagValuePair {
    public final FlagAndValue first;
    public final FlagAndValue second;

    public FlagValuePair() {
        Integer mode = LazyMode.NULL_VALUE;
        this.first = new FlagAndValue(true, mode);
        this.second = new FlagAndValue(true, mode);
    }
}
