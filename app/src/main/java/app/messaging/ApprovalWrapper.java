/*
 * Typed BaseModel2 wrapper adding nothing beyond passing its ElementNode to the base constructor.
 */
package app.messaging;

public final class ApprovalWrapper extends BaseModel2 {
  public ApprovalWrapper(ElementNode elementNode) {
    super(elementNode);
  }
}
