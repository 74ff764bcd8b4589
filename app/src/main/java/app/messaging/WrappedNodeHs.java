/*
 * BaseModel2 subtype giving an ElementNode a distinct type while adding no members.
 */
package app.messaging;

public final class WrappedNodeHs extends BaseModel2 {
  public WrappedNodeHs(ElementNode elementNode) {
    super(elementNode);
  }
}
