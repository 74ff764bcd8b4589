/*
 * Typed BaseModel2 that only forwards its ElementNode, giving the node a distinct type.
 */
package app.messaging;

public final class WrappedNodeIN extends BaseModel2 {
  public WrappedNodeIN(ElementNode elementNode) {
    super(elementNode);
  }
}
