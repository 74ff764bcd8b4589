/*
 * Contact info node holding six label strings, A through F, each read through
 * getCachedNullableString under a distinct field key.
 */
package app.messaging;

public final class Strings extends GraphQlTree implements ContactInfoData {
    public Strings(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getLabelA() {
        // The getters differ only in their key constants, so swapping two keys would swap labels
        // with no compile error.
        return getCachedNullableString(295465566);
    }

    @Override
    public final String getLabelB() {
        return getCachedNullableString(-1085380392);
    }

    @Override
    public final String getLabelC() {
        return getCachedNullableString(-1485040125);
    }

    @Override
    public final String getLabelD() {
        return getCachedNullableString(1877315700);
    }

    @Override
    public final String getLabelE() {
        return getCachedNullableString(476548041);
    }

    @Override
    public final String getLabelF() {
        return getCachedNullableString(824862198);
    }
}
