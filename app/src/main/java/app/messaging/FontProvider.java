/*
 * getTypeface needs a Context, while size, boldness and family are each set through a separate
 * void setter.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Provides fonts for UI controls.
 */
public interface FontProvider {

    Typeface getTypeface(Context context);

    void setSize(int size);

    void setBold(boolean bold);

    void setFamily(String family);
}
