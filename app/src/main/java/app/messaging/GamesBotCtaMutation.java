/*
 * Marker-typed GraphQlTree with no logic of its own; the constructor forwards both arguments
 * unchanged.
 */
package app.messaging;

public final class GamesBotCtaMutation extends GraphQlTree implements GraphQlNodeMarker
{
    public GamesBotCtaMutation(int i, int[] j)
    {
        super(i, j);
    }

}
