/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class TreeWrapper43 extends GraphQlTree implements GraphQlNodeMarker
{
    public TreeWrapper43(int i, int[] j)
    {
        super(i, j);
    }

}
