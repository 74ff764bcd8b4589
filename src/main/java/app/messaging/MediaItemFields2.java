/*
 * A media item: a subtitle string, a list of MediaSizeFields, a MediaFields2 media child, an
 * integer height and a MediaOwnerFields owner, each read by its own field key. The subtitle key
 * matches the one ItemListFields.getSubtitle uses.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItemFields2 extends TreeJNI implements MediaItemFieldsModel {
    @Override
    public String getSubtitle() {
        return super.getCachedNullableString(1402633315);
    }

    @Override
    public ImmutableList getSizes() {
        return super.getCachedTreeList(2141560437, MediaSizeFields.class, 1782841233);
    }

    @Override
    public MediaModel getMedia() {
        return (MediaModel) super.getCachedNullableTree(3646, MediaFields2.class, 186283575);
    }

    @Override
    public int getHeight() {
        return super.getIntValue(-1313911455);
    }

    @Override
    public MediaOwnerModel getOwner() {
        return (MediaOwnerModel) super.getCachedNullableTree(3599307, MediaOwnerFields.class, 168272131);
    }

    public MediaItemFields2(int i, int[] is) {
        super(i, is);
    }
}
