/*
 * Typed BaseModel2 whose constructor hands its ElementNode straight to the base constructor.
 */
package app.messaging;

public final class WrappedNodeIh extends BaseModel2 {
  public WrappedNodeIh(ElementNode elementNode) {
    super(elementNode);
  }
}
