/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphNodeVariant98 extends GraphQlTree implements GraphQlNodeMarker {
  public GraphNodeVariant98(final int offset, final int[] data) {
    super(offset, data);
  }
}
