/*
 * Turns the child list under key 100526016 into MusicSongWrapperModel items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MusicLyricsListModel extends ReactionEntry implements CommentListInterface {
    /**
     * Sizes the result list from the source before filling it. ImmutableList.copyOf rejects null
     * elements, which cannot occur here because every element is a new wrapper.
     */
    @Override
    public ImmutableList getSongs() {
        AbstractCollection trees = tree.getChildTreeList(100526016);
        AbstractCollection result = ListCopier.createSizedList(trees);
        Iterator it = trees.iterator();
        while (it.hasNext()) {
            ElementNode treeNode = IteratorUtil.nextTree(it);
            result.add(new MusicSongWrapperModel(treeNode));
        }
        return ImmutableList.copyOf(result);
    }

    public MusicLyricsListModel(ElementNode treeNode) {
        super(treeNode);
    }
}
