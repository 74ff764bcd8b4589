/*
 * Exposes a MediaListModel3 as the settings node, through the cached nullable tree lookup.
 */
package app.messaging;

public final class SettingsModel2 extends GraphQlTree implements Settings8 {
  public SettingsModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public MediaList7 getSettings() {
    return (MediaList7) getCachedNullableTree(
      0xF02988D6,
      MediaListModel3.class,
      0x4D3BD124);
  }
}
