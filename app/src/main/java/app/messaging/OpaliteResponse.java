/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class OpaliteResponse extends GraphQlTree implements GraphQlNodeMarker
{
    public OpaliteResponse(int i, int[] j)
    {
        super(i, j);
    }

}
