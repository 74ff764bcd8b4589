/*
 * Typed BaseModel2 wrapper; its only code forwards the ElementNode to the base constructor.
 */
package app.messaging;

public final class WrappedNodeHt extends BaseModel2 {
  public WrappedNodeHt(ElementNode elementNode) {
    super(elementNode);
  }
}
