/*
 * Typed BaseModel2 wrapper that declares nothing but an ElementNode-forwarding constructor.
 */
package app.messaging;

public final class WrappedNodeIH extends BaseModel2 {
  public WrappedNodeIH(ElementNode elementNode) {
    super(elementNode);
  }
}
