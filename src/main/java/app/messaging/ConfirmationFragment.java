/*
 * Shows a payments confirmation screen as a RecyclerView of rows built from a ConfirmationData
 * snapshot, and closes the host activity when the user is done. onFragmentCreate looks up the
 * action factory, handler, data provider and controller for the confirmation type, falling back to
 * SIMPLE, then restores or creates the data. onViewCreated wires the list and title bar and calls
 * refreshItems to fill the adapter. Child activity results add a ConfirmationRequirement to the
 * completed set, swap in a new data object and refresh again. The data is saved under
 * "confirmation_data" so the completed actions survive recreation.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.payments.confirmation.ConfirmationCommonParams;
import com.facebook.payments.confirmation.ConfirmationData;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.facebook.payments.confirmation.spec.ConfirmationCommonParamsCore;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.ctabutton.SingleTextCtaButtonView;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ConfirmationFragment extends BaseFragment4 implements HatchKitFragmentListener {
    public Context context;
    public FbUserSession userSession;
    public ConfirmationAdapter adapter;
    /**
     * Replaced with a new object each time an action completes rather than mutated; most methods
     * cast it to SimpleConfirmationData, so any other subtype would fail those casts.
     */
    public ConfirmationData confirmationData;
    /**
     * Comes from the registry, but onFragmentCreate swaps it for viewPool when the params carry a
     * configurable confirmation configuration.
     */
    public ConfirmationDataProvider dataProvider;
    public ConfirmationController controller;
    public ConfirmationFactoryRegistry factoryRegistry;
    public ConfirmationActionFactory actionFactory;
    public ConfirmationHandler handler;
    /**
     * The list most recently built by refreshItems, which also hands it to the adapter.
     */
    public ImmutableList items;
    public ViewPool viewPool;
    public PaymentsGatingUtil decoration;
    public RecyclerView recyclerView;
    public final Provider4 loggerProvider = FlowHelpers.getAnalyticsLogger();
    public final Provider4 viewHelperProvider = GiphyGifUtils.getLazy(197208);
    /**
     * Given to the controller as its fragmentHolder so controller code can reach back to this
     * fragment.
     */
    public final ConfirmationFragmentHolder listener = new ConfirmationFragmentHolder(this);
    /**
     * Shared by the handler (set in onFragmentCreate) and the adapter (set in onViewCreated).
     */
    public final CardFormListener changeListener = new ConfirmationCardListener(this, 0);

    /**
     * Acts only when the params ask for a security PIN and ACTIVATE_SECURITY_PIN is not yet in
     * completedActions. For example, activateSecurityPin true with completedActions {SHARE_ON_FB}
     * builds and starts the intent, while a set that already holds ACTIVATE_SECURITY_PIN does
     * nothing. A null intent skips both logging and launching.
     */
    private void launchPaymentFlow() {
        ConfirmationHandler confirmationHandler = this.handler;
        FbUserSession fbUserSession = this.userSession;
        // Throws NullPointerException before any cast if the session was never set.
        Preconditions.checkNotNull(fbUserSession);
        SimpleConfirmationData simpleConfirmationData = (SimpleConfirmationData) this.confirmationData;
        ConfirmationCommonParams confirmationCommonParams = simpleConfirmationData.confirmationCommonParams;
        PaymentItemType paymentItemType = confirmationCommonParams.commonParamsCore.paymentItemType;
        if (confirmationCommonParams.commonParamsCore.activateSecurityPin && !simpleConfirmationData.completedActions.contains(ConfirmationRequirement.ACTIVATE_SECURITY_PIN)) {
            Intent createIntent = ((ConfirmationIntentFactory) confirmationHandler.intentFactoryProvider.get()).createIntent(confirmationHandler.context, fbUserSession, confirmationCommonParams.commonParamsCore.paymentsLoggingSessionData, paymentItemType);
            PaymentsLoggingSessionData paymentsLoggingSessionData = confirmationCommonParams.commonParamsCore.paymentsLoggingSessionData;
            if (createIntent != null) {
                PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.ACTIVATE_SECURITY_PIN;
                if (paymentsLoggingSessionData != null) {
                    // The "payflows_click" step is logged only when logging session data exists;
                    // the launch below still happens without it.
                    PaymentsLoggerHelpers.getLogger(confirmationHandler.loggerProvider).logFlowStep(paymentsFlowStep, paymentsLoggingSessionData, "payflows_click");
                }
                ActivityLauncher.launch(confirmationHandler.context, createIntent);
            }
        }
    }

    /**
     * Without a host activity nothing happens, not even the broadcast. Otherwise the optional
     * broadcast goes out and the PIN flow may start before the activity is marked RESULT_OK (-1)
     * and finished.
     */
    public static void finishWithResult(ConfirmationFragment confirmationFragment) {
        Activity activity = confirmationFragment.getHostActivity();
        if (activity != null) {
            if (((SimpleConfirmationData) confirmationFragment.confirmationData).confirmationCommonParams.broadcastIntent != null) {
                confirmationFragment.requireContext().sendBroadcast(((SimpleConfirmationData) confirmationFragment.confirmationData).confirmationCommonParams.broadcastIntent);
            }
            confirmationFragment.launchPaymentFlow();
            activity.setResult(-1);
            activity.finish();
        }
    }

    /**
     * Rebuilds the rows from the current confirmationData through whichever data provider was
     * chosen and pushes them into the adapter. It reads recyclerView, so it must not run before
     * onViewCreated. It is static and takes the fragment, so the result paths can refresh the
     * fragment held by a controller.
     */
    public static void refreshItems(ConfirmationFragment confirmationFragment) {
        ConfirmationDataProvider confirmationDataProvider = confirmationFragment.dataProvider;
        // The session must be set, although buildItems receives only the data.
        Preconditions.checkNotNull(confirmationFragment.userSession);
        confirmationFragment.items = confirmationDataProvider.buildItems(confirmationFragment.confirmationData);
        confirmationFragment.recyclerView.A0z.A06().A01();
        ConfirmationAdapter confirmationAdapter = confirmationFragment.adapter;
        // The adapter gets the same list reference that is stored in items, then update is called
        // so the view sees it.
        confirmationAdapter.items = confirmationFragment.items;
        confirmationAdapter.update();
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        FbUserSession userSession = PollQuestionHelper.getUserSession(this);
        this.userSession = userSession;
        this.context = AlertBuilderFactory.getContextFrom(this);
        this.factoryRegistry = (ConfirmationFactoryRegistry) ComponentLocator2.getService(this.context, 196686);
        Context context = this.context;
        FbUserSession fbUserSession2 = userSession;
        Preconditions.checkNotNull(fbUserSession2);
        // The adapter starts with an empty list, so it can be attached in onViewCreated before the
        // first refresh fills it.
        ConfirmationAdapter confirmationAdapter = new ConfirmationAdapter();
        confirmationAdapter.items = ImmutableList.of();
        confirmationAdapter.context = context;
        confirmationAdapter.userSession = fbUserSession2;
        this.adapter = confirmationAdapter;
        this.decoration = new PaymentsGatingUtil();
        this.viewPool = new ViewPool(0);
        Bundle requireArguments = requireArguments();
        // The "confirmation_params" argument is required: its result is dereferenced at once, so a
        // missing value throws NullPointerException here.
        ConfirmationCommonParams confirmationCommonParams = (ConfirmationCommonParams) requireArguments.getParcelable("confirmation_params");
        ConfirmationType confirmationType = confirmationCommonParams.commonParamsCore.confirmationType;
        // Unregistered confirmation types fall back to the SIMPLE components
        this.actionFactory = (ConfirmationActionFactory) ((AbstractSixStates) this.factoryRegistry.map.get(this.factoryRegistry.map.containsKey(confirmationType) ? confirmationType : ConfirmationType.SIMPLE)).cbProvider.get();
        CardFormListener cardFormListener = this.changeListener;
        // The same fallback lookup is repeated for each component, so all four come from one
        // registry entry: the type's own entry, or SIMPLE's.
        this.handler = (ConfirmationHandler) ((AbstractSixStates) this.factoryRegistry.map.get(this.factoryRegistry.map.containsKey(confirmationType) ? confirmationType : ConfirmationType.SIMPLE)).handlerProvider.get();
        // Card form changes reported to the handler reach this fragment's changeListener.
        this.handler.cardListener = cardFormListener;
        this.dataProvider = (ConfirmationDataProvider) ((AbstractSixStates) this.factoryRegistry.map.get(this.factoryRegistry.map.containsKey(confirmationType) ? confirmationType : ConfirmationType.SIMPLE)).dataProvider.get();
        ConfirmationFactoryRegistry registry = this.factoryRegistry;
        // Reassigning confirmationType applies the same fallback for the controller lookup;
        // nothing after this reads the type.
        if (!registry.map.containsKey(confirmationType)) {
            confirmationType = ConfirmationType.SIMPLE;
        }
        this.controller = (ConfirmationController) ((AbstractSixStates) registry.map.get(confirmationType)).controllerProvider.get();
        this.controller.fragmentHolder = this.listener;
        ConfirmationData confirmationData = this.confirmationData;
        // A value already on the field wins, then the saved state. This keeps completed actions
        // across recreation, because onSaveInstanceState writes the same key.
        if (confirmationData == null && bundle != null) {
            confirmationData = (ConfirmationData) bundle.getParcelable("confirmation_data");
            this.confirmationData = confirmationData;
        }
        // On a first launch with no saved state, a new SimpleConfirmationData is built from the
        // arguments with an empty completed set.
        if (confirmationData == null) {
            SimpleConfirmationData simpleConfirmationData = new SimpleConfirmationData();
            simpleConfirmationData.confirmationCommonParams = confirmationCommonParams;
            simpleConfirmationData.completedActions = ImmutableSet.of();
            this.confirmationData = simpleConfirmationData;
        }
        ConfirmationCommonParams confirmationCommonParams2 = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams;
        PaymentItemType paymentItemType = confirmationCommonParams2.commonParamsCore.paymentItemType;
        // The payment item type must be set; both this method and onViewCreated branch on it.
        NullChecks.checkNotNull(paymentItemType);
        // Only a CONFIGURABLE_CONFIRMATION with non-null view params and configuration uses
        // viewPool as the data provider. onViewCreated tests the same condition to pick the
        // configurable title bar and buttons.
        if (paymentItemType == PaymentItemType.CONFIGURABLE_CONFIRMATION) {
            ConfirmationCommonParamsCore confirmationCommonParamsCore = confirmationCommonParams2.commonParamsCore;
            if (confirmationCommonParamsCore.confirmationViewParams != null && confirmationCommonParamsCore.confirmationViewParams.configuration != null) {
                this.dataProvider = this.viewPool;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Does the same broadcast and PIN check as finishWithResult but sets no result and does
        // not finish. Returning false leaves the back press to the default handling.
        if (((SimpleConfirmationData) this.confirmationData).confirmationCommonParams.broadcastIntent != null) {
            requireContext().sendBroadcast(((SimpleConfirmationData) this.confirmationData).confirmationCommonParams.broadcastIntent);
        }
        launchPaymentFlow();
        return false;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request codes 1 to 3 each mark one confirmation action as completed
        if (i == 1 || i == 2 || i == 3) {
            ConfirmationActionFactory confirmationActionFactory = this.actionFactory;
            SimpleConfirmationData simpleConfirmationData = (SimpleConfirmationData) this.confirmationData;
            // Request 1 adds ACTIVATE_SECURITY_PIN, 2 adds SHARE_ON_FB and 3 adds
            // BACKLOADED_CREATE_PIN. Any result other than RESULT_OK (-1) returns without changing
            // the data.
            if (i == 1) {
                if (i2 != -1) {
                    return;
                }
                ConfirmationController confirmationController = (ConfirmationController) confirmationActionFactory.cb.get();
                ConfirmationFragmentHolder fragmentHolder = confirmationController.fragmentHolder;
                // The old set is copied into a mutable collection, extended and frozen again. For
                // example, {SHARE_ON_FB} becomes {SHARE_ON_FB, ACTIVATE_SECURITY_PIN}, and adding
                // a requirement already present leaves the set as it was.
                AbstractCollection collection = CollectionHelpers.newMutableCollection();
                collection.addAll(simpleConfirmationData.completedActions);
                collection.add(ConfirmationRequirement.ACTIVATE_SECURITY_PIN);
                ImmutableSet completedActions = ImmutableSet.copyOf(collection);
                ConfirmationCommonParams confirmationCommonParams = simpleConfirmationData.confirmationCommonParams;
                // A new data object carries the same common params with the larger set, so the
                // earlier object is never changed.
                SimpleConfirmationData simpleConfirmationData2 = new SimpleConfirmationData();
                simpleConfirmationData2.completedActions = completedActions;
                simpleConfirmationData2.confirmationCommonParams = confirmationCommonParams;
                // The fragment updated and refreshed is the one reached through the holder of the
                // controller obtained from the action factory.
                ConfirmationFragment fragment = fragmentHolder.fragment;
                fragment.confirmationData = simpleConfirmationData2;
                refreshItems(fragment);
            } else if (i == 2) {
                if (i2 != -1) {
                    return;
                }
                ConfirmationController confirmationController2 = (ConfirmationController) confirmationActionFactory.cb.get();
                ConfirmationFragmentHolder fragmentHolder2 = confirmationController2.fragmentHolder;
                AbstractCollection collection2 = CollectionHelpers.newMutableCollection();
                collection2.addAll(simpleConfirmationData.completedActions);
                collection2.add(ConfirmationRequirement.SHARE_ON_FB);
                ImmutableSet completedActions2 = ImmutableSet.copyOf(collection2);
                ConfirmationCommonParams confirmationCommonParams2 = simpleConfirmationData.confirmationCommonParams;
                SimpleConfirmationData simpleConfirmationData3 = new SimpleConfirmationData();
                simpleConfirmationData3.completedActions = completedActions2;
                simpleConfirmationData3.confirmationCommonParams = confirmationCommonParams2;
                ConfirmationFragment fragment2 = fragmentHolder2.fragment;
                fragment2.confirmationData = simpleConfirmationData3;
                refreshItems(fragment2);
            } else if (i2 == -1) {
                ConfirmationController confirmationController3 = (ConfirmationController) confirmationActionFactory.cb.get();
                ConfirmationFragmentHolder fragmentHolder3 = confirmationController3.fragmentHolder;
                AbstractCollection collection3 = CollectionHelpers.newMutableCollection();
                collection3.addAll(simpleConfirmationData.completedActions);
                collection3.add(ConfirmationRequirement.BACKLOADED_CREATE_PIN);
                ImmutableSet completedActions3 = ImmutableSet.copyOf(collection3);
                ConfirmationCommonParams confirmationCommonParams3 = simpleConfirmationData.confirmationCommonParams;
                SimpleConfirmationData simpleConfirmationData4 = new SimpleConfirmationData();
                simpleConfirmationData4.completedActions = completedActions3;
                simpleConfirmationData4.confirmationCommonParams = confirmationCommonParams3;
                ConfirmationFragment fragment3 = fragmentHolder3.fragment;
                fragment3.confirmationData = simpleConfirmationData4;
                refreshItems(fragment3);
            }
        } else {
            // Any other request code goes to the base class unchanged.
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(-536348157);
        // Inflates with an inflater cloned into the context stored in onFragmentCreate, so that
        // method must have run first; the trace calls around it bracket only the inflation.
        View inflateView = FlowHelpers.inflateView(layoutInflater.cloneInContext(this.context), viewGroup, 2132803868);
        TraceLogger2.endTrace(-1354892210, traceId);
        return inflateView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written before the base call; onFragmentCreate reads this key back when the field is
        // still null.
        bundle.putParcelable("confirmation_data", this.confirmationData);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) CoroutineUtils.findView(this, R.id.id_0x7f0b0fce);
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.A0r();
        // The adapter built in onFragmentCreate is attached here, still empty until refreshItems
        // runs at the end of this method.
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        ConfirmationCommonParams confirmationCommonParams = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams;
        PaymentItemType paymentItemType = confirmationCommonParams.commonParamsCore.paymentItemType;
        NullChecks.checkNotNull(paymentItemType);
        // The standard branch: any confirmation that is not configurable, or that has no view
        // params or configuration.
        if (paymentItemType != PaymentItemType.CONFIGURABLE_CONFIRMATION || confirmationCommonParams.commonParamsCore.confirmationViewParams == null || confirmationCommonParams.commonParamsCore.confirmationViewParams.configuration == null) {
            Activity activity = getHostActivity();
            ConfirmationCommonParams confirmationCommonParams2 = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams;
            PaymentsTitleBarViewStub paymentsTitleBarViewStub = (PaymentsTitleBarViewStub) CoroutineUtils.findView(this, R.id.id_0x7f0b13b0);
            PaymentsDecoratorParams paymentsDecoratorParams = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams.commonParamsCore.paymentsDecoratorParams;
            // The title bar has no navigation icon, and its style comes from the decorator params;
            // the back handler is created with mode 0, while the configurable branch uses 1.
            paymentsTitleBarViewStub.setup((ViewGroup) this.getView(), (FbUserSession) Preconditions.checkNotNull(this.userSession), NavIconType.NO_NAV_ICON, paymentsDecoratorParams.paymentsTitleBarStyle, new ClickBackHandler(activity, this, 0));
            Preconditions.checkNotNull(this.userSession);
            PaymentsTitleBarTitleStyle paymentsTitleBarTitleStyle = paymentsDecoratorParams.paymentsTitleBarTitleStyle;
            String str = confirmationCommonParams2.commonParamsCore.title;
            // A null title falls back to a default string resource; an empty string is kept as it
            // is.
            if (str == null) {
                str = MiscUtils.getFragmentResources(this).getString(2132033629);
            }
            int i = confirmationCommonParams2.commonParamsCore.titleBarResId;
            // A titleBarResId of -1 means none was given and is replaced by a default resource.
            if (i == -1) {
                i = 2132738056;
            }
            PaymentsTitleBarViewStub.getTitleBar(this.userSession, paymentsTitleBarViewStub).setTitle(paymentsTitleBarTitleStyle, str, i);
            PaymentsTitleBarController paymentsTitleBarController = paymentsTitleBarViewStub.titleBarController;
            paymentsTitleBarController.setOnNavigationListener(new ConfirmationClickListener(this, 1));
            Parcelable.Creator creator = TitleBarButtonSpec.CREATOR;
            TitleBarButtonSpecBuilder newBuilder = new TitleBarButtonSpecBuilder();
            newBuilder.titleResId = 2132804871;
            newBuilder.color = DrawableFactory.getColor(getContext(), BackgroundType.ACCENT);
            // Installs a title bar button in the accent colour; its text view is then restyled
            // below.
            PaymentsTitleBarController.setButtonSpec(paymentsTitleBarController, newBuilder);
            TextView findTextView = ProviderHelpers.findTextView(paymentsTitleBarViewStub.titleBarView, R.id.id_0x7f0b0cdc);
            String str2 = paymentsDecoratorParams.paymentsTitleBarButtonText;
            // Unlike the title, both null and empty button text fall back to the default string.
            if (Strings.isNullOrEmpty(str2)) {
                str2 = MiscUtils.getFragmentResources(this).getString(2132021391);
            }
            findTextView.setText(str2);
            TypefaceLoader.applyTypeface(findTextView.getTypeface(), findTextView, LazyMode.FIRST, LazyMode.SECOND);
            // Fixed at 16 with zero padding, whatever the decorator style is.
            findTextView.setTextSize(16.0f);
            findTextView.setPadding(0, 0, 0, 0);
        } else {
            // The configurable branch uses a cross icon, the white style and a fixed,
            // centre-aligned title. Its two call-to-action buttons are driven by the
            // configuration's action items.
            Object activity2 = ActivityCaster.castTo(getContext(), Activity.class);
            PaymentsTitleBarViewStub paymentsTitleBarViewStub2 = (PaymentsTitleBarViewStub) CoroutineUtils.findView(this, R.id.id_0x7f0b13b0);
            FbUserSession fbUserSession = (FbUserSession) Preconditions.checkNotNull(this.userSession);
            paymentsTitleBarViewStub2.setup((ViewGroup) this.getView(), fbUserSession, NavIconType.CROSS, PaymentsTitleBarStyle.PAYMENTS_WHITE, new ClickBackHandler(activity2, this, 1));
            PaymentsTitleBarViewStub.getTitleBar(fbUserSession, paymentsTitleBarViewStub2).setTitle(PaymentsTitleBarTitleStyle.CENTER_ALIGNED, MiscUtils.getFragmentResources(this).getString(2132021388), 2132476316);
            paymentsTitleBarViewStub2.titleBarController.setOnNavigationListener(new ConfirmationClickListener(this, 2));
            SingleTextCtaButtonView singleTextCtaButtonView = (SingleTextCtaButtonView) CoroutineUtils.findView(this, R.id.id_0x7f0b14c7);
            SingleTextCtaButtonView singleTextCtaButtonView2 = (SingleTextCtaButtonView) CoroutineUtils.findView(this, R.id.id_0x7f0b04fc);
            GraphQlTree graphQlTree = CoroutineUtils.getOptionalModel(((SimpleConfirmationData) this.confirmationData).confirmationCommonParams.commonParamsCore.confirmationViewParams.configuration, GraphQlTreeType.class, 1189201836, 149701293);
            // Reads the first element of the cached tree list, so an empty list throws from get(0)
            // here.
            GraphQlTreeType confirmationConfig = ((GraphQlTreeType) graphQlTree.getCachedTreeList(-447446250, GraphQlTreeType.class, 96187451).get(0)).getConfirmationConfig();
            // A missing confirmationConfig yields no action items, so neither button is set up or
            // made visible here.
            Iterator it = (confirmationConfig != null ? confirmationConfig.getActionItems() : ImmutableList.of()).iterator();
            while (it.hasNext()) {
                ConfigurationItem configurationItem = (ConfigurationItem) it.next();
                String action = configurationItem.getAction();
                // Items with a null action are skipped. Any other action string than the two below
                // throws, so every non-null action must be one of them.
                if (action != null) {
                    if (action.equals("PAY_CONFIRMATION_CONFIGURATION_VIEW_DETAILS")) {
                        ConfirmationCommonParams confirmationCommonParams3 = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams;
                        singleTextCtaButtonView.setCtaText(configurationItem.getText());
                        // The background is replaced only when the drawable resolves.
                        Drawable drawable = singleTextCtaButtonView.getContext().getDrawable(2132542669);
                        if (drawable != null) {
                            singleTextCtaButtonView.setBackground(drawable);
                        }
                        singleTextCtaButtonView.setVisibility(0);
                        // The details button is bound with the current common params, read at the
                        // time this runs.
                        ParamsClickBinder.bind(singleTextCtaButtonView, this, confirmationCommonParams3, 19);
                    } else if (action.equals("PAY_CONFIRMATION_CONFIGURATION_DONE")) {
                        singleTextCtaButtonView2.setCtaText(configurationItem.getText());
                        // The done button gets the primary style, and setVisibility(0) makes it
                        // VISIBLE.
                        singleTextCtaButtonView2.applyPrimaryStyle();
                        singleTextCtaButtonView2.setVisibility(0);
                        ClickBinder.bind(singleTextCtaButtonView2, this, 69);
                    } else {
                        throw RuntimeHelpers.illegalStateStrings("Unsupported confirmation configuration action ", action);
                    }
                }
            }
        }
        ConfirmationAdapter confirmationAdapter = this.adapter;
        // Both are set before the first refresh, so the rows built by refreshItems get the
        // listener and the params.
        confirmationAdapter.changeListener = this.changeListener;
        confirmationAdapter.commonParams = ((SimpleConfirmationData) this.confirmationData).confirmationCommonParams;
        refreshItems(this);
    }
}
