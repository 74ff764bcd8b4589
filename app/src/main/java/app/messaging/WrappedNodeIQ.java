/*
 * BaseModel2 subtype whose constructor passes its ElementNode straight to the base class.
 */
package app.messaging;

public final class WrappedNodeIQ extends BaseModel2 {
  public WrappedNodeIQ(ElementNode elementNode) {
    super(elementNode);
  }
}
