/*
 * BaseModel2 subtype declaring nothing but a constructor that forwards its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeHu extends BaseModel2 {
  public WrappedNodeHu(ElementNode elementNode) {
    super(elementNode);
  }
}
