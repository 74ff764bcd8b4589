/*
 * BaseModel2 subtype with a single constructor that forwards its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeIO extends BaseModel2 {
  public WrappedNodeIO(ElementNode elementNode) {
    super(elementNode);
  }
}
