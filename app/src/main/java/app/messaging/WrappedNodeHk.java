/*
 * BaseModel2 subtype giving an ElementNode its own type, with nothing added beyond forwarding.
 */
package app.messaging;

public final class WrappedNodeHk extends BaseModel2 {
  public WrappedNodeHk(ElementNode elementNode) {
    super(elementNode);
  }
}
