/*
 * Typed view over a profile-link node: id and name come from shared ContinuationHelper readers,
 * and kind from a direct string field.
 */
package app.messaging;

public final class ProfileLink4 extends BaseModel2 implements ProfileLinkModel {

  @Override
  public LinkTargetModel getCover() {
    final ElementNode child = MessengerUtils.getSponsorTree(this);
    // Null when the cover subtree is absent, otherwise a new LinkTarget8 on each call.
    return child != null ? new LinkTarget8(child) : null;
  }

  @Override
  public String getKind() {
    return modelRuntime.getStringField(1565793390);
  }

  @Override
  public String getId() {
    return ContinuationHelper.readId(this);
  }

  @Override
  public String getName() {
    return ContinuationHelper.readName(this);
  }

  public ProfileLink4(final ElementNode node) {
    super(node);
  }
}
