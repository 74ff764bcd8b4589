/*
 * Exposes only the shared id field, and ThreadModel lists these as thread items.
 */
package app.messaging;

public final class HeaderIdModel extends GraphQlTree implements HeaderId {
  public HeaderIdModel(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
