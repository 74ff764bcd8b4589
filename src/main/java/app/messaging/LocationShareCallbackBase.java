/*
 * Base listener that turns an address selection into a location share; subclasses supply how the
 * share is sent and how the share dialog is shown.
 */
package app.messaging;

import com.facebook.locationsharing.core.models.Address;

public abstract class LocationShareCallbackBase implements LocationSelectionListener {

    public abstract void sendLocationShare(ShareCallback callback, Address address, String title, String notes);

    public abstract void showLocationShareDialog(ShareDialogHost host, String title, String address, String primaryLabel, String secondaryLabel, String tertiaryLabel, String shareUrl);

    @Override
    public void onAddressSelected(ShareCallback callback, Address address, String title) {
        sendLocationShare(callback, address, title, null);
    }
}
