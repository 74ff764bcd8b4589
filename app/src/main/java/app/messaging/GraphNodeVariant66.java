/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphNodeVariant66 extends GraphQlTree implements GraphQlNodeMarker {
  public GraphNodeVariant66(final int offset, final int[] data) {
    super(offset, data);
  }
}
