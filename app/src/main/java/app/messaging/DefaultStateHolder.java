/*
 * Shares one IntSizeSpec with size zero, exposed as a SizeSpec and created at class load.
 */
package app.messaging;

public abstract class DefaultStateHolder {
    public static final SizeSpec state;

    static {
        IntSizeSpec intSizeSpec = new IntSizeSpec();
        intSizeSpec.size = 0;
        state = intSizeSpec;
        new FloatSizeSpec(1.0f);
    }
}
