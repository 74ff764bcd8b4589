package app.messaging;

/**
 * One entry of a gradient palette: three colors, kept in the order given.
 */
public final class GradientStop {
    public final int firstColor;
    public final int secondColor;
    public final int thirdColor;

    public GradientStop(int firstColor, int secondColor, int thirdColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }
}
