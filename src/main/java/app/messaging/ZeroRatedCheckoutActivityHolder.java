package app.messaging;

import com.facebook.nativetemplates.fb.action.zeroopenzeroratedcheckoutv2.OpenZeroRatedCheckoutActivity;

/**
 * Keeps the OpenZeroRatedCheckoutActivity passed in as a final field, so the holder refers to that
 * one activity throughout.
 */
public final class ZeroRatedCheckoutActivityHolder {
    public final OpenZeroRatedCheckoutActivity activity;

    public ZeroRatedCheckoutActivityHolder(OpenZeroRatedCheckoutActivity openZeroRatedCheckoutActivity) {
        this.activity = openZeroRatedCheckoutActivity;
    }
}
