/*
 * Exposes a single string field of its tree node as an icon URL, read on each call.
 */
package app.messaging;

public final class IconInfo extends ReactionEntry implements IconSource {
  @Override
  public final String getIconUrl() {
    return this.treeReader.getString(-609950006);
  }
  
  public IconInfo(ElementNode node) {
    super(node);
  }
}
