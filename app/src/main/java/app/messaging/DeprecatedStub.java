/*
 * Is marked deprecated through Kotlin's annotation and holds three model references and an android
 * ViewStub.
 */
package app.messaging;

import android.view.ViewStub;

@kotlin.Deprecated(message = "")
public final class DeprecatedStub {
    public ModelHandle model;

    public IntentHost model2;

    public UriRequestHandler model3;

    public ViewStub stub;
}
