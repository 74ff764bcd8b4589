/*
 * BaseModel2 subtype adding no members beyond forwarding the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIe extends BaseModel2 {
  public WrappedNodeIe(ElementNode elementNode) {
    super(elementNode);
  }
}
