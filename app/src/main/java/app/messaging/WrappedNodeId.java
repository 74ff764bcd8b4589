/*
 * Typed BaseModel2 whose sole code passes the ElementNode unchanged to the base class.
 */
package app.messaging;

public final class WrappedNodeId extends BaseModel2 {
  public WrappedNodeId(ElementNode elementNode) {
    super(elementNode);
  }
}
