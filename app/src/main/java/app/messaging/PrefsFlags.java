/*
 * Holds a mutable enabled flag, which starts false, and two component providers looked up by
 * number.
 */
package app.messaging;

public final class PrefsFlags {
    public boolean enabled = false;
    public final Provider4 firstLazy = ComponentLocator.of(114945);
    public final Provider4 secondLazy = ColorSchemeProvider2.of(133082);
}
