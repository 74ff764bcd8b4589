/*
 * Typed BaseModel2 wrapper; the constructor hands its ElementNode straight to the base class.
 */
package app.messaging;

public final class WrappedNodeHh extends BaseModel2 {
  public WrappedNodeHh(ElementNode elementNode) {
    super(elementNode);
  }
}
