package app.messaging;

public abstract class ColorHolder {
    /**
     * Four fixed parameters; one instance is shared by all callers.
     */
    public static final AnimationKey2 color = new ColorCurve(0.1f, 0.1f, 0.0f, 1.0f);
}
