/*
 * Reinterprets a child as GroupSetNode via getCachedReinterpret; GroupRootNode sits above it in
 * the group chain.
 */
package app.messaging;

public final class GroupSetHolderNode extends GraphQlTree implements QuotaProvider {
  public GroupSetHolderNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public SettingsHolderModel2 getGroupSetItems() {
    return (SettingsHolderModel2) getCachedReinterpret(-1256430735, GroupSetNode.class,
        -1627734810);
  }
}
