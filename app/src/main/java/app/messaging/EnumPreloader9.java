/*
 * Loading this class initializes ThreadType and then ThreadFolder; initClassHolder is always null.
 */
package app.messaging;

public abstract class EnumPreloader9 {
    public static final EnumPreloader9 initClassHolder = null;

    // Forces the enum classes to initialize early
    static {
        ThreadType.values();
        ThreadFolder.values();
    }
}
