/*
 * BaseModel2 subtype adding nothing beyond forwarding its ElementNode to the base constructor.
 */
package app.messaging;

public final class WrappedNodeIW extends BaseModel2 {
  public WrappedNodeIW(ElementNode elementNode) {
    super(elementNode);
  }
}
