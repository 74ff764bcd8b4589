/*
 * BaseModel2 subtype that forwards its ElementNode to the base and declares no getters.
 */
package app.messaging;

public final class WrappedNodeIA extends BaseModel2 {
  public WrappedNodeIA(ElementNode elementNode) {
    super(elementNode);
  }
}
