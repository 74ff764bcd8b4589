/*
 * One pair in ListNode5's list: two optional children, each read by key and wrapped as ItemNode10
 * or ConfigNode22.
 */
package app.messaging;

public final class PairNode2 extends BaseModel2 implements PairHolder {
  @Override
  public TimestampHolder6 getFirst() {
    // Both getters return null independently when their child is absent, so a pair may be half
    // filled.
    ElementNode child = this.node.getChildElement(1796135644);
    return child != null ? new ItemNode10(child) : null;
  }

  @Override
  public ConfigHolder getSecond() {
    ElementNode child = this.node.getChildElement(-450004177);
    return child != null ? new ConfigNode22(child) : null;
  }

  public PairNode2(ElementNode node) {
    super(node);
  }
}
