/*
 * BaseModel2 subtype whose constructor just forwards the given ElementNode to the base class.
 */
package app.messaging;

public final class WrappedNodeHe extends BaseModel2 {
  public WrappedNodeHe(ElementNode elementNode) {
    super(elementNode);
  }
}
