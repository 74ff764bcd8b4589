/*
 * Holds a button's style, label, hint and enabled, pressed and focused flags, with no behaviour.
 */
package app.messaging;

public final class ButtonState2 {
    public DeviceConfig2 style;
    public String label;
    public String hint;
    public boolean enabled;
    public boolean pressed;
    public boolean focused;
}
