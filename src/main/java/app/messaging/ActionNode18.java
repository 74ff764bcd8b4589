/*
 * Action entry that combines a required body with an optional link and an optional caption. The
 * body is read through getNonNullChild and wrapped as BodyNode3; the link and caption return null
 * when absent.
 */
package app.messaging;

public final class ActionNode18 extends BaseModel2 implements ListItem8 {
    @Override
    public Profile9 getBody() {
        ElementNode h = MessagingHelpers2.getNonNullChild(node, -344296002);
        return new BodyNode3(h);
    }

    @Override
    public LabeledText2 getLink() {
        // BodyNode3 reads this key as media and CardNode3 reads it as a footer; here it is viewed
        // as LinkNode41.
        ElementNode h = node.getNodeField(-2045132926);
        if (h != null) {
            return new LinkNode41(h);
        }
        return null;
    }

    @Override
    public Headline2 getCaptionNode() {
        ElementNode h = node.getNodeField(1192033423);
        if (h != null) {
            return new CaptionNode10(h);
        }
        return null;
    }

    public ActionNode18(ElementNode h) {
        super(h);
    }
}
