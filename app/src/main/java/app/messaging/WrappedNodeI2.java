/*
 * BaseModel2 subtype giving an ElementNode its own type with no added members.
 */
package app.messaging;

public final class WrappedNodeI2 extends BaseModel2 {
  public WrappedNodeI2(ElementNode elementNode) {
    super(elementNode);
  }
}
