/*
 * Describes a media item by its id and name plus two optional children. The kind comes from the
 * user node wrapped in MediaKindNode, and the link from the sponsor tree wrapped in
 * MediaLinkNode2. Each child accessor returns null when its node is absent.
 */
package app.messaging;

public final class MediaItemNode3 extends ReactionEntry implements MediaItemSpec {
    @Override
    public MediaKindSpec getKind() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node != null) {
            return new MediaKindNode(node);
        }
        return null;
    }

    @Override
    public MediaLinkSpec getMediaLink() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node != null) {
            return new MediaLinkNode2(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public MediaItemNode3(ElementNode node) {
        super(node);
    }
}
