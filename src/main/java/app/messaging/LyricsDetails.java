/*
 * Body accessor identical to Details2, exposed under the LyricsDetailsModel interface.
 */
package app.messaging;

public final class LyricsDetails extends BaseModel2 implements LyricsDetailsModel {

  @Override
  public BodyView2 getDetails() {
    return RootNode8.wrap(this);
  }

  public LyricsDetails(final ElementNode node) {
    super(node);
  }
}
