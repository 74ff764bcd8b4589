/*
 * Typed BaseModel2 that adds no behaviour and only forwards the given ElementNode.
 */
package app.messaging;

public final class WrappedNodeIR extends BaseModel2 {
  public WrappedNodeIR(ElementNode elementNode) {
    super(elementNode);
  }
}
