/*
 * Location selection listener that rejects every selection by throwing an unsupported-operation
 * exception, so it fits only where none of these callbacks should fire. The int constructor
 * ignores its argument and behaves like the no-argument one.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.Address;
import com.facebook.locationsharing.core.models.Place;

public final class UnsupportedLocationCallback
        implements LocationSelectionListener {

    public UnsupportedLocationCallback() {}

    @Override
    public void onCoordinatesSelected(CoordinateTarget targetApp, double latitude, double longitude) {
        throw CollectionFactory.unsupportedOperation();
    }

    @Override
    public void onAddressSelected(ShareCallback callback, Address address, String title) {
        throw CollectionFactory.unsupportedOperation();
    }

    @Override
    public void onPlaceSelected(ShareCallback callback, Place place, String extra) {
        throw CollectionFactory.unsupportedOperation();
    }

    public UnsupportedLocationCallback(int ignored) {}
}
