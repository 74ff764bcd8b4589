/*
 * Handles results for unrelated operations chosen by the type code, casting owner to a different
 * class for each. Type 0 updates an action button's text, 1 reports location to a LocationHolder's
 * listener, 2 rejects an appointment, and any other value wraps value as a PayPal JWT token. value
 * is the one string passed in, and its meaning differs per type: button text, an extra argument
 * for the location callback, the rejection argument or the token. Only types 0 and 1 have failure
 * handling; for other types onFailure does nothing.
 */
package app.messaging;

import android.location.Location;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.pages.common.requesttime.shared.cancelappointment.RejectAppointmentActivity;
import com.facebook.payments.paymentmethods.model.PayPalJwtToken;

import redex.$StoreFenceHelper;

public final class MultiActionCallback2 extends AbstractCallback {

    public final int type;
    public final Object owner;
    public final String value;

    public MultiActionCallback2(String value, Object owner, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (type) {
            case 0:
                ActionButtonHolder holder = (ActionButtonHolder) owner;
                CallerContext context = ActionButtonHolder.CALLER_CONTEXT;

                TextView actionButton = holder.actionButton;
                // A missing button is treated as a broken holder: the field name is reported and
                // an exception is thrown instead of skipping the update.
                if (actionButton == null) {
                    Preconditions2.checkFieldNotNull("actionButton");
                    throw ExceptionFactory.createAndThrow();
                }

                // On failure the button shows value, the string given at construction.
                actionButton.setText(value);
                break;
            case 1:
                LocationHolder holder2 = (LocationHolder) owner;
                CallerContextTag context2 = LocationHolder.CALLER_CONTEXT_TAG;
                LocationCallback callback = holder2.listener;
                // The listener is optional; with none set, the error is dropped.
                if (callback != null) {
                    callback.onLocationError(value);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (type) {
            case 0:
                // Type 0 has no success work; only its failure path touches the button.
                break;
            case 1:
                // A Location with fixed coordinates, 100 m accuracy and the current time is built
                // and then copied into the request.
                Location fakeLocation = new Location("placeholder");
                fakeLocation.setLatitude(37.0);
                fakeLocation.setLongitude(-122.0);
                fakeLocation.setTime(System.currentTimeMillis());
                fakeLocation.setAccuracy(100f);
                Location location = new Location(fakeLocation);
                LocationRequest2 request = new LocationRequest2(location);
                LocationHolder holder = (LocationHolder) owner;
                CallerContextTag context = LocationHolder.CALLER_CONTEXT_TAG;
                LocationCallback callback = holder.listener;
                if (callback != null) {
                    // resolveLocation receives both the request and the raw result, and the
                    // listener gets its output together with value.
                    callback.onLocationReady(holder.locationProvider.resolveLocation(request, result), value);
                }
                break;
            case 2:
                GraphQlResult appointmentResult = (GraphQlResult) result;
                // name stays null unless every level of the appointment data is present and the
                // contact's name info is SMS with a non-empty name.
                String name = null;
                if (appointmentResult != null) {
                    AppointmentNode appointmentNode = (AppointmentNode) appointmentResult.getData();
                    if (appointmentNode != null && appointmentNode.getMessageListWrapper() != null) {
                        AppointmentInfo messageListWrapper = appointmentNode.getMessageListWrapper();
                        if (messageListWrapper != null && messageListWrapper.getMessageList() != null) {
                            AppointmentInfo infoWrapper = appointmentNode.getMessageListWrapper();
                            if (infoWrapper != null) {
                                AppointmentContact messageList = infoWrapper.getMessageList();
                                if (messageList != null && messageList.getNameInfo() != null) {
                                    ActionType4 nameType = null;
                                    AppointmentInfo nameWrapper = appointmentNode.getMessageListWrapper();
                                    if (nameWrapper != null) {
                                        AppointmentContact nameContact = nameWrapper.getMessageList();
                                        if (nameContact != null) {
                                            nameType = nameContact.getNameInfo();
                                        }
                                    }

                                    // Any name info other than SMS, or an empty name, leaves name
                                    // null; the rejection below still runs, just without a contact
                                    // name.
                                    if (nameType == ActionType4.SMS) {
                                        AppointmentInfo contactInfo = appointmentNode.getMessageListWrapper();
                                        if (contactInfo != null) {
                                            AppointmentContact contact = contactInfo.getMessageList();
                                            if (contact != null) {
                                                String contactName = contact.getName();
                                                if (contactName != null && contactName.length() != 0) {
                                                    AppointmentInfo nameInfo = appointmentNode.getMessageListWrapper();
                                                    if (nameInfo != null) {
                                                        AppointmentContact smsContact = nameInfo.getMessageList();
                                                        if (smsContact != null) {
                                                            name = smsContact.getName();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The rejection runs whatever the lookup found, including a null result or a null
                // name.
                RejectAppointmentActivity.rejectWithSmsNote((RejectAppointmentActivity) owner, value, name);
                break;
            default:
                // Every type other than 0, 1 and 2 lands here, so owner must be a PayPalCallback
                // for those types.
                PayPalCallback payPalCallback = (PayPalCallback) owner;
                String token = value;
                PayPalJwtToken paypalToken = new PayPalJwtToken();
                // value becomes the token's jwt unchanged; result is not read.
                paypalToken.jwt = token;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                payPalCallback.onTokenReceived(paypalToken);
                break;
        }

    }
}
