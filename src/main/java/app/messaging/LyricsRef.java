/*
 * Uses the same child key as AudioRef2 but wraps the node as LyricsDetails; returns null when that
 * key has no node.
 */
package app.messaging;

public final class LyricsRef extends BaseModel2 implements PhotoView {

  @Override
  public LyricsDetailsModel getLyrics() {
    final ElementNode child = modelRuntime.getChildNode(-227809387);
    return child != null ? new LyricsDetails(child) : null;
  }

  public LyricsRef(final ElementNode node) {
    super(node);
  }
}
