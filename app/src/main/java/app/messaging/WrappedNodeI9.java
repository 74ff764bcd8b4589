/*
 * Typed BaseModel2 wrapper giving an ElementNode a distinct type, adding nothing else.
 */
package app.messaging;

public final class WrappedNodeI9 extends BaseModel2 {
  public WrappedNodeI9(ElementNode elementNode) {
    super(elementNode);
  }
}
