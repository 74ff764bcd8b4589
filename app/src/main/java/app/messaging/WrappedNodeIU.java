/*
 * BaseModel2 subtype that forwards its ElementNode and adds no getters or fields.
 */
package app.messaging;

public final class WrappedNodeIU extends BaseModel2 {
  public WrappedNodeIU(ElementNode elementNode) {
    super(elementNode);
  }
}
