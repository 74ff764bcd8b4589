/*
 * Declares no accessors and only forwards its constructor arguments to GraphQlTree.
 */
package app.messaging;

public final class EmptyModel2 extends GraphQlTree implements Empty {
  public EmptyModel2(int offset, int[] rawData) {
    super(offset, rawData, 0);
  }
}
