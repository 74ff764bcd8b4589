/*
 * Starts a builder of options; the caller sets its flags and builds the value from it.
 */
package app.messaging;

public final class OptionsBuilderFactory {
    private OptionsBuilderFactory() {
    }

    public static OptionsBuilder newOptionsBuilder() {
        return new OptionsBuilder();
    }
}
