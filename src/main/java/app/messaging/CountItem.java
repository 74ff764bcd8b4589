/*
 * Exposes a single integer count, which MessengerUtils.readIntSettingB reads for this node.
 */
package app.messaging;

public final class CountItem extends BaseModel implements CountSource {
  public CountItem(ElementNode node) {
    super(node);
  }

  @Override
  public int getCount() {
    return MessengerUtils.readIntSettingB(this);
  }
}
