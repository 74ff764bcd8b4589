/*
 * Another RootNode8.wrap body view, typed as StoryView rather than DetailsModel.
 */
package app.messaging;

public final class WaveformDetails extends BaseModel2 implements StoryView {

  @Override
  public BodyView2 getDetails() {
    return RootNode8.wrap(this);
  }

  public WaveformDetails(final ElementNode node) {
    super(node);
  }
}
