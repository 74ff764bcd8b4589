/*
 * Typed BaseModel2 wrapper; the constructor forwards its ElementNode and nothing else.
 */
package app.messaging;

public final class WrappedNodeI1 extends BaseModel2 {
  public WrappedNodeI1(ElementNode elementNode) {
    super(elementNode);
  }
}
