/*
 * Wraps the node that MessagingHelpers2.getNonNullChild returns in a new WrappedNodeIu on every
 * call.
 */
package app.messaging;

public final class SectionNode9 extends BaseModel2 {

  public final WrappedNodeIu getSection() {
    return new WrappedNodeIu(MessagingHelpers2.getNonNullChild(this.TreeReader, -48637847));
  }

  public SectionNode9(ElementNode elementNode) {
    super(elementNode);
  }
}
