/*
 * Typed BaseModel2 that only passes its ElementNode to the base, adding no behaviour.
 */
package app.messaging;

public final class WrappedNodeIZ extends BaseModel2 {
  public WrappedNodeIZ(ElementNode elementNode) {
    super(elementNode);
  }
}
