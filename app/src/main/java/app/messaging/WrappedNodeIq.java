/*
 * Typed BaseModel2 whose sole constructor hands the ElementNode unchanged to the base.
 */
package app.messaging;

public final class WrappedNodeIq extends BaseModel2 {
  public WrappedNodeIq(ElementNode elementNode) {
    super(elementNode);
  }
}
