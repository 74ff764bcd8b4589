/*
 * BaseModel2 subtype; its constructor only forwards the ElementNode to the base class.
 */
package app.messaging;

public final class WrappedNodeHm extends BaseModel2 {
  public WrappedNodeHm(ElementNode elementNode) {
    super(elementNode);
  }
}
