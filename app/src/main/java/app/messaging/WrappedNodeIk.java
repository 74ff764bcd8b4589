/*
 * BaseModel2 subtype whose only member passes its ElementNode unchanged to the base.
 */
package app.messaging;

public final class WrappedNodeIk extends BaseModel2 {
  public WrappedNodeIk(ElementNode elementNode) {
    super(elementNode);
  }
}
