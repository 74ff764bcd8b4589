/*
 * Its static initializer calls SizeEnum.values(), forcing SizeEnum's initialization as a side
 * effect.
 */
package app.messaging;

public abstract class SizeEnumPreloaderA {
    // Reading this field forces SizeEnum to be initialized
    public static final SizeEnumPreloaderA INIT_CLASS = null;

    static {
        SizeEnum.values();
    }
}
