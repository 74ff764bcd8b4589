/*
 * BaseModel2 subtype with a single constructor forwarding the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeI6 extends BaseModel2 {
  public WrappedNodeI6(ElementNode elementNode) {
    super(elementNode);
  }
}
