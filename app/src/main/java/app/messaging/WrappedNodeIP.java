/*
 * Typed BaseModel2 wrapper declaring no members beyond forwarding the ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIP extends BaseModel2 {
  public WrappedNodeIP(ElementNode elementNode) {
    super(elementNode);
  }
}
