/*
 * Typed BaseModel2 with no members of its own beyond passing its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeHn extends BaseModel2 {
  public WrappedNodeHn(ElementNode elementNode) {
    super(elementNode);
  }
}
