/*
 * Starts a credential-manager fetch limited to password credentials for a login flow, and closes
 * the performance marker that times the launch of the native login screen.
 * startCredentialManagerFetch bundles the wrapper, helper, logger, both callbacks and str into one
 * CallbackHolder, and the fetch result is delivered to it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.account.login.helper.credentialmanager.CredentialManagerFetchHelper;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public abstract class NativeLoginLauncher {
    public static final void startCredentialManagerFetch(BubbleWrapper bubbleWrapper, EventLogger eventLogger, ActionHelper actionHelper, String str, Function0 function0, Function0 function02) {
        NullChecks.checkAllNotNull(bubbleWrapper, actionHelper, function0, function02);
        Preconditions2.checkNotNullArg(eventLogger);
        Context context = DrawableFactory.getContext(bubbleWrapper);
        CallbackHolder callbackHolder = new CallbackHolder(bubbleWrapper, actionHelper, eventLogger, function0, function02, str, 0);
        ServiceLocator7 serviceLocator7 = ExecutorHolder.INSTANCE;
        Preconditions2.checkNotNullAt(context, 0);
        // The executor holder is ensured open before the fetch helper is looked up from the
        // context's component locator.
        ServiceLocator7.ensureOpen(serviceLocator7);
        CredentialManagerFetchHelper credentialManagerFetchHelper = (CredentialManagerFetchHelper) ComponentLocator2.get(context, 131713);
        // Only the "password" credential type is requested, and false is passed as the last fetch
        // option.
        credentialManagerFetchHelper.initCredentialManagerFetch(context, new CredentialCallback(callbackHolder), Collections.singletonList("password"), false);
    }

    public static final void logNativeLoginLaunchEnd(String str) {
        QuickPerformanceLogger logger = QuickPerfHolder.INSTANCE.getLogger();
        // The annotation and the point attach to the open marker, so they must come before
        // markerEnd closes it.
        logger.markerAnnotate(896612552, "landing_page", str);
        logger.markerPoint(896612552, "launching_native_login_screen_end");
        logger.markerEnd(896612552, (short) 2);
    }
}
