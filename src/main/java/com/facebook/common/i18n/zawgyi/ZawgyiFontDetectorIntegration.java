/*
 * Reports which Burmese font encoding the device renders, in two independent ways. When the
 * application's components set zawgyiEnabled, the detector's capability level is sent to the
 * server as a GraphQL mutation that is not awaited. Then, whether or not that flag is set, a
 * sampled analytics event records a fresh detection's measured widths, SDK version and derived
 * level. Both paths map the numeric level to the same labels and use the one detector provider
 * held in the field.
 */
package com.facebook.common.i18n.zawgyi;

import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AppComponents;
import app.messaging.AppContextProvider;
import app.messaging.CountDownTask;
import app.messaging.DirectExecutor;
import app.messaging.FontCapabilityDetector;
import app.messaging.FontCapabilityMutation;
import app.messaging.FontDetectionResult;
import app.messaging.FutureCallbacks;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlFutureHelper;
import app.messaging.GraphQlInputName;
import app.messaging.GraphQlInputRecord;
import app.messaging.GraphQlQueryRunner;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.ThreadViewHelper;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.UserSessionProvider2;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.util.concurrent.SettableFuture;

public final class ZawgyiFontDetectorIntegration {
    /**
     * Lazily resolves the font capability detector; both the mutation path and the analytics path
     * read it through this field.
     */
    public final ServiceLocator7 detectorProvider = ProviderFactory2.create(180272);

    public final void logDetection() {
        FbUserSession session = ((UserSessionProvider2) ServiceLocator6.get(82373)).getSession();
        ServiceLocator5.get(230023);
        Application appContext = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when the static application field is null, so the
        // flag is always read from some application context.
        if (AppComponents.get(appContext == null ? AppContextProvider.get() : appContext).zawgyiEnabled) {
            Number capability = ((FontCapabilityDetector) ServiceLocator7.get(detectorProvider)).getCapabilityLevel();
            GraphQlInputName GraphQlInputName = GraphQlCallInput.inputFactory;
            int intValue = capability.intValue();
            // Maps the numeric level to its label: 3 gives NONE, 2 gives ZAWGYI, 1 gives UNICODE,
            // and any other value, for example 0, gives UNKNOWN.
            String level = intValue != 3 ? intValue != 2 ? intValue != 1 ? "UNKNOWN" : "UNICODE" : "ZAWGYI" : "NONE";
            GraphQlInputRecord input = ThreadViewHelper.createInitializedRecord(GraphQlInputName, level, "font_capability");
            GraphQlQueryParamSet DefaultKeyValueStore = ThreadViewHelper.newQueryParamSet();
            GraphQlQueryParamSet.A00(input, DefaultKeyValueStore, "input");
            // The mutation's only variable is the record under "input", which holds the label in
            // its font_capability field.
            GraphQlRequest build = GraphQlRequestFactory.create(DefaultKeyValueStore, new GraphQlRequestDescriptor(FontCapabilityMutation.class, "DeviceBurmeseFontCapabilityMutation", null, "input", "fbandroid", -1726933249, 384, 1858379767L, 1858379767L, false, true));
            GraphQlQueryRunner runner = GraphQlExecutor.executorFor(session);
            DirectExecutor executor = DirectExecutor.INSTANCE;
            // The request is only submitted and given a callback; logDetection returns without
            // waiting for the result.
            SettableFuture future = GraphQlFutureHelper.submitWithExecutor(runner, build, executor);
            FutureCallbacks.addCallback(new CountDownTask(0), future, executor);
        }
        // Runs even when the zawgyi flag is off; its fields are filled and logged only if the
        // event is sampled.
        AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.get(session).createEvent("myanmar_zawgyi_detection_v2");
        if (analyticsEvent.isSampled()) {
            Provider4 provider = detectorProvider.provider;
            // Runs a new detection rather than reusing the level sent above, and the logged label
            // comes from levelOf on this result, using the same mapping as the mutation.
            FontDetectionResult detect = ((FontCapabilityDetector) provider.get()).detect();
            analyticsEvent.putNumber("combined_letters_width", detect.combinedLettersWidth);
            provider.get();
            int intValue = FontCapabilityDetector.levelOf(detect).intValue();
            analyticsEvent.putString("detected_burmese_font_support", intValue != 3 ? intValue != 2 ? intValue != 1 ? "UNKNOWN" : "UNICODE" : "ZAWGYI" : "NONE");
            analyticsEvent.putNumber("sdk_version", detect.sdkVersion);
            analyticsEvent.putNumber("single_letter_width", detect.singleLetterWidth);
            analyticsEvent.putNumber("aforementioned_width", detect.aforementionedWidth);
            analyticsEvent.log();
        }
    }
}
