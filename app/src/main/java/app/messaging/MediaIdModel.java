/*
 * Exposes only the shared id field, as the media of MediaListModel3.
 */
package app.messaging;

public final class MediaIdModel extends GraphQlTree implements MediaId {
  public MediaIdModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
