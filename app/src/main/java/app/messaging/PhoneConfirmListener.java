/*
 * Start, success and failure callbacks: success carries ResponseConfirmationCodeParams, failure a
 * ServiceException.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.phoneconfirmation.protocol.ResponseConfirmationCodeParams;

public interface PhoneConfirmListener {
    void onConfirmError(ServiceException serviceException);

    void onConfirmStart();

    void onConfirmed(ResponseConfirmationCodeParams responseConfirmationCodeParams);
}
