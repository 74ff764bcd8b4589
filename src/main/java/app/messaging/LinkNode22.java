/*
 * Always builds a StoryCard2 around the child from MessagingHelpers2.getNonNullChild, with no null
 * check here.
 */
package app.messaging;

public final class LinkNode22 extends BaseModel2 implements ActionHolderAlt {
    public LinkNode22(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public LinkInfoType getLinkInfo() {
        return new StoryCard2(MessagingHelpers2.getNonNullChild(modelRuntime, 1184714143));
    }
}
