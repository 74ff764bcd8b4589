/*
 * Typed BaseModel2 wrapper with one constructor forwarding its ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIf extends BaseModel2 {
  public WrappedNodeIf(ElementNode elementNode) {
    super(elementNode);
  }
}
