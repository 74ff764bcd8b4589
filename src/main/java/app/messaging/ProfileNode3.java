/*
 * Combines four sources: an image from MessagingUiHelpers.getUserNode wrapped as ImageNode5, a URI
 * target from MessengerUtils.getSponsorTree wrapped as UriNode8, and an id and a name from
 * ContinuationHelper. The two nested getters return null when their tree is absent.
 */
package app.messaging;

public final class ProfileNode3 extends BaseModel2 implements ProfileLike {
    @Override
    public ValueNode getImage() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node == null) {
            return null;
        }
        return new ImageNode5(node);
    }

    @Override
    public UriProvider3 getUriTarget() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node == null) {
            return null;
        }
        return new UriNode8(node);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public ProfileNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
