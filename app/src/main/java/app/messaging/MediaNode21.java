/*
 * Media record with a nullable caption, a string tag list from getCachedStringList, and the shared
 * id and name helpers; LinkNode25 holds it as an optional child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode21 extends GraphQlTree implements MediaLike {
    public MediaNode21(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public String getCaption() {
        return getCachedNullableString(1746464963);
    }
    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-2031017509);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
    @Override
    public String getName() {
        return getCachedName();
    }
}
