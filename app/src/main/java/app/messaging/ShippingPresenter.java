/*
 * Builds a shipping view inside a container for a user session and shipping parameters, and takes
 * a CardFormListener to be told of shipping changes.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.shipping.model.ShippingParams;

public interface ShippingPresenter {
    /**
     * Creates a view with a ShippingParams value.
     */
    public ShippingView createShippingView(
            ViewGroup container, FbUserSession fbUserSession, ShippingParams shippingParams);

    /**
     * Sets the listener to notify of changes.
     */
    public void onShippingChanged(CardFormListener listener);
}
