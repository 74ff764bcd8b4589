/*
 * BaseModel2 subtype that adds no behaviour and only forwards the given ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeHi extends BaseModel2 {
  public WrappedNodeHi(ElementNode elementNode) {
    super(elementNode);
  }
}
