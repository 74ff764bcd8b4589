/*
 * Final GraphQlTree subclass tagged GraphQlNodeMarker; it only forwards offset and data.
 */
package app.messaging;

public final class GraphQLThemeNode extends GraphQlTree implements GraphQlNodeMarker {
  public GraphQLThemeNode(final int offset, final int[] data) {
    super(offset, data);
  }
}
