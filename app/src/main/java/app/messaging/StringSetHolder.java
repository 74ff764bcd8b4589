/*
 * Abstract base that turns the strings passed by a subclass into a Set through SetFactory2 at
 * construction.
 */
package app.messaging;

import java.util.Set;

public abstract class StringSetHolder {
    public final Set strings;

    public StringSetHolder(final String... mediaDrmAssetIdKey) {
        this.strings = SetFactory2.newSet(mediaDrmAssetIdKey);
    }


}
