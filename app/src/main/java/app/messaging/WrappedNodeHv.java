/*
 * Typed BaseModel2 that adds no behaviour and passes its ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeHv extends BaseModel2 {
  public WrappedNodeHv(ElementNode elementNode) {
    super(elementNode);
  }
}
