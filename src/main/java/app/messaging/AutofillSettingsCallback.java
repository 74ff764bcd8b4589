/*
 * Base callback for loaded autofill settings; subclasses must override onSettingsLoaded, because
 * the default throws, while the other two hooks do nothing.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.AutofillSettings;

public abstract class AutofillSettingsCallback {
    public void onSettingsLoaded(final AutofillSettings autofillSettings) {
        throw SearchLocationTimingFactory.createAndThrow();
    }

    public void onFinished() {
    }

    public void onStateChanged(final int n) {
    }
}
