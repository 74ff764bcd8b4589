/*
 * BaseModel2 subtype that forwards its ElementNode upward and declares no getters.
 */
package app.messaging;

public final class WrappedNodeIc extends BaseModel2 {
  public WrappedNodeIc(ElementNode elementNode) {
    super(elementNode);
  }
}
