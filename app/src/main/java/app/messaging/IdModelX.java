/*
 * Exposes only the shared id field, and ThreadModel lists these as footer items.
 */
package app.messaging;

public final class IdModelX extends GraphQlTree implements IdFieldsB {
  public IdModelX(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
