/*
 * Loading this class runs EagerlyLoadedEnum.values() once, so that enum is initialized.
 */
package app.messaging;

public abstract class EnumInitHolder {
    public static final EnumInitHolder initClass = null;

    static {
        EagerlyLoadedEnum.values();
    }
}
