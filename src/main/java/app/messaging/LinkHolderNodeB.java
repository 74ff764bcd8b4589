/*
 * Looks up its child with getNamedObjectField, taking the name from StringTable11.getString(18)
 * plus a fixed key, and wraps it as LinkHolderNode5.
 */
package app.messaging;

public final class LinkHolderNodeB extends ReactionEntry implements LinkHolderB2 {
  @Override
  public LinkHolder19 getLinkHolder() {
    ElementNode node = ModelRuntime.getNamedObjectField(StringTable11.getString(18), 1923144317);
    return node != null ? new LinkHolderNode5(node) : null;
  }

  public LinkHolderNodeB(ElementNode data) {
    super(data);
  }
}
