/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphNodeVariant68 extends GraphQlTree implements GraphQlNodeMarker {
  public GraphNodeVariant68(final int offset, final int[] data) {
    super(offset, data);
  }
}
