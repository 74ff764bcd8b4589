/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphNodeVariant40 extends GraphQlTree implements GraphQlNodeMarker {
  public GraphNodeVariant40(final int offset, final int[] data) {
    super(offset, data);
  }
}
