package app.messaging;

public final class RgbColor {

    /**
     * Plain ints, so nothing clamps a channel to the range 0 to 255.
     */
    public int blue;
    public int green;
    public int red;
}
