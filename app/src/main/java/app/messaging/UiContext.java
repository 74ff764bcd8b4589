package app.messaging;

import android.content.Context;

/**
 * The Android context that a component renders in, with its string lookups.
 */
public final class UiContext {

    public final Context androidContext;

    public UiContext(Context androidContext) {
        this.androidContext = androidContext;
    }

    public CharSequence getText(int resId) {
        return androidContext.getText(resId);
    }

    public String getString(int resId) {
        return androidContext.getString(resId);
    }
}
