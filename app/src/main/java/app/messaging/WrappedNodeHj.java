/*
 * Typed BaseModel2 whose only member passes its ElementNode unchanged to the base constructor.
 */
package app.messaging;

public final class WrappedNodeHj extends BaseModel2 {
  public WrappedNodeHj(ElementNode elementNode) {
    super(elementNode);
  }
}
