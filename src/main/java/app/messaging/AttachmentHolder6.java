/*
 * Holds one nested node, exposed through getMedia as a ProfileLink4, or null when
 * MessagingUiHelpers.getUserNode finds none.
 */
package app.messaging;

public final class AttachmentHolder6 extends BaseModel2 implements AttachmentHolderModel {

  @Override
  public ProfileLinkModel getMedia() {
    final ElementNode child = MessagingUiHelpers.getUserNode(this);
    return child != null ? new ProfileLink4(child) : null;
  }

  public AttachmentHolder6(final ElementNode node) {
    super(node);
  }
}
