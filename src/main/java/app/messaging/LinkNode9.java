/*
 * Link view with three optional children: a text node and an identified node read by field key,
 * and a URI node found through MessengerUtils.getSponsorTree. Each getter returns null instead of
 * a wrapper when its child is absent.
 */
package app.messaging;

public final class LinkNode9 extends BaseModel2 implements LinkNodeProvider {
  public LinkNode9(ElementNode view) {
    super(view);
  }

  @Override
  public TextHolderProvider2 getTextNode() {
    ElementNode child = modelRuntime.getChildField(1254546617);
    return child != null ? new TextNode9(child) : null;
  }

  @Override
  public IdHolder2Provider getIdentified() {
    ElementNode child = modelRuntime.getChildField(-835443858);
    return child != null ? new IdentifiedNode3(child) : null;
  }

  @Override
  public UriHolder2Provider getUriNode() {
    ElementNode child = MessengerUtils.getSponsorTree(this);
    return child != null ? new UriNode11(child) : null;
  }
}
