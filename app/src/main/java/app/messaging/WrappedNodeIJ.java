/*
 * Typed BaseModel2 adding no getters; the ElementNode goes straight to the base class.
 */
package app.messaging;

public final class WrappedNodeIJ extends BaseModel2 {
  public WrappedNodeIJ(ElementNode elementNode) {
    super(elementNode);
  }
}
