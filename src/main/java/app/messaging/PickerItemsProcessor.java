/*
 * A view that PaymentMethodsPickerItems implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.payments.picker.model.PickerRunTimeData;
import com.google.common.collect.ImmutableList;

public interface PickerItemsProcessor {
    ImmutableList buildItems(PickerRunTimeData runtimeData, ImmutableList items);
}
