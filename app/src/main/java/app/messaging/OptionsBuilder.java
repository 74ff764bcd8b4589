/*
 * The options that a caller sets flag by flag before it builds the value from them.
 */
package app.messaging;

public final class OptionsBuilder {
    public boolean enabled;
    public boolean primaryFlag;
    public boolean secondaryFlag;
}
