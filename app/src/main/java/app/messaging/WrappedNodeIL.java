/*
 * Typed BaseModel2 wrapper whose only code hands its ElementNode to the base constructor.
 */
package app.messaging;

public final class WrappedNodeIL extends BaseModel2 {
  public WrappedNodeIL(ElementNode elementNode) {
    super(elementNode);
  }
}
