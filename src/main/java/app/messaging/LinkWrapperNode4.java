/*
 * The title comes from a key, while the subtitle and link node come from MessengerUtils helpers;
 * release and reset return nothing and change no state held in this class.
 */
package app.messaging;

public final class LinkWrapperNode4   extends BaseModel2 implements LinkWrapperApi  {
  @Override
  public final String getSubtitle() {
    return MessengerUtils.getDisplayName(this);
  }

  @Override
  public final LinkApi getLink() {
    // The link node comes from MessengerUtils.getMediaTree; a null result from it gives a null
    // link.
    final ElementNode node = MessengerUtils.getMediaTree(this);
    return node != null ? new LinkNode36(node) : null;
  }

  // Reads the field without returning its value.
  @Override
  public void release() {
    treeReader.getStringField(-1025374145);
  }

  @Override
  public final String getTitle() {
    return treeReader.getStringField(110541305);
  }

  // Reads the field without returning its value.
  @Override
  public void reset() {
    treeReader.getStringField(3355);
  }

  public LinkWrapperNode4(ElementNode node) {
    super(node);
  }
}
