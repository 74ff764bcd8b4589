/*
 * Typed BaseModel2 whose constructor passes the ElementNode unchanged to the base class.
 */
package app.messaging;

public final class WrappedNodeHr extends BaseModel2 {
  public WrappedNodeHr(ElementNode elementNode) {
    super(elementNode);
  }
}
