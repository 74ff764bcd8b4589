/*
 * The setup of one integer setting: its default value, and whether it is enabled and may be
 * overridden.
 */
package app.messaging;

public final class IntegerConfig {
    public Integer defaultValue;
    public boolean enabled;
    public boolean overridable;

    /** The argument is ignored: every field starts at its default (null, false, false). */
    public IntegerConfig(int unused) {
    }
}
