/*
 * BaseModel2 subtype that forwards its ElementNode upward and declares no fields.
 */
package app.messaging;

public final class WrappedNodeIK extends BaseModel2 {
  public WrappedNodeIK(ElementNode elementNode) {
    super(elementNode);
  }
}
