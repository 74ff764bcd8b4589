/*
 * Typed BaseModel2 wrapper that forwards the given ElementNode and declares nothing else.
 */
package app.messaging;

public final class WrappedNodeIj extends BaseModel2 {
  public WrappedNodeIj(ElementNode elementNode) {
    super(elementNode);
  }
}
