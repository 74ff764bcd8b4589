/*
 * BaseModel2 subtype whose constructor hands the given ElementNode straight to the base.
 */
package app.messaging;

public final class WrappedNodeIa extends BaseModel2 {
  public WrappedNodeIa(ElementNode elementNode) {
    super(elementNode);
  }
}
