/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphNodeVariant113 extends GraphQlTree implements GraphQlNodeMarker {
  public GraphNodeVariant113(final int offset, final int[] data) {
    super(offset, data);
  }
}
