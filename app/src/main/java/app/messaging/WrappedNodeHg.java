/*
 * BaseModel2 subtype with no members of its own beyond forwarding its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeHg extends BaseModel2 {
  public WrappedNodeHg(ElementNode elementNode) {
    super(elementNode);
  }
}
