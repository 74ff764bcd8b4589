/*
 * Finds three private Dialog message fields by reflection after lifting hidden-API restrictions,
 * keeping each field or null, plus a flag saying whether all three were found.
 */
package app.messaging;

import android.app.Dialog;

import com.facebook.common.hiddenapis2.ApiExemption;

import java.lang.reflect.Field;

/**
 * Reflection fields for Dialog
 */
public final class ReflectionFields {
    public final Field cancelField;
    public final Field dismissField;
    public final Field showField;
    public final boolean available;

    public ReflectionFields() {
        // Runs before the lookups so that they happen with the restriction already lifted.
        ApiExemption.removeRestriction_DO_NOT_USE();

        Field cancel = null;
        // Each lookup has its own try block, so one missing field does not stop the others from
        // being found.
        try {
            cancel = StringFormatter3.findField(Dialog.class, "mCancelMessage");
        } catch (Throwable t) {
            // Field unavailable
        }
        this.cancelField = cancel;

        Field dismiss = null;
        try {
            dismiss = StringFormatter3.findField(Dialog.class, "mDismissMessage");
        } catch (Throwable t) {
            // Field unavailable
        }
        this.dismissField = dismiss;

        Field show = null;
        try {
            show = StringFormatter3.findField(Dialog.class, "mShowMessage");
        } catch (Throwable t) {
            // Field unavailable
        }
        this.showField = show;

        // available is true only when all three lookups succeeded; a caller should check it before
        // using any of the fields.
        this.available = (cancelField != null && dismissField != null && showField != null);
    }
}
