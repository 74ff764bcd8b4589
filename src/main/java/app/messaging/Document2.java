/*
 * Exposes booleans, an id and a name from ContinuationHelper, and several nested nodes, each
 * wrapped in its own view type. The optional nodes give null when absent. getMetadata and
 * getContent wrap the result of requireTreeField with no check, so they never return null.
 */
package app.messaging;

public final class Document2 extends BaseModel2 implements AccountInfo3 {
    public Document2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final Author5 getPreview() {
        // The interface-tree lookup gets null as its first argument, where Sticker2's typed lookup
        // passes a type string; an absent node gives null.
        ElementNode propTree = this.tree.getInterfaceTreeField(null, -1538923975);
        if (propTree != null) {
            return new AuthorModel2(propTree);
        }
        return null;
    }

    @Override
    public final AttachmentRef getAttachment() {
        ElementNode propTree = this.tree.getInterfaceTreeField(null, -324979739);
        if (propTree != null) {
            return new MediaContainerModel(propTree);
        }
        return null;
    }

    @Override
    public final GemstoneAccountActivityData getMetadata() {
        // There is no null check here, unlike the optional getters: whatever requireTreeField
        // returns is wrapped.
        return new GemstoneAccountActivity(MessagingHelpers2.requireTreeField(this.tree, -543370045));
    }

    @Override
    public final IdHolderB getContent() {
        return new ChannelModel(MessagingHelpers2.requireTreeField(this.tree, 2108735175));
    }

    @Override
    public final boolean isDraft() {
        return this.tree.getBooleanField(-38935145);
    }

    @Override
    public final RouterApi getRouter() {
        ElementNode propTree = this.tree.getTreeField(-1943642936);
        if (propTree != null) {
            return new Router2(propTree);
        }
        return null;
    }

    @Override
    public final FlagSet7 getFlags() {
        ElementNode propTree = this.tree.getTreeField(-593564623);
        if (propTree != null) {
            return new Flags3(propTree);
        }
        return null;
    }

    @Override
    public final BadgeInfo2 getHrefRef() {
        // This node is found through MessengerUtils.getUriTree, not a field id, as Path2 and Node3
        // also do.
        ElementNode propTree = MessengerUtils.getUriTree(this);
        if (propTree != null) {
            return new Href(propTree);
        }
        return null;
    }

    @Override
    public final boolean isSynced() {
        return this.tree.getBooleanField(386375761);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getName(this);
    }
}
