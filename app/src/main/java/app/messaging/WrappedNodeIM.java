/*
 * BaseModel2 subtype adding nothing beyond passing the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIM extends BaseModel2 {
  public WrappedNodeIM(ElementNode elementNode) {
    super(elementNode);
  }
}
