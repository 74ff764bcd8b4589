/*
 * BaseModel2 subtype whose constructor simply hands the given ElementNode to the base class.
 */
package app.messaging;

public final class WrappedNodeHw extends BaseModel2 {
  public WrappedNodeHw(ElementNode elementNode) {
    super(elementNode);
  }
}
