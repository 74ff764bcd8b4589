/*
 * A view that MarkerClickHandler implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MarkerClickListener {
    boolean onMarkerClick(MapMarker marker);
}
