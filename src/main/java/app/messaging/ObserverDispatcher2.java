/*
 * Routes each LiveData emission to one of about thirty unrelated reactions, chosen by an integer
 * kind fixed at construction. These include autofill and checkout dialogs, card state mapping,
 * consent and legal-link sheets, install facepile rendering, biometric and password auth results,
 * and several one-shot observers that detach themselves. Each instance carries two untyped slots,
 * target and extra. What they hold depends entirely on the kind, and onChanged casts them to the
 * expected types. A mismatch between the kind and the objects passed in therefore fails with a
 * ClassCastException only when the first value arrives, not at construction.
 */
package app.messaging;

import android.content.Context;
import android.os.BaseBundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.fbui.widget.facepile.FacepileView;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.nux.viewdata.NuxLoadingViewData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.fbpay.sdk.FBPaySDKAuthManagerProvider;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ObserverDispatcher2 implements Observer {
    /**
     * Selects the branch onChanged runs; values without a matching case fall to the default
     * branch, which treats target as an array of LiveData.
     */
    public final int kind;
    /**
     * Secondary payload whose type depends on kind: a callback, fragment, view-data holder, source
     * LiveData or billing mode, among others.
     */
    public final Object extra;
    /**
     * Primary payload whose type depends on kind; for the self-removing kinds it is the LiveData
     * the observer must detach from.
     */
    public final Object target;

    /**
     * Stores the first argument as target and the second as extra, with no checks; the caller must
     * match the types the chosen kind later casts to.
     */
    public ObserverDispatcher2(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.extra = obj2;
        this.target = obj;
    }

    /**
     * For kinds 17 through 20 the LiveData goes into target and the wrapped observer into extra,
     * matching the removeObserver2(this, target) calls in those cases. Every other kind swaps
     * them: kind 21, for example, detaches from extra and forwards to target.
     */
    public ObserverDispatcher2(LiveData liveData, Observer observer, int i) {
        this.kind = i;
        switch (i) {
            case 17:
            case 18:
            case 19:
            case 20:
                this.target = liveData;
                this.extra = observer;
                return;
            default:
                this.extra = liveData;
                this.target = observer;
                return;
        }
    }

    /**
     * Registers a fresh dispatcher on liveData bound to lifecycleOwner, using the generic
     * constructor, so obj becomes target and obj2 becomes extra.
     */
    public static void observeWith(LifecycleOwner lifecycleOwner, LiveData liveData, Object obj, Object obj2, int i) {
        liveData.observe(lifecycleOwner, new ObserverDispatcher2(obj, obj2, i));
    }

    /**
     * Casts the emitted value and the two payload slots according to kind and performs that kind's
     * reaction; most branches return early when a required context, view or state is missing
     * instead of failing.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Shared temporaries used by the callback-invoking paths of kinds 1 and 7, which assign
        // them and then fall into a common invoke call.
        Function1 function1;
        Object obj2;
        switch (kind) {
            case 0:
                MessageSender4 status = (MessageSender4) obj;
                // Success with present data shows the confirmation dialog with one button.
                // Otherwise only an error, or data equal to the empty value, reaches the failure
                // dialogs below; a status that is neither, such as a pending one, is ignored.
                if (MessageSender4.isSuccess(status) && Preconditions2.isPresent(status.data)) {
                    AutofillService2 autofillService2 = (AutofillService2) target;
                    AutofillDialogs autofillDialogs = autofillService2.dialogs;
                    Context context = autofillService2.context;
                    // Without a context no string can be resolved, so the emission is dropped
                    // silently.
                    if (context != null) {
                        AutofillDialogs.showDialog(autofillService2, autofillDialogs, context.getString(R.string.string_0x7f14022b), Pair2.of(context.getString(R.string.string_0x7f140239), DispatchTask.create(autofillDialogs, autofillService2, 23)), null, null, null);
                        return;
                    }
                    return;
                } else if (!MessageSender4.isError(status) && !Preconditions2.areEqual(status.data, CollectionFactory.emptyValue())) {
                    return;
                } else {
                    // The two billing modes get a dialog with a button plus two extra tasks built
                    // from the mode itself; every other mode gets a message-only dialog whose text
                    // depends on the config mode flag.
                    if (extra == BillingMode.BillingOverwrite || extra == BillingMode.BillingAutoUpdate) {
                        AutofillService2 autofillService22 = (AutofillService2) target;
                        AutofillDialogs autofillDialogs2 = autofillService22.dialogs;
                        Context context2 = autofillService22.context;
                        if (context2 != null) {
                            AutofillDialogs.showDialog(autofillService22, autofillDialogs2, context2.getString(R.string.string_0x7f14022a), Pair2.of(context2.getString(R.string.string_0x7f140239), DispatchTask.create(autofillDialogs2, autofillService22, 20)), DispatchTask.create(extra, autofillService22, 21), DispatchTask.create(extra, autofillService22, 22), null);
                            return;
                        }
                        return;
                    }
                    AutofillService2 autofillService23 = (AutofillService2) target;
                    AutofillDialogs autofillDialogs3 = autofillService23.dialogs;
                    Context context3 = autofillService23.context;
                    if (context3 != null) {
                        AutofillDialogs.showDialog(autofillService23, autofillDialogs3, context3.getString(AutofillContext.isModeEnabled(autofillService23.config, true) ? R.string.string_0x7f140231 : R.string.string_0x7f140230), null, null, null, null);
                        return;
                    }
                    return;
                }
            case 1:
                MessageSender4 status2 = (MessageSender4) obj;
                // Any non-success status, including a pending one, is reported to the target
                // callback as a generation failure, so this observer suits sources that emit only
                // terminal states.
                if (MessageSender4.isSuccess(status2)) {
                    function1 = (Function1) extra;
                    obj2 = status2.data;
                    // getClass() throws a NullPointerException when success arrives with null
                    // data, so the callback never receives null.
                    obj2.getClass();
                    function1.invoke(obj2);
                    return;
                }
                function1 = (Function1) target;
                obj2 = new CheckoutError("CHECKOUT_PTT_GENERATION_FAILED", "PTT generation failed");
                function1.invoke(obj2);
                return;
            case 2:
                MessageSender4 status3 = (MessageSender4) obj;
                // Only a successful, present result shows the card-saved dialog; errors and
                // pending states are ignored here.
                if (MessageSender4.isSuccess(status3) && Preconditions2.isPresent(status3.data)) {
                    HatchConsentHolderHolder hatchConsentHolderHolder = (HatchConsentHolderHolder) extra;
                    AutofillService2 autofillService24 = hatchConsentHolderHolder.owner;
                    AutofillDialogs autofillDialogs4 = autofillService24.dialogs;
                    CardDetails cardDetails = (CardDetails) target;
                    Context context4 = autofillService24.context;
                    if (context4 != null) {
                        CardLabelFormatter formatter = CheckoutCardUtils.INSTANCE;
                        Preconditions2.checkNotNull(cardDetails);
                        // The network is first taken from the card type; only when that yields
                        // UNKNOWN is it inferred from the full card number.
                        CardNetwork network = CardNetwork.fromType(cardDetails.cardType);
                        if (network == CardNetwork.UNKNOWN) {
                            network = CardNetwork.fromCardNumber(cardDetails.A0I);
                        }
                        // Prefer the stored last four digits, else take them from the card number
                        String lastFour = cardDetails.lastFour;
                        if (lastFour == null) {
                            String cardNumber = cardDetails.A0I;
                            if (cardNumber != null) {
                                // Keeps the last four characters of the number, so a number ending
                                // 4242 yields 4242 for the dialog text.
                                lastFour = StringSlices.takeLast(cardNumber, 4);
                            } else {
                                lastFour = null;
                            }
                        }
                        AutofillDialogs.showDialog(autofillService24, autofillDialogs4, UiFactory.formatString(context4, network.humanReadableName, lastFour, R.string.string_0x7f14022f), Pair2.of(context4.getString(R.string.string_0x7f140239), DispatchTask.create(autofillDialogs4, autofillService24, 25)), null, null, null);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Reacts to a change of the enabled flag: the card at the holder's current index
                // is re-mapped with the new flag and pushed to target.
                Boolean enabled = (Boolean) obj;
                LiveData liveData = (LiveData) target;
                HatchConsentHolderHolder hatchConsentHolderHolder2 = (HatchConsentHolderHolder) extra;
                AutofillService2 autofillService25 = hatchConsentHolderHolder2.owner;
                Preconditions2.checkNotNullValue(enabled);
                // cards.get throws if the stored index is outside the list, so the index must stay
                // within the card list's bounds.
                liveData.setValue(CardStateMapper.create(autofillService25, (CardDetails) hatchConsentHolderHolder2.cards.get(ChatHeadUtils.getIntArg(hatchConsentHolderHolder2.index)), enabled.booleanValue()));
                return;
            case 4:
                // Mirror of the previous kind: here the emission is the new index and the enabled
                // flag is read from the holder's selected LiveData, with a null or false value
                // treated as not selected through isTrue.
                LiveData liveData2 = (LiveData) target;
                HatchConsentHolderHolder hatchConsentHolderHolder3 = (HatchConsentHolderHolder) extra;
                AutofillService2 autofillService26 = hatchConsentHolderHolder3.owner;
                boolean allFilter = ArgChecker.isTrue((Boolean) hatchConsentHolderHolder3.selected.getValue());
                List list = hatchConsentHolderHolder3.cards;
                Preconditions2.checkNotNullValue((Number) obj);
                liveData2.setValue(CardStateMapper.create(autofillService26, (CardDetails) list.get(((Number) obj).intValue()), allFilter));
                return;
            case 5:
                TokenResult tokenResult = (TokenResult) obj;
                Preconditions2.checkNotNull(tokenResult);
                // On failure the callback still runs, with null. Afterwards every observer this
                // LiveData holds for ProcessLifecycleOwner is removed, which makes this a one-shot
                // listener when it was registered with that owner.
                boolean isTrue = CollectionFactory.isTrue(tokenResult.success);
                ((Function1) extra).invoke(isTrue ? tokenResult.value : null);
                ((LiveData) target).removeObservers(ProcessLifecycleOwner.get());
                return;
            case 6:
                // Only a restore state whose value equals true triggers the re-authentication
                // steps; any other value leaves everything unchanged.
                if (BooleanUtils2.equalsBool(((RestoreState) obj).value, true)) {
                    HsmPinCodeRestoreFragment hsmPinCodeRestoreFragment = (HsmPinCodeRestoreFragment) this.extra;
                    SecureAuthHelper secureAuthHelper = (SecureAuthHelper) MessagingUtils.getFeatureValue(this.target, 82457);
                    secureAuthHelper.requested = true;
                    // An expired token resets the session before the fragment refreshes, so the
                    // refresh works with a fresh session instead of the stale one.
                    if (SecureAuthHelper.getManager(secureAuthHelper).isExpired(secureAuthHelper.token)) {
                        SecureAuthHelper.getSession(secureAuthHelper).reset();
                    }
                    hsmPinCodeRestoreFragment.refresh();
                    SecureAuthListener secureAuthListener = hsmPinCodeRestoreFragment.secureAuthListener;
                    // A missing listener is a hard failure: failWith reports the field name and
                    // the following throw aborts the observer.
                    if (secureAuthListener == null) {
                        Preconditions2.failWith("secureAuthListener");
                        throw ExceptionFactory.createAndThrow();
                    }
                    SpacingFactory.getLogger(secureAuthListener.loggerProvider).logEvent(IntConstants.SECURE_AUTH_EVENT);
                    return;
                }
                return;
            case 7:
                LoadState loadState = (LoadState) obj;
                Preconditions2.checkIndex(loadState, 0);
                // Idle and ready states need no reaction; only error, empty, or an unexpected
                // state go further.
                if (loadState.equals(IdleState.INSTANCE) || loadState.equals(ReadyState.INSTANCE)) {
                    return;
                }
                if (loadState instanceof ErrorState) {
                    NuxLoadingViewData nuxLoadingViewData = (NuxLoadingViewData) extra;
                    NotifierUtils.getNotifier(nuxLoadingViewData.notifier).clear();
                    // The error reaches the target callback only while the attach state reports
                    // attached; in both cases the notifier is cleared first.
                    if (ContextUtil.isAttached(nuxLoadingViewData.attachState)) {
                        function1 = (Function1) target;
                        obj2 = ((ErrorState) loadState).value;
                        function1.invoke(obj2);
                        return;
                    }
                    return;
                } else if (!loadState.equals(EmptyState.INSTANCE)) {
                    throw CoroutineErrors.unexpectedState();
                } else {
                    NuxLoadingViewData nuxLoadingViewData2 = (NuxLoadingViewData) extra;
                    NotifierUtils.getNotifier(nuxLoadingViewData2.notifier).clear();
                    NuxLoadingViewData.finishLoading(nuxLoadingViewData2);
                    return;
                }
            case 8:
                EligibilityBase eligibility = (EligibilityBase) obj;
                LegalLinkRouterFragment legalLinkRouterFragment = (LegalLinkRouterFragment) extra;
                // Rebinds the legal links on the stored view each time a new eligibility value
                // arrives.
                LegalLinkRouterFragment.bindLegalLinks((View) target, legalLinkRouterFragment, eligibility);
                return;
            case 9:
                LegalLinkRouterFragment supportUrlFragment = (LegalLinkRouterFragment) extra;
                LegalLinkRouterFragment.observeState((View) target, supportUrlFragment);
                return;
            case 10:
                // Everything from binding the links to posting the runnables runs inside one try,
                // so any failure is logged and soft-reported instead of crashing the observer
                // callback.
                try {
                    LegalLinkRouterFragment supportUrlFragment2 = (LegalLinkRouterFragment) extra;
                    View view = (View) target;
                    LegalLinkRouterFragment.setupLinks(view, supportUrlFragment2);
                    // The current eligibility is read straight from the consent holder's state
                    // LiveData, so the links are bound with whatever value it holds at that
                    // moment.
                    LegalLinkRouterFragment.bindLegalLinks(view, supportUrlFragment2, (EligibilityBase) ((HatchConsentHolder) supportUrlFragment2.consentHolder.getValue()).stateData.getValue());
                    ConsentState value = (ConsentState) Utils.getStateFlowOf(supportUrlFragment2).consentState.getValue();
                    decoration:
                    {
                        // The labeled block lets a ready state that is neither subtype skip the
                        // decoration text while still reaching applyDecoration and the posted
                        // runnable below.
                        if (value instanceof ConsentReady) {
                            CachedResult config = Utils.getConfigOf(supportUrlFragment2);
                            long configKey;
                            if (value instanceof ConsentReadyA) {
                                configKey = 1225829278831739662L;
                            } else {
                                if (!(value instanceof ConsentReadyB)) {
                                    break decoration;
                                }
                                configKey = 1225829278831805199L;
                            }
                            String decorationText = MobileConfigUnsafeContext.getString(config, configKey);
                            // An empty config string means no decoration text; the runnable is
                            // posted onto the text view so it runs after the view is laid out, and
                            // only when that view exists.
                            if (CharSequences.length(decorationText) > 0) {
                                TextView findTextView = ProviderHelpers.findTextView(view, R.id.id_0x7f0b0f52);
                                if (findTextView != null) {
                                    findTextView.post(new DecorationRunnable(findTextView, supportUrlFragment2, decorationText));
                                }
                            }
                        }
                    }
                    LegalLinkRouterFragment.applyDecoration(view, supportUrlFragment2);
                    view.post(new PostRunnable(view, supportUrlFragment2));
                    return;
                } catch (Throwable e) {
                    Logger4.logError("MainEntryBottomSheetDialogFragment", "Failed to bind Hatch sheet decoration", e);
                    ((InstallDialogBase) this.extra).reporter.softReport("OxygenInstallSDK_UnexpectedException", "Failed to bind Hatch sheet decoration", e);
                    return;
                }
            case 11:
                ((TextView) target).setText(((Fragment) this.extra).getString(2132039287));
                return;
            case 12:
                ToggleState toggleState = (ToggleState) obj;
                // A null state is ignored. Ordinal 0 hides the view, 1 and 2 show it and dispatch
                // a show-count event, and any other ordinal throws.
                if (toggleState != null) {
                    int ordinal = toggleState.ordinal();
                    if (ordinal != -1) {
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                ((View) target).setVisibility(0);
                                Utils.getInstallViewModel(((InstallFragment) extra).installViewModel).dispatch(new ShowCount(IntConstants.MODE_DEFAULT));
                                return;
                            }
                            throw CoroutineErrors.unexpectedState();
                        }
                        ((View) target).setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ParticipantsState participantsState = (ParticipantsState) obj;
                InstallFragment installFragment;
                Installer installer;
                try {
                    installFragment = (InstallFragment) extra;
                    // The layout source is taken from the parent fragment, and the field read
                    // depends on its concrete class. A parent of any other type leaves viewSource
                    // null, and the method returns.
                    LayoutConfig layoutConfig = OptionsViewModel.getOptions(installFragment.optionsViewModel).layoutConfig;
                    ViewSource viewSource = null;
                    Fragment mParentFragment = installFragment.getParentFragment();
                    if (mParentFragment instanceof InstallFragmentBase) {
                        InstallFragmentBase installFragmentBase = (InstallFragmentBase) mParentFragment;
                        if (installFragmentBase != null) {
                            if (installFragmentBase instanceof BottomSheetFragment) {
                                viewSource = ((BottomSheetFragment) installFragmentBase).source;
                            } else {
                                InstallDialogBase installDialogBase = (InstallDialogBase) installFragmentBase;
                                if (installDialogBase instanceof FbVibesFullScreenInstallFragment) {
                                    viewSource = ((FbVibesFullScreenInstallFragment) installDialogBase).pausePolicy;
                                } else if (installDialogBase instanceof SilverstoneFullScreenInstallFragment) {
                                    viewSource = ((SilverstoneFullScreenInstallFragment) installDialogBase).scrollListener;
                                } else {
                                    viewSource = installDialogBase.source;
                                }
                            }
                        }
                    }
                    // Missing layout, state or source is not an error: the emission is simply
                    // dropped without building an installer.
                    if (layoutConfig == null || participantsState == null || viewSource == null) {
                        return;
                    }
                    installer = new Installer();
                    installer.installFragment = installFragment;
                    installer.layoutSource = viewSource;
                    // Two ViewModelLazy instances are wired the same way, each from keyed owner
                    // thunks over the installer plus store, extras and factory lambdas. They are
                    // created lazily, so nothing is resolved until installLazy or optionsLazy is
                    // first read below.
                    SwitchedThunk2 optionsThunk = SwitchedThunk2.of(installer, 14);
                    Integer mode = IntConstants.MODE_TWO;
                    LazyValue optionsOwner = SwitchedThunk2.createKeyed(mode, optionsThunk, 15);
                    ClassKey optionsKey = MessagingHelpers2.newClassKey(OptionsViewModel.class);
                    TaskLambda2 optionsStore = new TaskLambda2(optionsOwner, 62);
                    LambdaDispatcher5 optionsExtras = new LambdaDispatcher5(optionsOwner, 159);
                    LambdaDispatcher5 optionsFactory = new LambdaDispatcher5(optionsOwner, installFragment, 160);
                    installer.optionsLazy = new ViewModelLazy(optionsKey, optionsStore, optionsFactory, optionsExtras);
                    LazyValue installOwner = SwitchedThunk2.createKeyed(mode, SwitchedThunk2.of(installer, 13), 16);
                    ClassKey installKey = MessagingHelpers2.newClassKey(InstallViewModel.class);
                    TaskLambda2 installStore = new TaskLambda2(installOwner, 63);
                    LambdaDispatcher5 installExtras = new LambdaDispatcher5(installOwner, 161);
                    LambdaDispatcher5 installFactory = new LambdaDispatcher5(installOwner, installFragment, 162);
                    installer.installLazy = new ViewModelLazy(installKey, installStore, installFactory, installExtras);
                } catch (Throwable e) {
                    // Failures while assembling the installer are logged through the fragment's
                    // view model and end this emission.
                    InstallViewModel.logError(e, ((InstallFragment) extra).installViewModel);
                    return;
                }
                // A volatile write orders the installer's field assignments above before the
                // installer is published to the fragment below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                try {
                    installFragment.installer = installer;
                    View view2 = (View) target;
                    Context requireContext = installFragment.requireContext();
                    int i = participantsState.count;
                    // A zero count or an empty participant list leaves the facepile untouched,
                    // although the installer is already stored on the fragment.
                    if (i != 0 && !participantsState.participants.isEmpty()) {
                        Utils.getInstallViewModel(installer.installLazy).dispatch(ImpressionEvent.INSTANCE);
                        LayoutConfig layoutConfig2 = OptionsViewModel.getOptions(installer.optionsLazy).layoutConfig;
                        if (layoutConfig2 != null) {
                            installer.iconView = RectFactory.findView(view2, layoutConfig2.iconViewId);
                            installer.iconView.setVisibility(0);
                            installer.facepileView = RectFactory.findView(view2, layoutConfig2.facepileViewId);
                            installer.contextText = (TextView) RectFactory.findView(view2, layoutConfig2.contextTextViewId);
                            ArrayList newArrayList = CollectionFactory.newArrayList();
                            List list2 = participantsState.participants;
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                // Participants without an image URL are skipped, so the facepile
                                // can show fewer faces than there are participants.
                                String str = ((Participant) it2.next()).imageUrl;
                                if (str != null) {
                                    newArrayList.add(UriParser.parse(str));
                                }
                            }
                            View view4 = installer.facepileView;
                            if (view4 == null) {
                                // A missing facepile view or context text view is reported by
                                // name, then the throw below aborts; that throw is caught by the
                                // surrounding handler and logged, not propagated.
                                Preconditions2.failWith("facepileView");
                            } else {
                                if (view4 instanceof FacepileView) {
                                    ((FacepileView) view4).setFaces(newArrayList);
                                }
                                int i2;
                                Object[] objArr;
                                // The template is picked by list size, since an empty list never
                                // gets here. One or two participants are named directly. Three
                                // uses the three-user template with two names. Four or more use
                                // the many template with two names and count minus two, so a count
                                // of 7 adds 5. The count comes from the state, not the list size.
                                if (list2.size() == 1) {
                                    i2 = layoutConfig2.oneUserTextRes;
                                    objArr = new Object[]{Utils.getParticipantName(list2, 0)};
                                } else if (list2.size() == 2) {
                                    i2 = layoutConfig2.twoUsersTextRes;
                                    objArr = new Object[]{Utils.getParticipantName(list2, 0), Utils.getParticipantName(list2, 1)};
                                } else if (list2.size() != 3) {
                                    i2 = layoutConfig2.manyUsersTextRes;
                                    objArr = new Object[]{Utils.getParticipantName(list2, 0), Utils.getParticipantName(list2, 1), Integer.valueOf(i - 2)};
                                } else {
                                    i2 = layoutConfig2.threeUsersTextRes;
                                    objArr = new Object[]{Utils.getParticipantName(list2, 0), Utils.getParticipantName(list2, 1)};
                                }
                                String string = requireContext.getString(i2, objArr);
                                SpannableString spannableString = new SpannableString(string);
                                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                                Iterator it3 = ListUtils.subListFrom(list2, 2).iterator();
                                while (it3.hasNext()) {
                                    String str2 = ((Participant) it3.next()).name;
                                    if (str2 != null) {
                                        newArrayList2.add(str2);
                                    }
                                }
                                // Bold each named participant in the context text
                                Iterator it4 = newArrayList2.iterator();
                                while (it4.hasNext()) {
                                    String str3 = (String) it4.next();
                                    // Only the first occurrence of each name is found, and a name
                                    // absent from the formatted text is left unstyled.
                                    int indexOf = StringUtils.indexOf(string, str3, 0, false);
                                    if (indexOf >= 0) {
                                        // StyleSpan(1) applies Typeface.BOLD, and flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the edges
                                        // stays plain.
                                        spannableString.setSpan(new StyleSpan(1), indexOf, str3.length() + indexOf, 33);
                                    }
                                }
                                TextView textView = installer.contextText;
                                if (textView != null) {
                                    textView.setText(spannableString);
                                    // The extras event reports the total onboarded users from the
                                    // state count, the same number the many-user text is based on.
                                    Utils.getInstallViewModel(installer.installLazy).dispatch(new ExtrasEvent(MapFactory.of("totalOnboardedUsers", String.valueOf(i))));
                                    return;
                                }
                                Preconditions2.failWith("facepileContextTextView");
                            }
                            throw ExceptionFactory.createAndThrow();
                        }
                        return;
                    }
                    return;
                } catch (Throwable e2) {
                    InstallViewModel.logError(e2, ((InstallFragment) extra).installViewModel);
                    return;
                }
            case 14:
                ConsentState consentState = (ConsentState) obj;
                // Only a loaded consent with an available context fills and shows the text; other
                // states leave the view as it is.
                if (consentState instanceof ConsentLoaded) {
                    Fragment fragment = (Fragment) extra;
                    Context context5 = fragment.getContext();
                    if (context5 != null) {
                        TextView textView2 = (TextView) target;
                        ConsentLoaded loaded = (ConsentLoaded) consentState;
                        textView2.setText(BooleanUtils2.formatSpanned(context5, new CardTextBuilder(context5, loaded).text, 2132035673));
                        textView2.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ConsentState consentState2 = (ConsentState) obj;
                Preconditions2.checkIndex(consentState2, 0);
                BooleanRef handled = (BooleanRef) target;
                // On the first emission a ReadyA state attaches a view-state observer, marks it
                // handled and stays registered. Any other first emission skips straight to
                // removal. Once handled, the next emission always detaches this observer, after
                // also wiring the data holder when that emission is a loaded state.
                if (!handled.element) {
                    if (consentState2 instanceof ConsentReadyA) {
                        ViewStateHolder viewStateHolder = ((ConsentWrapper) ((ConsentBase) consentState2)).holder.viewState;
                        viewStateHolder.listener.addObserver(new ObserverA(viewStateHolder));
                        handled.element = true;
                        return;
                    }
                } else if (consentState2 instanceof ConsentLoaded) {
                    InstallViewModel viewModel = (InstallViewModel) extra;
                    ConsentLoaded loaded2 = (ConsentLoaded) consentState2;
                    viewModel.loaded = true;
                    DataHolder dataHolder = viewModel.dataHolder;
                    ViewStateHolder viewStateHolder2 = ((ConsentWrapper) loaded2).holder.viewState;
                    viewStateHolder2.listener.addObserver(new ObserverB(dataHolder, viewStateHolder2, true));
                }
                // Clearing the observing flag and removing this observer together make the view
                // model able to register a new one later.
                InstallViewModel installViewModel = (InstallViewModel) extra;
                installViewModel.observing = false;
                installViewModel.stateLiveData.removeObserver(this);
                return;
            case 16:
                ResultHolder resultHolder = ((ResultSource) target).resultHolder;
                // The new status is derived from the stored base status and the emitted value; it
                // is pushed only when it is not the same instance, so an identical object does not
                // re-notify observers.
                MessageSender4 status4 = MessageSender4.withValue((MessageSender4) extra, obj);
                LiveData<MessageSender4> liveData3 = resultHolder.liveData;
                if (liveData3.getValue() != status4) {
                    liveData3.setValue(status4);
                    return;
                }
                return;
            case 17:
                MessageSender4 status5 = (MessageSender4) obj;
                // Waits for the first success, detaches from target, then forwards only the data,
                // not the status wrapper.
                if (MessageSender4.isSuccess(status5)) {
                    MessagingUtils.removeObserver2(this, target);
                    ((Observer) extra).onChanged(status5.data);
                    return;
                }
                return;
            case 18:
                MessageSender4 status6 = (MessageSender4) obj;
                // Forwards the first terminal status, success or error, after detaching; pending
                // emissions are swallowed.
                if (MessageSender4.isSuccess(status6) || MessageSender4.isError(status6)) {
                    MessagingUtils.removeObserver2(this, target);
                    ((Observer) extra).onChanged(status6);
                    return;
                }
                return;
            case 19:
                MessageSender4 status7 = (MessageSender4) obj;
                // Only an error is forwarded and ends the subscription; successes are ignored and
                // keep it attached.
                if (MessageSender4.isError(status7)) {
                    MessagingUtils.removeObserver2(this, target);
                    ((Observer) extra).onChanged(status7);
                    return;
                }
                return;
            case 20:
                MessageSender4 status8 = (MessageSender4) obj;
                // Same contract as kind 18, forwarding the whole status once it is terminal.
                if (MessageSender4.isError(status8) || MessageSender4.isSuccess(status8)) {
                    MessagingUtils.removeObserver2(this, target);
                    ((Observer) extra).onChanged(status8);
                    return;
                }
                return;
            case 21:
                MessageSender4 status9 = (MessageSender4) obj;
                Preconditions2.checkNotNull(status9);
                // Unlike kinds 17 to 20, every status, pending ones included, is forwarded to
                // target; only a terminal one also detaches from extra.
                if (MessageSender4.isSuccess(status9) || MessageSender4.isError(status9)) {
                    MessagingUtils.removeObserver2(this, extra);
                }
                ((Observer) target).onChanged(status9);
                return;
            case 22:
                MessageSender4 status10 = (MessageSender4) obj;
                // A terminal status removes the source from the mediator so no further emissions
                // arrive, but the status itself is still posted.
                if (MessageSender4.isError(status10) || MessageSender4.isSuccess(status10)) {
                    ((MediatorHolder) ((MediatorWrapper) target).owner).mediator.removeSource((LiveData) extra);
                }
                ((MediatorHolder) ((MediatorWrapper) target).owner).mediator.postValue(status10);
                return;
            case 23:
                MessageSender4 status11 = (MessageSender4) obj;
                MediatorHolder mediatorHolder = (MediatorHolder) target;
                // The raw status is always republished; analytics events are logged only for
                // success, or for an error carrying ApiError code 13 or 10.
                mediatorHolder.statusData.postValue(status11);
                if (MessageSender4.isSuccess(status11)) {
                    FBPaySDKAuthManagerProvider.getInstance().logger.logEvent("biometric_upsell_enable", SerializerHelper.serialize(((BiometricUpsellSource) extra).params));
                    return;
                } else if (MessageSender4.isError(status11)) {
                    Throwable th = status11.error;
                    if (th instanceof ApiError) {
                        ApiError apiError = (ApiError) th;
                        Preconditions2.checkNotNull(apiError);
                        // Code 13 or code 10 logs the cancel event; any other code, say 5, logs
                        // nothing.
                        if (apiError.code != 13) {
                            if (!(status11.error instanceof ApiError)) {
                                return;
                            }
                            ApiError apiError2 = (ApiError) status11.error;
                            Preconditions2.checkNotNull(apiError2);
                            if (apiError2.code != 10) {
                                return;
                            }
                        }
                        FBPaySDKAuthManagerProvider.getInstance().logger.logEvent("biometric_upsell_cancel", SerializerHelper.serialize(((BiometricUpsellSource) extra).params));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 24:
                CryptoHolder cryptoHolder = (CryptoHolder) target;
                Object obj3 = extra;
                BaseBundle newBundle = CollectionFactory.newBundle();
                // Records that bio setup was asked for, and submits it with the stored extra value
                // to the auth state's result data.
                newBundle.putBoolean("AUTH_FLOW_UTIL_HAVE_ASKED_FOR_BIO_SETUP", true);
                CryptoState.submit(cryptoHolder.authState.resultData, new MontageRefreshKeys(obj3, newBundle));
                return;
            case 25:
                LiveData liveData4 = (LiveData) extra;
                ValueHolder valueHolder = (ValueHolder) target;
                Object value2 = valueHolder.source.valueData.getValue();
                // Posts the emitted value paired with the source's current value. The container is
                // hidden when visibleData is not true, and this branch never shows it again.
                liveData4.postValue(new MontageRefreshKeys(obj, value2));
                if (!MessagingUtils2.isTrueEquals(valueHolder.source.visibleData.getValue())) {
                    valueHolder.holder.container.setVisibility(8);
                    return;
                }
                return;
            case 26:
                MessageSender4 status12 = (MessageSender4) obj;
                // Success wraps the entered password in a bundle and publishes it through a new
                // CryptoState. Error detaches the source and posts the throwable. The loading flag
                // is updated after either, and for every other status.
                if (MessageSender4.isSuccess(status12)) {
                    PasswordHolder passwordHolder = (PasswordHolder) target;
                    Object obj4 = status12.data;
                    obj4.getClass();
                    String str4 = (String) obj4;
                    BaseBundle newBundle2 = CollectionFactory.newBundle();
                    newBundle2.putString("AUTH_FLOW_UTIL_PASSWORD_ENTERED", str4);
                    MessageSender4 wrapped = MessageSender4.of(new MontageRefreshKeys(null, newBundle2));
                    CryptoState cryptoState = new CryptoState();
                    cryptoState.result = wrapped;
                    // The volatile write orders the result assignment before the state object is
                    // posted to the mediator.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    passwordHolder.mediator.postValue(cryptoState);
                } else if (MessageSender4.isError(status12)) {
                    PasswordHolder passwordHolder2 = (PasswordHolder) target;
                    passwordHolder2.mediator.removeSource((LiveData) extra);
                    passwordHolder2.errorData.postValue(status12.error);
                }
                ((PasswordHolder) target).loadingFlag.postValue(Boolean.valueOf(MessageSender4.isPending(status12)));
                return;
            case 27:
                Boolean bool = (Boolean) obj;
                ((View) this.extra).setVisibility(VisibilityUtils.toVisibility(bool.booleanValue() ? 1 : 0));
                return;
            case 28:
                // The label is shown only when the text equals LOCKED, ignoring case; any other
                // text hides it.
                boolean equalsIgnoreCase = "LOCKED".equalsIgnoreCase(((StringHolderQ) obj).text);
                TextView textView3 = (TextView) this.extra;
                if (equalsIgnoreCase) {
                    textView3.setVisibility(0);
                    ((TextView) this.extra).setText(2132023638);
                    return;
                }
                textView3.setVisibility(8);
                return;
            case 29:
                MessageSender4 status13 = (MessageSender4) obj;
                // Same LOCKED check as kind 28, but applied to the data of a successful status;
                // non-success statuses leave the label unchanged.
                if (MessageSender4.isSuccess(status13)) {
                    Object obj5 = status13.data;
                    obj5.getClass();
                    boolean equalsIgnoreCase2 = "LOCKED".equalsIgnoreCase(((StringHolderQ) obj5).text);
                    TextView textView4 = (TextView) this.extra;
                    if (equalsIgnoreCase2) {
                        textView4.setVisibility(0);
                        ((TextView) this.extra).setText(2132023638);
                        return;
                    }
                    textView4.setVisibility(8);
                    return;
                }
                return;
            default:
                // Reports whether any of the first four sources is pending: for example, only the
                // second pending gives true. The array must hold at least four LiveData, or
                // indexing throws.
                LiveData[] liveDataArr = (LiveData[]) target;
                boolean z = false;
                int i3 = 0;
                do {
                    z |= MessageSender4.isPending((MessageSender4) liveDataArr[i3].getValue());
                    i3++;
                } while (i3 < 4);
                ((LiveData) extra).postValue(Boolean.valueOf(z));
                return;
        }
    }
}
