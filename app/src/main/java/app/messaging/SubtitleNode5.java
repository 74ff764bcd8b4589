/*
 * Exposes one string field of the wrapped tree as getSubtitle for SubtitleSource2.
 */
package app.messaging;

public final class SubtitleNode5 extends BaseModel2 implements SubtitleSource2 {

  @Override
  public final String getSubtitle() {
    return this.TreeReader.getString(-1677176261);
  }

  public SubtitleNode5(ElementNode elementNode) {
    super(elementNode);
  }
}
