/*
 * Exposes only the shared name field inherited from GraphQlTree, through the Named3 interface.
 */
package app.messaging;

public final class NamedModel4 extends GraphQlTree implements Named3 {
  public NamedModel4(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }

  @Override
  public String getName() {
    return getNameField();
  }
}
