/*
 * One album entry: wraps the node from AlertBuilderFactory.getChildNode as a MediaBundle5, or
 * returns null if there is none.
 */
package app.messaging;

public final class MediaEntry2 extends BaseModel2 implements MediaEntryModel {

  @Override
  public MediaBundleModel getMedia() {
    final ElementNode child = AlertBuilderFactory.getChildNode(this);
    return child != null ? new MediaBundle5(child) : null;
  }

  public MediaEntry2(final ElementNode node) {
    super(node);
  }
}
