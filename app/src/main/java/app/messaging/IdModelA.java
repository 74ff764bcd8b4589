/*
 * Exposes only the shared id field, and ThreadModel lists these as extras.
 */
package app.messaging;

public final class IdModelA extends GraphQlTree implements IdA {
  public IdModelA(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getId() {
    return getIdField();
  }
}
