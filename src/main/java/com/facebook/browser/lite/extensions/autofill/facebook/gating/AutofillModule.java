/*
 * Supplies the autofill configuration. The TitleProvider argument is ignored, and every call
 * returns a new AutofillFlags built with false.
 */
package com.facebook.browser.lite.extensions.autofill.facebook.gating;

import app.messaging.AutofillConfig;
import app.messaging.AutofillFlags;
import app.messaging.TitleProvider;

public final class AutofillModule {
    public static final AutofillConfig provideAutofillConfig(TitleProvider titleProvider) {
        return new AutofillFlags(false);
    }
}
