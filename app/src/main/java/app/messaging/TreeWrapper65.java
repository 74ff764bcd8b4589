/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class TreeWrapper65 extends GraphQlTree implements GraphQlNodeMarker
{
    public TreeWrapper65(int i, int[] j)
    {
        super(i, j);
    }

}
