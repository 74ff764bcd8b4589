/*
 * Stream reads a stream key, an encrypted flag and a list of Format3 formats.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Stream extends GraphQlTree implements StreamInfo {
    public Stream(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getStreamKey() {
        return getCachedNullableString(-1349119146);
    }

    @Override
    public boolean isEncrypted() {
        return getBooleanValue(-1575811850);
    }

    @Override
    public ImmutableList getFormats() {
        return getCachedTreeList(1939375909, Format3.class, -1432997459);
    }

    /**
     * hasEncrypted uses the same key as isEncrypted, so the flag's presence can be checked
     * separately from its value.
     */
    @Override
    public boolean hasEncrypted() {
        return hasFieldValue(-1575811850);
    }
}
