/*
 * Typed BaseModel2 wrapper whose sole constructor hands its ElementNode to the base.
 */
package app.messaging;

public final class WrappedNodeIT extends BaseModel2 {
  public WrappedNodeIT(ElementNode elementNode) {
    super(elementNode);
  }
}
