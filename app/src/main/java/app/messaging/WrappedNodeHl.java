/*
 * Typed BaseModel2 wrapper that forwards its ElementNode and declares no fields or getters.
 */
package app.messaging;

public final class WrappedNodeHl extends BaseModel2 {
  public WrappedNodeHl(ElementNode elementNode) {
    super(elementNode);
  }
}
