/*
 * Typed BaseModel2 wrapper adding no behaviour beyond passing its ElementNode upward.
 */
package app.messaging;

public final class WrappedNodeI5 extends BaseModel2 {
  public WrappedNodeI5(ElementNode elementNode) {
    super(elementNode);
  }
}
