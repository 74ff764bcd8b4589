/*
 * BaseModel2 subtype adding nothing beyond forwarding the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeI0 extends BaseModel2 {
  public WrappedNodeI0(ElementNode elementNode) {
    super(elementNode);
  }
}
