/*
 * Typed BaseModel2 whose constructor simply passes the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIB extends BaseModel2 {
  public WrappedNodeIB(ElementNode elementNode) {
    super(elementNode);
  }
}
