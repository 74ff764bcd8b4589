/*
 * Flag option with no fields; INSTANCE is the shared instance.
 */
package app.messaging;

public final class DefaultFlag extends FlagOption {
    public static final DefaultFlag INSTANCE = new DefaultFlag(0);

    public DefaultFlag() {}

    public DefaultFlag(int i) {}
}
