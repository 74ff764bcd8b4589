/*
 * Exposes only the shared name field, and ThreadModel returns it as its header.
 */
package app.messaging;

public final class TitleModel3 extends GraphQlTree implements NamedFields {
  public TitleModel3(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getName() {
    return getNameField();
  }
}
