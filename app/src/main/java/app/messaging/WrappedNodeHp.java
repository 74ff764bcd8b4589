/*
 * Typed BaseModel2 wrapper adding no getters; the ElementNode goes straight to the base.
 */
package app.messaging;

public final class WrappedNodeHp extends BaseModel2 {
  public WrappedNodeHp(ElementNode elementNode) {
    super(elementNode);
  }
}
