/*
 * Screen for submitting a one-time code. setUpViewData builds a LiveDataState whose single
 * MutableLiveData sits in both mutableLiveData and liveData. When the arguments hold
 * "one_time_code", it sends that code as an EB_MULTI_USER_OTC request and posts the result to the
 * state through ResultDispatcher3. onViewCreated renders an initial OtcState and then observes
 * liveData. renderState turns each OtcState into UI, and the snackbar it uses must be set by
 * setUpViewData first.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.ui;

import app.messaging.CallModelFactory;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.LiveDataState;
import app.messaging.MailboxRequestFactory2;
import app.messaging.MailboxRequestType;
import app.messaging.MessagingUtils;
import app.messaging.ObserverDispatcher;
import app.messaging.OtcState;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.RenderStateHolder;
import app.messaging.ResultDispatcher3;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SnackbarActionListener;
import app.messaging.SnackbarPresenter;
import app.messaging.Utils;
import app.messaging.ViewHelpers;
import X._0AF;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.confirmation.NetworkVerificationRestoreSuccessConfirmationFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

public final class NetworkVerificationEnterOtcFragment extends BaseFragment {
    public LiveDataState viewData;
    public SnackbarPresenter snackbar;

    /**
     * Public no-arg constructor, which Android needs to re-instantiate the fragment after
     * recreation.
     */
    public NetworkVerificationEnterOtcFragment() {
        super(0);
    }

    /**
     * On success, the confirmation fragment goes into the container and the method returns without
     * rendering. On error, a snackbar is shown if a view exists, and the state is still rendered.
     * Every non-success state ends by rendering a RenderStateHolder into the LithoView.
     */
    public static final void renderState(NetworkVerificationEnterOtcFragment fragment, OtcState otcState) {
        if (otcState.success) {
            _0AF transaction = MessagingUtils.createAdapter(fragment.getFragmentManager());
            transaction.A0O(new NetworkVerificationRestoreSuccessConfirmationFragment(), R.id.id_0x7f0b06d1);
            transaction.A06();
            return;
        }
        if (otcState.error) {
            View view = fragment.getView();
            // The view is null before onViewCreated or after the view is destroyed. In that case
            // the snackbar is skipped but rendering still happens.
            if (view != null) {
                SnackbarPresenter snackbarPresenter = fragment.snackbar;
                // Throws if an error state arrives before setUpViewData has assigned the snackbar.
                if (snackbarPresenter == null) {
                    Preconditions2.checkNotNullNamed("snackbar");
                    throw ExceptionFactory.createAndThrow();
                } else {
                    snackbarPresenter.show(null, view, fragment.getColorScheme(), new SnackbarActionListener(fragment, 1), fragment.requireContext().getString(2132032326), null, -1);
                }
            }
        }
        LithoView lithoView = fragment.getLithoView();
        FbUserSession userSession = fragment.getUserSession();
        MigColorScheme colorScheme = fragment.getColorScheme();
        RenderStateHolder renderStateHolder = new RenderStateHolder();
        renderStateHolder.session = userSession;
        renderStateHolder.colorScheme = colorScheme;
        renderStateHolder.state = otcState;
        lithoView.A14(renderStateHolder);
    }

    @Override
    public void setUpViewData(Bundle bundle) {
        super.setUpViewData(bundle);
        ServiceLocator5.prefetch(231231);
        FbUserSession userSession = getUserSession();
        LiveDataState liveDataState = new LiveDataState();
        // The same instance is stored twice, so results posted to one field are seen by observers
        // of the other.
        MutableLiveData data = MessagingUtils.createLiveData();
        liveDataState.mutableLiveData = data;
        liveDataState.serviceLocator = ServiceLocator4.getService(userSession, 82582);
        liveDataState.config = ProviderHelpers.getServiceRef131123();
        liveDataState.perfMarker = Utils.getPerfMarkerD(userSession);
        liveDataState.serviceHolder = ViewHelpers.getServiceHolderA();
        liveDataState.liveData = data;
        this.viewData = liveDataState;
        Bundle bundle2 = this.getArguments();
        // With no code argument no request is sent, and the screen keeps showing the initial state
        // rendered in onViewCreated.
        String string = bundle2 != null ? bundle2.getString("one_time_code") : null;
        if (string != null) {
            LiveDataState liveDataState2 = this.viewData;
            if (liveDataState2 == null) {
                DrawableFactory.reportMissingState();
                throw ExceptionFactory.createAndThrow();
            } else {
                // The request key is built from config in the same way the display fragment builds
                // its key from configHandle.
                ResultDispatcher3.post(((MailboxRequestFactory2) ServiceLocator7.get(liveDataState2.serviceLocator)).sendRequestWithStrings(MailboxRequestType.EB_MULTI_USER_OTC, string, CallModelFactory.buildRequestKey(liveDataState2.config)), liveDataState2, 14);
            }
        }
        // Assigned after the request is posted, so renderState on error depends on this having run
        // first.
        this.snackbar = (SnackbarPresenter) ServiceLocator5.getService(requireContext(), 82819);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullWithFlag(view, 0);
        super.onViewCreated(view, bundle);
        // Rendering before observing ensures the LithoView has content before any request result
        // arrives.
        renderState(this, new OtcState(false, false, true));
        LiveDataState liveDataState = this.viewData;
        if (liveDataState == null) {
            DrawableFactory.reportMissingState();
            throw ExceptionFactory.createAndThrow();
        } else {
            ObserverDispatcher.observeWithKind(this, liveDataState.liveData, 22);
        }
    }

    /**
     * The argument is unused, and construction is identical to the no-arg constructor.
     */
    public NetworkVerificationEnterOtcFragment(int i) {
        super(0);
    }
}
