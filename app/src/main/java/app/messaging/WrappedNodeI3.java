/*
 * Typed BaseModel2 that only hands its ElementNode to the base constructor unchanged.
 */
package app.messaging;

public final class WrappedNodeI3 extends BaseModel2 {
  public WrappedNodeI3(ElementNode elementNode) {
    super(elementNode);
  }
}
