/*
 * BaseModel2 subtype that only forwards its ElementNode, with no fields or behaviour added.
 */
package app.messaging;

public final class WrappedNodeIE extends BaseModel2 {
  public WrappedNodeIE(ElementNode elementNode) {
    super(elementNode);
  }
}
