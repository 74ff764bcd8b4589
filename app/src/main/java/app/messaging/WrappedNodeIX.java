/*
 * Typed BaseModel2 wrapper; the constructor only forwards the given ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeIX extends BaseModel2 {
  public WrappedNodeIX(ElementNode elementNode) {
    super(elementNode);
  }
}
