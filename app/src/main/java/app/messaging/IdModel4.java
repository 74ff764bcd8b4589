/*
 * Exposes only the shared id field, as an IdTag for ItemsRowsModel.
 */
package app.messaging;

public final class IdModel4 extends GraphQlTree implements IdTag {
  public IdModel4(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
