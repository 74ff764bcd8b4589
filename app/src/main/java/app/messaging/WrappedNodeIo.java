/*
 * Typed BaseModel2 wrapper adding nothing beyond forwarding the given ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeIo extends BaseModel2 {
  public WrappedNodeIo(ElementNode elementNode) {
    super(elementNode);
  }
}
