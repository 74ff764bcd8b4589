/*
 * Wraps a span node with start and end int indices and an optional entity text child.
 */
package app.messaging;

public final class Span extends BaseModel2 implements SpanBase {
  @Override
  public final int getStartIndex() {
    return this.ModelRuntime.getIntField(-1532887371);
  }

  @Override
  public final TextNodeHBase getEntity() {
    // The entity node comes from CommonHelpers.getObjectFieldThree, and null there yields null.
    var node = CommonHelpers.getObjectFieldThree(this);
    return node != null ? new TextNodeH(node) : null;
  }

  @Override
  public final int getEndIndex() {
    return this.ModelRuntime.getIntField(1942471790);
  }

  public Span(ElementNode node) {
    super(node);
  }
}
