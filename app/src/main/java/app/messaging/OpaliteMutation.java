/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class OpaliteMutation extends GraphQlTree implements GraphQlNodeMarker
{
    public OpaliteMutation(int i, int[] j)
    {
        super(i, j);
    }

}
