/*
 * Bundles a list of tag strings, an optional caption node built as CaptionEntry and a nullable
 * language string, each read by its own key from inherited helpers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CaptionBundle extends GraphQLTreeNode implements CaptionBundleContract{
    public CaptionBundle(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-1756085948);
    }

    @Override
    public CaptionContract getCaption() {
        return (CaptionContract) getCachedNullableTree(3556653, CaptionEntry.class, -145671038);
    }

    @Override
    public String getLanguage() {
        return getCachedNullableString(3575610);
    }
}
