/*
 * BaseModel2 subtype that only forwards its ElementNode, adding no fields or behaviour.
 */
package app.messaging;

public final class WrappedNodeHq extends BaseModel2 {
  public WrappedNodeHq(ElementNode elementNode) {
    super(elementNode);
  }
}
