/*
 * Typed BaseModel2 that declares no fields and only forwards its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeI7 extends BaseModel2 {
  public WrappedNodeI7(ElementNode elementNode) {
    super(elementNode);
  }
}
