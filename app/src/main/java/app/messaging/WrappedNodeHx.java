/*
 * Typed BaseModel2 wrapper with no getters, only forwarding its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeHx extends BaseModel2 {
  public WrappedNodeHx(ElementNode elementNode) {
    super(elementNode);
  }
}
