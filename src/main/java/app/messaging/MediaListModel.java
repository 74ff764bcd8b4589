/*
 * View of a media list: a caption string, a visibility flag computed by MessagingUiHelpers.hasFlag
 * on this model, and the media entries wrapped as MediaModel5.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListModel extends BaseModel2 implements MediaListHolder6 {
    @Override
    public final String getCaptionText() {
        return modelRuntime.getString(-1349119146);
    }

    @Override
    public final boolean isVisible() {
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public final ImmutableList<MediaHolder5> getMediaList() {
        AbstractCollection nodeList = modelRuntime.getNodeList(1939375909);
        // Rebuilt on every call in iteration order; empty input gives an empty ImmutableList.
        AbstractCollection items = ListCopier2.newList(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            items.add(new MediaModel5(node));
        }
        return ImmutableList.copyOf(items);
    }

    @Override
    public final boolean hasMediaList() {
        // Reports only whether the field at its own key is present; it does not inspect the list
        // that getMediaList returns.
        return modelRuntime.hasFieldValue(-1575811850);
    }

    public MediaListModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
