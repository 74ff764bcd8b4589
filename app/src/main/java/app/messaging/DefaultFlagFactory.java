/*
 * The shared default that FlagDataClass hands out: a stateless spec, one INSTANCE for every caller.
 */
package app.messaging;

public final class DefaultFlagFactory implements ComposerSpec {
    public static final DefaultFlagFactory INSTANCE = new DefaultFlagFactory();

    private DefaultFlagFactory() {
    }
}
