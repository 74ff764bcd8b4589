/*
 * Wraps its child as Stats4 unconditionally, using MessagingHelpers2.getNonNullChild to obtain the
 * node.
 */
package app.messaging;

public final class Preview2 extends BaseModel2 implements PreviewModel {

  @Override
  public StatsModel getPreview() {
    final ElementNode child = MessagingHelpers2.getNonNullChild(modelRuntime, -367267907);
    return new Stats4(child);
  }

  public Preview2(final ElementNode node) {
    super(node);
  }
}
