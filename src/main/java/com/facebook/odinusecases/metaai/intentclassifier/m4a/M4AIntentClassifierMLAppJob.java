/*
 * Builds the intent classifier for the current user session and initializes it. It fetches the
 * session from app services, wraps it in a SessionClassifier and attaches that to a new
 * IntentClassifier before calling initialize. Any exception is logged instead of propagated.
 */
package com.facebook.odinusecases.metaai.intentclassifier.m4a;

import X.AppServices;
import X.ErrorLogger;
import X.IntentClassifier;
import X.SessionClassifier;
import app.messaging.ServiceLocator6;
import app.messaging.UserSessionProvider;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class M4AIntentClassifierMLAppJob {
    public static final void initializeClassifier() {
        try {
            FbUserSession userSession = ((UserSessionProvider) ServiceLocator6.getService(82373)).getCurrentSession();
            SessionClassifier sessionClassifier = new SessionClassifier(userSession);
            IntentClassifier intentClassifier = new IntentClassifier();
            intentClassifier.classifier = sessionClassifier;
            // The volatile write sits between storing the classifier field and calling initialize,
            // ordering that store ahead of later reads under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            intentClassifier.initialize();
        } catch (Exception error) {
            ErrorLogger.logError("M4AIntentClassifierMLAppJob", "Failed to initialize M4A intent classifier", error);
        }
    }
}
