/*
 * Returns its body through RootNode8.wrap(this), as the other Details views do.
 */
package app.messaging;

public final class Details2 extends BaseModel2 implements DetailsModel3 {

  @Override
  public BodyView2 getDetails() {
    return RootNode8.wrap(this);
  }

  public Details2(final ElementNode node) {
    super(node);
  }
}
