/*
 * Count read through MessengerUtils.readIntSettingB, the same reader LikeCount uses.
 */
package app.messaging;

public final class ViewCount2 extends BaseModel2 implements ViewCountModel {

  @Override
  public int getCount() {
    return MessengerUtils.readIntSettingB(this);
  }

  public ViewCount2(final ElementNode node) {
    super(node);
  }
}
