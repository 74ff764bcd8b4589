/*
 * Link snippet view with an id, a name, a member flag and a URL. The flag comes from the user node
 * and the URL from the sponsor tree, and each is wrapped only when present, otherwise null is
 * returned.
 */
package app.messaging;

public final class LinkContainer5 extends BaseModel2 implements LinkContainer {
  @Override
  public final BooleanFlag6 getMemberFlag() {
    ElementNode userNode = MessagingUiHelpers.getUserNode(this);
    return userNode != null ? new BooleanFlag4(userNode) : null;
  }

  @Override
  public final LinkUrlValue getLinkUrl() {
    ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
    return sponsorTree != null ? new LinkUrl(sponsorTree) : null;
  }

  @Override
  public final String getId() {
    return ContinuationHelper.getIdField(this);
  }

  @Override
  public final String getName() {
    return ContinuationHelper.getNameField(this);
  }

  public LinkContainer5(ElementNode so) {
    super(so);
  }
}
