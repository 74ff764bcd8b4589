/*
 * Provides the story view from which callers reach story attachments, profiles, media, text items,
 * a summary, a logo and a call to action. Each getter reads the tree on demand and returns a new
 * wrapper. The object getters return null when their child is absent, while getPhotoSet wraps its
 * child with no null test. The three list getters share one pattern: iterate a node list, wrap
 * each element, then copy the results into an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryInfo extends BaseModel2 implements StorySource {
    @Override
    public VideoInfoSource getPhotoSet() {
        ElementNode node = MessagingHelpers2.getNonNullChild(tree, 1345027844);
        return new VideoInfoNode(node);
    }

    @Override
    public ImmutableList getCollectionItems() {
        // Each node becomes a NamedProfile, in the list's iteration order.
        AbstractCollection collection = tree.getListField(-1422944994);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode node2 = MessagingHelpers2.nextElement(iterator);
            listCopy.add(new NamedProfile(node2));
        }
        return ImmutableList.copyOf(listCopy);
    }

    @Override
    public ImmutableList getStoryAttachments() {
        // Unlike getCollectionItems, this getter takes its node list from a CommonHelpers helper
        // rather than a direct getListField call.
        AbstractCollection collection = CommonHelpers.getListFieldTwo(this);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode node2 = MessagingHelpers2.nextElement(iterator);
            listCopy.add(new StoryAttachmentHolder(node2));
        }
        return ImmutableList.copyOf(listCopy);
    }

    @Override
    public LogoSource getLogo() {
        ElementNode node = tree.getObjectField(-589485252);
        if (node != null) {
            return new LogoHolder(node);
        }
        return null;
    }

    @Override
    public MediaSetSource getMedia() {
        // The media, logo, text-item, summary and call-to-action objects are all optional, so
        // callers must check each one for null.
        ElementNode node = CommonHelpers.getObjectFieldTwo(this);
        if (node != null) {
            return new MediaSetHolder(node);
        }
        return null;
    }

    @Override
    public ItemListSource3 getTextItems() {
        ElementNode node = CommonHelpers.getObjectFieldFour(this);
        if (node != null) {
            return new ItemList9(node);
        }
        return null;
    }

    @Override
    public String getTitleString() {
        return tree.getStringField(-391211750);
    }

    @Override
    public TypeInfoSource getSummaryInfo() {
        ElementNode node = tree.getObjectField(1971977949);
        if (node != null) {
            return new TypeInfoHolder(node);
        }
        return null;
    }

    @Override
    public String getFooterString() {
        return tree.getStringField(415415742);
    }

    @Override
    public ButtonInfoSource getCallToAction() {
        ElementNode node = tree.getObjectField(-1071752347);
        if (node != null) {
            return new ButtonInfo(node);
        }
        return null;
    }

    @Override
    public boolean isVisible() {
        return tree.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return CommonHelpers.getLongField(this);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public StoryInfo(ElementNode node) {
        super(node);
    }
}
