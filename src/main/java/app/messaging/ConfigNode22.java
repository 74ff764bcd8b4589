/*
 * Gives the config as a MetaNode5 from the same key ConfigNode4 reads, using getNonNullChild with
 * no null check.
 */
package app.messaging;

public final class ConfigNode22 extends BaseModel2 implements ConfigHolder {
  @Override
  public MetaLike getConfig() {
    ElementNode child = MessagingHelpers2.getNonNullChild(this.node, 1451751255);
    return new MetaNode5(child);
  }

  public ConfigNode22(ElementNode node) {
    super(node);
  }
}
