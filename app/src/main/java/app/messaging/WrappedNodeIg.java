/*
 * BaseModel2 subtype that only forwards its ElementNode, declaring no fields of its own.
 */
package app.messaging;

public final class WrappedNodeIg extends BaseModel2 {
  public WrappedNodeIg(ElementNode elementNode) {
    super(elementNode);
  }
}
