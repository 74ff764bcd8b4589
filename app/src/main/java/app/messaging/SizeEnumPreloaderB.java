/*
 * Its static initializer calls SizeEnum.values(), so SizeEnum is initialized along with it.
 */
package app.messaging;

public abstract class SizeEnumPreloaderB {
    // Reading this field forces SizeEnum to be initialized
    public static final SizeEnumPreloaderB INIT_CLASS = null;

    static {
        SizeEnum.values();
    }
}
