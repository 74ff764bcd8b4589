/*
 * VideoInfoView over a node with a nullable subject string, a list of tag strings and a name from
 * an inherited accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class VideoInfo extends GraphQlTree implements VideoInfoView {
    public VideoInfo(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.VideoInfoView
    public String getSubject() {
        return getCachedNullableString(139876762);
    }

    @Override // X.VideoInfoView
    public ImmutableList getTags() {
        // Uses the same tags key as TextBlock2 and LinkBlock, so all three read tags from a field
        // with the same key.
        return getCachedStringList(-462094004);
    }

    @Override // X.VideoInfoView
    public String getName() {
        return getNameValue();
    }
}
