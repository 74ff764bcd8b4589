/*
 * Leaf of the title chain: an identified node giving its title text and its inherited string id.
 */
package app.messaging;

public final class TitleNode6 extends GraphQlTree implements IdentifiedNodeModel {
  public TitleNode6(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public String getTitleText() {
    return getCachedNullableString(1565793390);
  }

  @Override
  public String getId() {
    return getStringId();
  }
}
