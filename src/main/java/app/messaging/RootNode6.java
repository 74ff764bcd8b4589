/*
 * Root of a three-part tree: an entries list, a header holder and a footer holder, each fetched
 * from the node by its own key.
 */
package app.messaging;

/** with EntriesHolder, HeaderHolder and FooterHolder */
public final class RootNode6 extends BaseModel2 implements TripleLike {
  @Override
  public EntriesHolder2 getFirst() {
    // Each getter returns null when its child is absent, so the three parts are optional and must
    // be checked one by one.
    ElementNode child = node.getChildElement(-1809421292);
    return child != null ? new ListWrapperNode3(child) : null;
  }

  @Override
  public HeaderHolder3 getSecond() {
    ElementNode child = node.getChildElement(1796135644);
    return child != null ? new OptionNode5(child) : null;
  }

  @Override
  public FooterHolder getThird() {
    // A present child gets a new ConfigNode4 on every call; wrappers are not reused.
    ElementNode child = node.getChildElement(-450004177);
    return child != null ? new ConfigNode4(child) : null;
  }

  public RootNode6(ElementNode node) {
    super(node);
  }
}
