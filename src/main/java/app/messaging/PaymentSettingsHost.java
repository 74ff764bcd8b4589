/*
 * Declares the host for a payment or PIN flow: status and banner updates, extras, currency,
 * amount, labels, progress display, steps, parameters, error codes and service-error handling.
 */
package app.messaging;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.fbservice.service.ServiceException;

public interface PaymentSettingsHost {
    void onPaymentStatus(int statusCode, String message);

    void setBannerText(String text);

    Bundle getExtras();

    String getCurrency();

    long getAmount();

    String getLocalizedLabel(String key);

    PinOperationType getPaymentInfo();

    void handleServiceError(ServiceException error, EnterPinV2Fragment fragment, boolean retry);

    void showProgress();

    void hideProgress();

    void onCancel();

    void onRetry();

    void onSubmit();

    void setStep(int step);

    void putParam(String key, String value);

    void setErrorCode(int code);

    static String getPaymentType(PaymentSettingsHost host) {
        BaseBundle args = host.getExtras();
        // Returns "PAYMENT_SETTINGS" both when extras are null and when they lack a "payment_type"
        // string. For example, extras with payment_type "X" yield "X".
        return args != null ? args.getString("payment_type", "PAYMENT_SETTINGS") : "PAYMENT_SETTINGS";
    }
}
