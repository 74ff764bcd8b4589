/*
 * Exposes one feed unit as a read-only model over an ElementNode, and every getter reads a keyed
 * field from the inherited treeReader at call time. Required children such as the attachment and
 * reaction are wrapped without a null check. Optional children such as the owner, thumbnail and
 * author return null when absent. The item list is rebuilt into a fresh immutable list on each
 * call, and no state is kept beyond the node given to the constructor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedUnit extends BaseModel2 implements FeedUnitModel2 {
    public FeedUnit(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final AttachmentModel getAttachment() {
        // The child is wrapped without a null check, so it is treated as always present. A new
        // AttachmentNode is built on every call, so results should not be compared by identity.
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, 882735501);
        return new AttachmentNode(elementNode);
    }

    @Override
    public final FeedReactionModel getReaction() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -1284140065);
        return new FeedReaction(elementNode);
    }

    @Override
    public final ImmutableList getRoles() {
        // The reader's list is returned as it comes. UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed
        // with the key, so callers should be ready to see that constant among the roles.
        return this.treeReader.getEnumList(
                -1742560889, MessagePermission.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final KindEnum3 getStatus() {
        return (KindEnum3) this.treeReader.getEnumField(-1466751276,
                KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final KindEnum3 getPrivacy() {
        return (KindEnum3) this.treeReader.getEnumField(-275125193,
                KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final OwnerHolder3 getOwner() {
        ElementNode nodeField = this.treeReader.getNodeField(1505031167);
        if (nodeField != null) {
            return new ProfileLink3(nodeField);
        }
        return null;
    }

    @Override
    public final String getTitle() {
        return this.treeReader.getStringField(-164997441);
    }

    @Override
    public final ImmutableList getItems() {
        AbstractCollection nodes = this.treeReader.getNodeList(-1077557750);
        // Sized from nodes, so the copy holds one FeedItemNode per child in iteration order. An
        // empty node list gives an empty immutable list.
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        // Wrap every child node in its model.
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new FeedItemNode(elementNode));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public final String getSubtitle() {
        return this.treeReader.getStringField(-991676357);
    }

    @Override
    public final CountNodeType getThumbnail() {
        ElementNode nodeField = this.treeReader.getNodeField(-891990146);
        if (nodeField != null) {
            return new StatsDetails(nodeField);
        }
        return null;
    }

    @Override
    public final String getUrl() {
        return this.treeReader.getStringField(-2076227591);
    }

    @Override
    public final AuthorModel getAuthor() {
        ElementNode nodeField = this.treeReader.getNodeField(1052746378);
        if (nodeField != null) {
            return new TitleDetails(nodeField);
        }
        return null;
    }

    /**
     * Shares key 351608024 with getVersion. Check this first, because the int from getVersion
     * alone does not say whether the field was set.
     */
    @Override
    public final boolean hasVersion() {
        return this.treeReader.hasFieldValue(351608024);
    }

    @Override
    public final int getVersion() {
        return this.treeReader.getIntField(351608024);
    }
}
