/*
 * Builds a cloaking-tracking extension from the mapped page URL, the session id and the intent's
 * tracking codes, using FoShareCtorRef.INSTANCE as the three-argument builder. Like cloaking
 * detection, it needs a CloakingUrlMapper in the registry and intent data not from an E2EE thread.
 * It has no checkout, flag, display-mode or host-context checks.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import java.util.Set;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class CloakingTrackingHandler implements BrowserExtensionFactory {

    public Function3 cloakingTrackingInvoker;

    public Set cloakingTrackingKeys;

    public CloakingTrackingHandler() {
        FoShareCtorRef foShareCtorRef = FoShareCtorRef.INSTANCE;
        this.cloakingTrackingInvoker = foShareCtorRef;
        this.cloakingTrackingKeys = BrowserHelpers.defaultFeatureSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkParameterNotNull(extensionContext, 0);
        CloakingUrlMapper cloakingUrlMapper = (CloakingUrlMapper) extensionContext.registry.map.get(CloakingUrlMapper.class);
        if (cloakingUrlMapper == null) {
            return null;
        }
        Intent intent = extensionContext.intent;
        Uri uri = intent.getData();
        // A missing E2EE extra counts as false, so only intents explicitly marked as E2EE are
        // refused.
        if (uri == null || intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false)) {
            return null;
        }
        String safeUrlString = CoroutineUtils.stringOf(cloakingUrlMapper.mapUrl(uri));
        String sessionId = extensionContext.getSessionId();
        // Null when the intent lacks this extra; it is passed through unchanged.
        String trackingCodes = intent.getStringExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_TRACKING");
        Object invoke = this.cloakingTrackingInvoker.invoke(safeUrlString, sessionId, trackingCodes);
        return (Extension) invoke;
    }

    @Override
    public Set getSupportedKeys() {
        return cloakingTrackingKeys;
    }

    public CloakingTrackingHandler(int i) {}
}
