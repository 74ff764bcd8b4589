/*
 * Wraps one child as Details2; the key is shared with LyricsRef, which wraps the same node as
 * LyricsDetails instead.
 */
package app.messaging;

public final class AudioRef2 extends BaseModel2 implements AudioRefModel {

  @Override
  public DetailsModel3 getAudio() {
    final ElementNode child = modelRuntime.getChildNode(-227809387);
    return child != null ? new Details2(child) : null;
  }

  public AudioRef2(final ElementNode node) {
    super(node);
  }
}
