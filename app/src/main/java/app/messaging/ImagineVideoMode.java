/*
 * Singleton video mode: its stored value is read from the string table by index, equality holds
 * for any ImagineVideoMode, and the hash is a constant to match.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ImagineVideoMode extends StringHolderD {
    public static final ImagineVideoMode INSTANCE = new ImagineVideoMode();

    public ImagineVideoMode() {
        String modeValue = StringTable13.getStringByIndex(152);
        super();
        super.value = modeValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ImagineVideoMode;
    }

    @Override
    public int hashCode() {
        return 1680935068;
    }

    @Override
    public String toString() {
        return "ImagineVideo";
    }
}
