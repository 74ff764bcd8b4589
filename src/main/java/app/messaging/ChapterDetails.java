/*
 * Body view built by RootNode8.wrap(this), exposed through the DocView interface.
 */
package app.messaging;

public final class ChapterDetails extends BaseModel2 implements DocView {

  @Override
  public BodyView2 getDetails() {
    return RootNode8.wrap(this);
  }

  public ChapterDetails(final ElementNode node) {
    super(node);
  }
}
