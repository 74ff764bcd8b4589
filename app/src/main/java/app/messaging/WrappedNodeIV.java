/*
 * Typed BaseModel2 whose only member passes the ElementNode unchanged to the base class.
 */
package app.messaging;

public final class WrappedNodeIV extends BaseModel2 {
  public WrappedNodeIV(ElementNode elementNode) {
    super(elementNode);
  }
}
