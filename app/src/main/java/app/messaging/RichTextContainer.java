/*
 * Holds one rich text read with getSingleTree as RichText2, and a list of timed links that
 * getTreeList builds from TimedLinkList entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RichTextContainer extends BaseModelWithTree implements CommentListApi {
    @Override
    public final CaptionApi getRichText() {
        return (CaptionApi) getSingleTree(RichText2.class, -388329630);
    }

    @Override
    public ImmutableList getTimedLinks() {
        return getTreeList(-44093173, TimedLinkList.class);
    }

    public RichTextContainer(int i, int[] iArr) {
        super(i, iArr);
    }
}
