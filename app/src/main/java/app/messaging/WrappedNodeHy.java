/*
 * BaseModel2 subtype that forwards its ElementNode and declares no fields of its own.
 */
package app.messaging;

public final class WrappedNodeHy extends BaseModel2 {
  public WrappedNodeHy(ElementNode elementNode) {
    super(elementNode);
  }
}
