/*
 * Typed BaseModel2 that only forwards its ElementNode, giving this node a distinct Java type.
 */
package app.messaging;

public final class WrappedNodeHf extends BaseModel2 {
  public WrappedNodeHf(ElementNode elementNode) {
    super(elementNode);
  }
}
