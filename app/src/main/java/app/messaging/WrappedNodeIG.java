/*
 * BaseModel2 subtype giving an ElementNode its own type; the constructor only forwards it.
 */
package app.messaging;

public final class WrappedNodeIG extends BaseModel2 {
  public WrappedNodeIG(ElementNode elementNode) {
    super(elementNode);
  }
}
