/*
 * Typed BaseModel2 that only forwards its ElementNode; ApprovalBundle builds one for each list
 * item.
 */
package app.messaging;

public final class WrappedNodeHc extends BaseModel2 {
  public WrappedNodeHc(ElementNode elementNode) {
    super(elementNode);
  }
}
