package app.messaging;

/**
 * Single method taking a Marker392, so a lambda can implement it.
 */
public interface MarkerListener
{
    void onMarker(Marker392 marker);
}
