/*
 * Groups a StringHolder, a String key and a FlagsProvider.
 */
package app.messaging;

public final class KeyedState {
    public StringHolder holder;
    public String key;
    public FlagsProvider flags;
}
