/*
 * Drives the screen that shows a QR code. setUpViewData builds a DisplayQrCodeViewData from the
 * context, session, colour scheme, a state LiveData starting at 0 and several service handles. If
 * the arguments carry two strings, whose keys come from StringTable12, it starts an
 * EB_MULTI_USER_OTC fetch whose result goes to MailboxResultCallback. onViewCreated observes the
 * state LiveData and builds a ScreenshotObserver. registerScreenshotObserver attaches that
 * observer to the external images MediaStore URI, and onPause detaches it. onDestroyView sends a
 * further EB_MULTI_USER_OTC request. viewData must be set by setUpViewData before onViewCreated or
 * onDestroyView runs, because both throw when it is null.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.displayqrcode.ui;

import app.messaging.CallModelFactory;
import app.messaging.DisplayQrCodeViewData;
import app.messaging.DrawableFactory;
import app.messaging.HandlerProvider;
import app.messaging.MailboxRequestFactory2;
import app.messaging.MailboxRequestType;
import app.messaging.MailboxResultCallback;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ProviderHelpers;
import app.messaging.RenderStateObserver;
import app.messaging.ScreenshotCallback;
import app.messaging.ScreenshotObserver;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SnackbarPresenter;
import app.messaging.StringFormatter3;
import app.messaging.StringTable12;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.TraceLogger2;
import app.messaging.ExceptionFactory;
import app.messaging.Logger4;
import app.messaging.MessengerUtils;
import app.messaging.ViewHelpers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import app.messaging.BaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NetworkVerificationDisplayQrCodeFragment extends BaseFragment {
    /**
     * Null until onViewCreated builds it. Registration and unregistration both do nothing while it
     * is null.
     */
    public ScreenshotObserver contentObserver;
    /**
     * Supplies the HandlerProvider that creates the "content_observer" thread used by the
     * screenshot observer.
     */
    public final ServiceLocator7 handlerThreadFactory = ProviderFactory2.getProvider(16469);
    public SnackbarPresenter screenLogger;
    /**
     * Shared state for the screen, written once in setUpViewData and read by the later lifecycle
     * methods.
     */
    public DisplayQrCodeViewData viewData;

    @Override
    public String getScreenName() {
        return "encrypted_backups_network_verification_display_qr_code";
    }

    @Override
    public void setUpViewData(Bundle bundle) {
        super.setUpViewData(bundle);
        String stringLookupString = null;
        Context contextRequireFragmentContext = ThreadSettingsHelpers.requireFragmentContext(this, 231229);
        FbUserSession userSession = getUserSession();
        MigColorScheme colorScheme = getColorScheme();
        DisplayQrCodeViewData displayQrCodeViewData = new DisplayQrCodeViewData();
        displayQrCodeViewData.context = contextRequireFragmentContext;
        displayQrCodeViewData.session = userSession;
        displayQrCodeViewData.scheme = colorScheme;
        // The state starts at 0. The same LiveData instance is stored in both stateData and
        // stateDataRef, so either reference sees the same updates.
        MutableLiveData mutableLiveData = new MutableLiveData(0);
        displayQrCodeViewData.stateData = mutableLiveData;
        displayQrCodeViewData.stateDataRef = mutableLiveData;
        displayQrCodeViewData.mailboxFactoryHandle = ServiceLocator4.getService(userSession, 82582);
        displayQrCodeViewData.configHandle = ProviderHelpers.getServiceRef131123();
        displayQrCodeViewData.actionHolder = ViewHelpers.getServiceHolderA();
        displayQrCodeViewData.serviceLookup = ServiceLocator8.getService(82518);
        this.viewData = displayQrCodeViewData;
        Bundle bundle2 = this.getArguments();
        // Null when there are no arguments or the key is absent.
        String string = bundle2 != null ? bundle2.getString(StringTable12.lookupString(1333)) : null;
        Bundle bundle3 = this.getArguments();
        if (bundle3 != null) {
            stringLookupString = bundle3.getString(StringTable12.lookupString(1332));
        }
        // The fetch is sent only when both strings are present. Otherwise no request is made and
        // the state stays at its initial 0.
        if (!(string == null || stringLookupString == null)) {
            DisplayQrCodeViewData displayQrCodeViewData2 = this.viewData;
            if (displayQrCodeViewData2 == null) {
                DrawableFactory.reportMissingState();
                throw ExceptionFactory.createAndThrow();
            } else {
                ((MailboxRequestFactory2) ServiceLocator7.get(displayQrCodeViewData2.mailboxFactoryHandle)).fetchByIdAndStrings(MailboxRequestType.EB_MULTI_USER_OTC, CallModelFactory.buildRequestKey(displayQrCodeViewData2.configHandle), string).addListener(new MailboxResultCallback(displayQrCodeViewData2, stringLookupString, string));
            }
        }
        // Assigned last, after the fetch may already be in flight.
        this.screenLogger = MessengerUtils.getFragmentViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        DisplayQrCodeViewData displayQrCodeViewData = this.viewData;
        if (displayQrCodeViewData == null) {
            DrawableFactory.reportMissingState();
            throw ExceptionFactory.createAndThrow();
        } else {
            // The fragment itself is the lifecycle owner, so LiveData stops delivering to this
            // observer once the fragment is destroyed.
            displayQrCodeViewData.stateData.observe(this, new RenderStateObserver(this, 11));
            // A dedicated thread is created so that the observer's change callbacks, dispatched
            // through the handler built from it, run off the main thread.
            HandlerThread handlerThreadCreateHandlerThread = ((HandlerProvider) ServiceLocator7.get(this.handlerThreadFactory)).createHandlerThread("content_observer");
            Preconditions2.checkResultNotNull(handlerThreadCreateHandlerThread);
            Handler handlerRegisterCriticalThread = StringFormatter3.createHandler(handlerThreadCreateHandlerThread);
            // The callback gets both the view and the fragment. The observer is only built here
            // and does not start receiving changes until registerScreenshotObserver runs.
            ScreenshotCallback screenshotCallback = new ScreenshotCallback(view, this);
            Context contextRequireContext = requireContext();
            ScreenshotObserver screenshotObserver = new ScreenshotObserver(handlerRegisterCriticalThread);
            screenshotObserver.context = contextRequireContext;
            screenshotObserver.callback = screenshotCallback;
            this.contentObserver = screenshotObserver;
        }
    }

    @Override
    public void registerScreenshotObserver() {
        ScreenshotObserver screenshotObserver = this.contentObserver;
        if (screenshotObserver != null) {
            // Passing true for descendants means a change to any item beneath the external images
            // URI triggers the observer, not just the collection URI itself.
            requireContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver);
        }
    }

    @Override
    public void onDestroyView() {
        // The matching endTrace is reached only on the non-throwing path.
        int i = TraceLogger2.beginTrace(-542239807);
        super.onDestroyView();
        DisplayQrCodeViewData displayQrCodeViewData = this.viewData;
        if (displayQrCodeViewData == null) {
            DrawableFactory.reportMissingState();
            throw ExceptionFactory.createAndThrow();
        } else {
            // Uses the same request type as the fetch in setUpViewData and a key built the same
            // way from configHandle, but carries no strings. It is logged as CleanupPakeSession.
            Logger4.log("NetworkVerificationDisplayQrCodeViewData", "CleanupPakeSession");
            ((MailboxRequestFactory2) ServiceLocator7.get(displayQrCodeViewData.mailboxFactoryHandle)).sendRequest(MailboxRequestType.EB_MULTI_USER_OTC, CallModelFactory.buildRequestKey(displayQrCodeViewData.configHandle));
            TraceLogger2.endTrace(-1263049942, i);
        }
    }

    @Override
    public void onPause() {
        int i = TraceLogger2.beginTrace(-1752111972);
        super.onPause();
        ScreenshotObserver screenshotObserver = this.contentObserver;
        if (screenshotObserver != null) {
            // Throwable is caught so that a failed unregister is only logged and onPause still
            // finishes, including endTrace.
            try {
                requireContext().getContentResolver().unregisterContentObserver(screenshotObserver);
            } catch (Throwable e) {
                Logger4.logException("NetworkVerificationDisplayQrCodeFragment", e, "Failed to unregister screenshot content observer");
            }
        }
        TraceLogger2.endTrace(827821642, i);
    }
}
