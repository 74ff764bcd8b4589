/*
 * Typed BaseModel2 wrapper whose only code passes its ElementNode to the base constructor.
 */
package app.messaging;

public final class WrappedNodeIs extends BaseModel2 {
  public WrappedNodeIs(ElementNode elementNode) {
    super(elementNode);
  }
}
