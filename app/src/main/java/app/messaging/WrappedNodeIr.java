/*
 * BaseModel2 subtype giving an ElementNode its own type, with only a forwarding constructor.
 */
package app.messaging;

public final class WrappedNodeIr extends BaseModel2 {
  public WrappedNodeIr(ElementNode elementNode) {
    super(elementNode);
  }
}
