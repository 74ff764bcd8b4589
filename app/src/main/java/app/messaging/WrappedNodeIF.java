/*
 * Typed BaseModel2 whose only member passes its ElementNode straight to the base constructor.
 */
package app.messaging;

public final class WrappedNodeIF extends BaseModel2 {
  public WrappedNodeIF(ElementNode elementNode) {
    super(elementNode);
  }
}
