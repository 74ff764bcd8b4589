/*
 * Typed BaseModel2 wrapper; its sole constructor hands the ElementNode to the base class.
 */
package app.messaging;

public final class WrappedNodeID extends BaseModel2 {
  public WrappedNodeID(ElementNode elementNode) {
    super(elementNode);
  }
}
