/*
 * BaseModel2 subtype giving an ElementNode a distinct type; nothing else is declared here.
 */
package app.messaging;

public final class WrappedNodeIS extends BaseModel2 {
  public WrappedNodeIS(ElementNode elementNode) {
    super(elementNode);
  }
}
