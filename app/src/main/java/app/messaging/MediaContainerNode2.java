/*
 * Combines a text string, a list of MediaItemNode4 entries and a MediaLinkNode3 link;
 * MediaRootNode2 returns it as payment settings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaContainerNode2 extends GraphQlTree implements PaymentSettingsApi {
    public MediaContainerNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(1746464963);
    }

    @Override
    public ImmutableList getMediaItems() {
        // Built with getCachedTreeList, which takes an extra int argument, unlike the getTreeList
        // lists elsewhere.
        return getCachedTreeList(-1354792126, MediaItemNode4.class, -1878128599);
    }

    @Override
    public MediaUriNodeHolder getMediaLink() {
        return (MediaUriNodeHolder) getCachedNullableTree(804201975, MediaLinkNode3.class, -1120116990);
    }
}
