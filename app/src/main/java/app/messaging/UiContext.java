package app.messaging;

import android.content.Context;

/**
 * The Android context that a component renders in, with its string lookups: one of the names of
 * the component context (ComponentContext2 holds it all).
 */
public class UiContext extends ComponentContext2 {

    public UiContext(Context androidContext) {
        super(androidContext);
    }
}
