/*
 * Structurally identical to ViewCount2; only the interface type, LikeCountModel, differs.
 */
package app.messaging;

public final class LikeCount extends BaseModel2 implements LikeCountModel {

  @Override
  public int getCount() {
    return MessengerUtils.readIntSettingB(this);
  }

  public LikeCount(final ElementNode node) {
    super(node);
  }
}
