/*
 * Single int view read directly from modelRuntime; Stats4.getPlays returns it.
 */
package app.messaging;

public final class Bitrate extends BaseModel2 implements BitrateModel {

  @Override
  public int getBitrate() {
    return modelRuntime.getIntField(395195139);
  }

  public Bitrate(final ElementNode node) {
    super(node);
  }
}
