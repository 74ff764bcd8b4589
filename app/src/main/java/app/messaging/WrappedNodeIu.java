/*
 * Typed BaseModel2 that only forwards its ElementNode; SectionNode9.getSection returns a new one
 * each call.
 */
package app.messaging;

public final class WrappedNodeIu extends BaseModel2 {
  public WrappedNodeIu(ElementNode elementNode) {
    super(elementNode);
  }
}
