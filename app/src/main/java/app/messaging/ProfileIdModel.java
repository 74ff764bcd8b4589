/*
 * Exposes only the shared id field, as the profile of MediaListModel3.
 */
package app.messaging;

public final class ProfileIdModel extends GraphQlTree implements ProfileId {
  public ProfileIdModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
