/*
 * Typed BaseModel2 wrapper giving an ElementNode its own type and nothing more.
 */
package app.messaging;

public final class WrappedNodeIb extends BaseModel2 {
  public WrappedNodeIb(ElementNode elementNode) {
    super(elementNode);
  }
}
