/*
 * BaseModel2 subtype whose constructor passes the given ElementNode unchanged to the base.
 */
package app.messaging;

public final class WrappedNodeII extends BaseModel2 {
  public WrappedNodeII(ElementNode elementNode) {
    super(elementNode);
  }
}
