/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class TreeWrapper100 extends GraphQlTree implements GraphQlNodeMarker
{
    public TreeWrapper100(int i, int[] j)
    {
        super(i, j);
    }

}
