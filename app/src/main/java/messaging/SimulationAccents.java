/*
 * The accent colour (ARGB) that each colour-blind scheme shows in place of the blue accent, as
 * someone with that kind of colour blindness sees it.
 */
package messaging;

public final class SimulationAccents {
    public static final int PROTANOPIA = 0xFF5A7DF6;
    public static final int DEUTERANOPIA = 0xFF4F7EF9;
    public static final int TRITANOPIA = 0xFF008A9E;

    private SimulationAccents() {
    }
}
