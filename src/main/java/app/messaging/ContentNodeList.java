/*
 * A model view: ContentRangeList implements it over a model tree, and
 * StoryAttachmentRoot.getRootNode returns it under this type. It holds only the getters that the
 * implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContentNodeList {
    ImmutableList getItems();

    String getText();
}
