/*
 * Copies value and key from a KeyValueSource into a new StringKeyValue after checking the source
 * and both fields. The value goes through checkNotNull and the key through checkValue.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class StringKeyValueFactory {
    public static final StringKeyValue createFromSource(KeyValueSource keyValueSource) {
        Preconditions2.checkNotNull(keyValueSource);
        String str = keyValueSource.value;
        String str2 = keyValueSource.key;
        Preconditions2.checkNotNull(str);
        Preconditions2.checkValue(str2);
        StringKeyValue stringKeyValue = new StringKeyValue();
        stringKeyValue.value = str;
        stringKeyValue.key = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stringKeyValue;
    }
}
