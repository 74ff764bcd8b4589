/*
 * A view that PaymentMethodsPickerScreenConfig implements. It holds only the methods that the
 * implementer marks @Override.
 */
package com.facebook.payments.picker.model;

import android.os.Parcel;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;

public interface PickerScreenConfig {
    int describeContents();

    void writeToParcel(Parcel parcel, int i);

    PickerScreenCommonConfig getCommonConfig();
}
