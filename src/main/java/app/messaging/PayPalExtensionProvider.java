/*
 * Decides whether to create a PayPalDetectionExtension and, if so, wires it with configuration.
 * Creation needs enabled PayPalIntentArgs from the intent, a title provider that is a user
 * session, and a true result from the first boolean config lookup; any failed check returns null.
 * A comma-separated config string becomes the list of configured values. Two config-backed
 * lambdas, start and finish handlers, a weak per-WebView map and fresh button state are then
 * attached to the extension.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class PayPalExtensionProvider implements ExtensionProvider {
    public PayPalExtensionProvider() {
    }

    public PayPalExtensionProvider(int i) {
    }

    @Override
    public Set getRequiredFeatures() {
        return LayoutHelpers.emptySet();
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNullParameter(extensionContext, 0);
        Intent intent = extensionContext.intent;
        if (!new PayPalIntentArgs(intent).isEnabled()) {
            return null;
        }
        TitleProvider titleProvider = extensionContext.titleProvider;
        if (!(titleProvider instanceof FbUserSession) || titleProvider == null) {
            return null;
        }
        ConfigContext configContext = MobileConfigProvider.getConfig();
        // The cast assumes the provider returns a MobileConfigUnsafeContext; any other type throws
        // ClassCastException here.
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configContext;
        if (!mobileConfigUnsafeContext.B1R(36322113220527513L)) {
            return null;
        }
        boolean followUpEnabled = mobileConfigUnsafeContext.B1R(36322113220593050L);
        PayPalEligibility eligibility = PayPalEligibility.INSTANCE;
        String configuredList = mobileConfigUnsafeContext.Cfb(36885063174194812L);
        List list;
        List configuredValues;
        // Each comma-separated entry goes through StringUtils.trim, then the second loop hands
        // each trimmed entry to addNextIfNotEmpty to build the final list.
        if (configuredList != null && (list = StringUtils.split(configuredList, new char[1], ',')) != null) {
            ArrayList trimmedValues = Lists2.newArrayListFor(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                trimmedValues.add(StringUtils.trim(LongListParser.nextString(it)));
            }
            ArrayList nonEmptyValues = CollectionFactory.newArrayList();
            configuredValues = nonEmptyValues;
            Iterator it2 = trimmedValues.iterator();
            while (it2.hasNext()) {
                ContinuationHelper.addNextIfNotEmpty(nonEmptyValues, it2);
            }
        } else {
            // A null config string gives the shared empty list rather than null.
            configuredValues = EmptyList.INSTANCE;
        }
        if (followUpEnabled) {
            mobileConfigUnsafeContext.B1R(36322113220855196L);
        }
        SwitchedLambda2 create = SwitchedLambda2.create(configContext, 128);
        SwitchedLambda2 create2 = SwitchedLambda2.create(configContext, 129);
        PayPalDetectionExtension extension = new PayPalDetectionExtension(intent);
        extension.eligibility = eligibility;
        extension.configuredValues = configuredValues;
        extension.primaryConfig = create;
        extension.secondaryConfig = create2;
        RequestIds.ensureInitialized();
        // A fresh PayPalIntentArgs is built from the same intent rather than reusing the one used
        // for the enabled check.
        extension.intentArgs = new PayPalIntentArgs(intent);
        extension.startHandler = SwitchedLambda2.wrap(extension, 127);
        // WeakHashMap holds its keys weakly, so entries do not keep their keys from being garbage
        // collected.
        extension.webViewMap = new WeakHashMap<>();
        extension.state = new PayPalButtonState();
        extension.finishHandler = SwitchedLambda2.wrap(extension, 126);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return extension;
    }
}
