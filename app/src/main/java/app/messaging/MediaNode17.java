/*
 * Media field set over GraphQlTree data: a caption, a list of LinkNode17 links, an optional
 * AttachmentNode6, a thumbnail URL and an enabled flag. It is the concrete class that
 * ActionNode8.getAction reads its action field as.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode17 extends GraphQlTree implements MediaFields3 {
    public MediaNode17(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MediaFields
    public String getCaption() {
        return getCachedNullableString(-303550220);
    }

    @Override // app.messaging.MediaFields
    public ImmutableList getLinks() {
        return getCachedTreeList(1676273057, LinkNode17.class, 1899667056);
    }

    @Override // app.messaging.MediaFields
    public HasAttachment getAttachment() {
        return (HasAttachment) getCachedNullableTree(-1709612900, AttachmentNode6.class, -1827766910);
    }

    @Override // app.messaging.MediaFields
    public String getThumbnailUrl() {
        return getCachedNullableString(2117091065);
    }

    /**
     * isEnabled and hasEnabled must keep the same key, -1083124733, because hasEnabled is the only
     * way to tell a missing field from a false value.
     */
    @Override // app.messaging.MediaFields
    public boolean isEnabled() {
        return getBooleanValue(-1083124733);
    }

    @Override // app.messaging.MediaFields
    public boolean hasEnabled() {
        return hasFieldValue(-1083124733);
    }
}
