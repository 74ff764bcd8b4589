/*
 * Performs the same read as LinkNode22.getLinkInfo, with the same key and StoryCard2 wrapper, but
 * exposes it under ActionHolderAlt.
 */
package app.messaging;

public final class LinkNodeAlt extends BaseModel2 implements ActionHolderAlt {
    public LinkNodeAlt(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public LinkInfoType getLinkInfo() {
        return new StoryCard2(MessagingHelpers2.getNonNullChild(modelRuntime, 1184714143));
    }
}
