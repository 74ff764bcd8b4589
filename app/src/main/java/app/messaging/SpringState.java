/*
 * Four SpringValue slots starting null, and a shared DEFAULT that is a ConstantSpringValue of 0.
 */
package app.messaging;

public final class SpringState {
    public static final SpringValue DEFAULT;
    public SpringValue springA;

    public SpringValue springB;

    public SpringValue springC;

    public SpringValue springD;

    static {
        SpringValue value = new ConstantSpringValue(0.0f);
        DEFAULT = value;
    }
}
