/*
 * BaseModel2 subtype whose sole constructor forwards the given ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeHo extends BaseModel2 {
  public WrappedNodeHo(ElementNode elementNode) {
    super(elementNode);
  }
}
