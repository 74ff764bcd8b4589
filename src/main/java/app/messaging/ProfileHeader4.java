/*
 * Models a profile header that holds an id plus four optional children. Each child is found by a
 * different lookup and wrapped in its own model type. Every child getter returns null when its
 * node is missing and builds a new wrapper otherwise.
 */
package app.messaging;

public final class ProfileHeader4 extends BaseModel2 implements ProfileHeaderModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public ProfileHeader4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ProfileBadgeModel getBadge() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1599248542);
        if (objectNode != null) {
            return new ProfileBadge(objectNode);
        }
        return null;
    }

    @Override
    public ShareLinkModel getHomeAction() {
        // The home action is found through MessengerUtils on this instance, not by a key, and is
        // wrapped as a share link.
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new ShareLink2(mediaTree);
        }
        return null;
    }

    @Override
    public UriLinkModel getLinkAction() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1421463617);
        if (objectNode != null) {
            return new UriLink4(objectNode);
        }
        return null;
    }

    @Override
    public WebLinkModel getWebLink() {
        // Uses the same CommonHelpers lookup as ProfileCard6.getHeader, but here the node is
        // wrapped as a WebLink.
        ElementNode objectFieldFive = CommonHelpers.getObjectFieldFive(this);
        if (objectFieldFive != null) {
            return new WebLink(objectFieldFive);
        }
        return null;
    }
}
