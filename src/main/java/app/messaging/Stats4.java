/*
 * Stats view with three optional numeric children: plays as Bitrate, views as ViewCount2 and likes
 * as LikeCount. Each getter returns null when its key has no child, so callers must check for null
 * before reading counts.
 */
package app.messaging;

public final class Stats4 extends BaseModel2 implements StatsModel {

  @Override
  public BitrateModel getPlays() {
    final ElementNode child = modelRuntime.getChildNode(-1120985297);
    return child != null ? new Bitrate(child) : null;
  }

  @Override
  public ViewCountModel getViews() {
    final ElementNode child = modelRuntime.getChildNode(467831673);
    return child != null ? new ViewCount2(child) : null;
  }

  @Override
  public LikeCountModel getLikes() {
    final ElementNode child = modelRuntime.getChildNode(-348125081);
    return child != null ? new LikeCount(child) : null;
  }

  public Stats4(final ElementNode node) {
    super(node);
  }
}
