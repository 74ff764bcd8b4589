/*
 * BaseModel2 subtype whose only code passes the ElementNode unchanged to the base class.
 */
package app.messaging;

public final class WrappedNodeI8 extends BaseModel2 {
  public WrappedNodeI8(ElementNode elementNode) {
    super(elementNode);
  }
}
