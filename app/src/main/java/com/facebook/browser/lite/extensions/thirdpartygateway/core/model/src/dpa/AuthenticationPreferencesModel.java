/*
 * The authentication preferences of a payment request: the payload requested (element
 * payloadRequested), null when absent, as AuthenticationPreferencesModelSerializer reads and
 * writes it.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa;

public final class AuthenticationPreferencesModel {
    public String payloadRequested;

    /** Sets no fields; the serializer fills them in. */
    public AuthenticationPreferencesModel(int i) {
    }
}
