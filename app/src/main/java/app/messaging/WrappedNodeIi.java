/*
 * BaseModel2 subtype giving an ElementNode a distinct type while adding no behaviour.
 */
package app.messaging;

public final class WrappedNodeIi extends BaseModel2 {
  public WrappedNodeIi(ElementNode elementNode) {
    super(elementNode);
  }
}
