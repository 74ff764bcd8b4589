/*
 * BaseModel2 subtype that adds no behaviour and only forwards the given ElementNode.
 */
package app.messaging;

public final class WrappedNodeIt extends BaseModel2 {
  public WrappedNodeIt(ElementNode elementNode) {
    super(elementNode);
  }
}
