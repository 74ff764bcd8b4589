/*
 * BaseModel2 subtype that forwards its ElementNode and declares no fields or getters.
 */
package app.messaging;

public final class WrappedNodeIp extends BaseModel2 {
  public WrappedNodeIp(ElementNode elementNode) {
    super(elementNode);
  }
}
