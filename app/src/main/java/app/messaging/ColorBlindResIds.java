/*
 * The presence-dot (active status) colours (ARGB) of the colour-blind schemes: the same colours
 * that each scheme's getColor gives for StatusColorRole.ACTIVE.
 */
package app.messaging;

public final class ColorBlindResIds {
    public static final int PROTANOPIA_ACTIVE_STATUS = 0xFFBAB4DA;
    public static final int DEUTERANOPIA_ACTIVE_STATUS = 0xFFBCBCD5;
    public static final int TRITANOPIA_ACTIVE_STATUS = 0xFFBCC2C2;

    private ColorBlindResIds() {
    }
}
