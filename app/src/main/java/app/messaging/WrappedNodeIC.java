/*
 * BaseModel2 subtype adding no members beyond forwarding its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeIC extends BaseModel2 {
  public WrappedNodeIC(ElementNode elementNode) {
    super(elementNode);
  }
}
