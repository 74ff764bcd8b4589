/*
 * Typed BaseModel2 adding no getters; the constructor only forwards its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeIl extends BaseModel2 {
  public WrappedNodeIl(ElementNode elementNode) {
    super(elementNode);
  }
}
