/*
 * BaseModel2 subtype declaring no fields, with a constructor that forwards its ElementNode.
 */
package app.messaging;

public final class WrappedNodeIY extends BaseModel2 {
  public WrappedNodeIY(ElementNode elementNode) {
    super(elementNode);
  }
}
