/*
 * BaseModel2 subtype whose constructor passes its ElementNode straight to the base class.
 */
package app.messaging;

public final class WrappedNodeIn extends BaseModel2 {
  public WrappedNodeIn(ElementNode elementNode) {
    super(elementNode);
  }
}
