/*
 * Reads counts, times, flags, scores, strings and enums directly from the node. Each optional
 * child node is wrapped in its own typed view, and the getter returns null when that child is
 * missing. Only getBadges builds a list of wrappers, and it also returns null when its list field
 * is absent, while getAttachments returns the stored list as is. The id comes from
 * ContinuationHelper.idOf rather than from a field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryCard2 extends BaseModel2 implements NoteSource {
    @Override
    public int getReactionCount() {
        return node.getIntField(-1487597642);
    }

    @Override
    public int getCommentCount() {
        return node.getIntField(689095611);
    }

    @Override
    public ImmutableList getAttachments() {
        // This is a plain list field, unlike getBadges: elements are returned as stored, not
        // wrapped.
        return node.getListField(1764178723);
    }

    @Override
    public long getPublishTime() {
        return node.getLongField(767170141);
    }

    @Override
    public isNonNegative getAuthor() {
        ElementNode element = node.getTreeField(1780259146);
        if (element != null) {
            return new StoryAuthorModel(element);
        }
        return null;
    }

    @Override
    public boolean isPinned() {
        return node.getBooleanField(1967575124);
    }

    @Override
    public StoryFooterSpec getFooter() {
        ElementNode element = node.getTreeField(-604069943);
        if (element != null) {
            return new StoryFooterModel(element);
        }
        return null;
    }

    @Override
    public ImmutableList getActions() {
        // Reads no keyed field at all; the result comes from the node's getDefaultList.
        return node.getDefaultList();
    }

    @Override
    public StoryActionsSpec getHeader() {
        // Wraps this child as a StoryActionsModel, which callers receive through the
        // StoryActionsSpec type.
        ElementNode element = node.getTreeField(384096265);
        if (element != null) {
            return new StoryActionsModel(element);
        }
        return null;
    }

    @Override
    public StoryHeaderSpec getMedia() {
        // Wraps this child as a StoryHeaderModel and returns it as StoryHeaderSpec.
        ElementNode element = node.getTreeField(1591703009);
        if (element != null) {
            return new StoryHeaderModel(element);
        }
        return null;
    }

    @Override
    public StatusKind getPrivacy() {
        return (StatusKind) node.getEnumField(1780989799, StatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public newPairArray getReactors() {
        ElementNode element = node.getTreeField(106164915);
        if (element != null) {
            return new StoryReactorsModel(element);
        }
        return null;
    }

    @Override
    public MediaAttachmentsSpec getComments() {
        // The child is wrapped as MediaAttachments, so its images, variants and thumbnail are
        // reached through this getter.
        ElementNode element = node.getTreeField(696975130);
        if (element != null) {
            return new MediaAttachments(element);
        }
        return null;
    }

    @Override
    public double getScore() {
        // Score and rank are separate doubles under distinct keys, and neither is derived from the
        // other here.
        return node.getDoubleField(-1716261559);
    }

    @Override
    public double getRank() {
        return node.getDoubleField(-1702528437);
    }

    @Override
    public String getSummary() {
        return node.getStringField(1457688734);
    }

    @Override
    public ImmutableList getBadges() {
        // This list read may yield null, and the null is passed straight back rather than turned
        // into an empty list, so callers must check it. Each element becomes a ProfileAction2.
        AbstractCollection collection = node.getTreeListField(1620964004);
        if (collection == null) {
            return null;
        }
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ProfileAction2 profileAction = new ProfileAction2(MessagingHelpers2.nextElement(it));
            list.add(profileAction);
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getCaption() {
        return node.getStringField(3556653);
    }

    @Override
    public KindCode getAudience() {
        return (KindCode) node.getEnumField(1941332754, KindCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public LinkHolderSpec getLinkHolder() {
        ElementNode element = node.getTreeField(1856518207);
        if (element != null) {
            return new LinkHolder16(element);
        }
        return null;
    }

    @Override
    public boolean isHidden() {
        return node.getBooleanField(1277770958);
    }

    @Override
    public long getCreationTime() {
        return node.getLongField(1932333101);
    }

    /**
     * The id is computed by ContinuationHelper from this wrapper, not read by key here.
     */
    @Override
    public String getId() {
        return ContinuationHelper.idOf(this);
    }

    public StoryCard2(ElementNode element) {
        super(element);
    }
}
