/*
 * Gives the footer as a MetaNode5 around the child from getNonNullChild, reading the same key
 * ConfigNode22 uses, with no null check.
 */
package app.messaging;

public final class ConfigNode4 extends BaseModel2 implements FooterHolder {
  @Override
  public MetaLike getFooter() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1451751255);
    return new MetaNode5(child);
  }

  public ConfigNode4(ElementNode node) {
    super(node);
  }
}
