/*
 * Pairs a key, from the dedicated inherited key getter, with an optional value read under its own
 * integer field key.
 */
package app.messaging;

public final class KeyValueModel2 extends GraphQlTree implements KeyValueData {
    public KeyValueModel2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getKey() {
        return getCachedKey();
    }

    @Override
    public String getValue() {
        return getCachedNullableString(111972721);
    }

}
