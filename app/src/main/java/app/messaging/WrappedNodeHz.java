/*
 * Typed BaseModel2 whose only member passes the ElementNode straight to the base.
 */
package app.messaging;

public final class WrappedNodeHz extends BaseModel2 {
  public WrappedNodeHz(ElementNode elementNode) {
    super(elementNode);
  }
}
