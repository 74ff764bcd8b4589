/*
 * Keeps the GoogleMapController passed to its constructor in a final field for later access.
 */
package app.messaging;

public final class GoogleMapControllerHolder {
    public final GoogleMapController controller;

    public GoogleMapControllerHolder(GoogleMapController googleMapController) {
        this.controller = googleMapController;
    }
}
