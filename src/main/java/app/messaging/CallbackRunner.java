/*
 * Three callbacks selected by $arity share one class. Case 0 stops or starts session replay for a
 * browser handler and then rebuilds the Litho view tree. Case 1 appends checkout rows to a
 * ComponentList: an optional address autofill action, a coupons entry, a navigation row and an
 * add-new item. The default case annotates a backup flow with its state and opt-out flag. The
 * constructor stores its second argument in owner and its first in liveData.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CallbackRunner extends LambdaBase implements Function1 {
    public final int $arity;
    public final Object owner;
    public final Object liveData;
    public final boolean isEnabled;

    public CallbackRunner(int i, Object obj, Object obj2, boolean z) {
        this.$arity = i;
        this.owner = obj2;
        this.liveData = obj;
        this.isEnabled = z;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                boolean z = this.isEnabled;
                SessionReplayHandler sessionReplayHandler = (SessionReplayHandler) this.liveData;
                // When isEnabled is true, replay is stopped. Otherwise recording starts only if
                // the handler exists and its state is not already SET, so a repeated start does
                // nothing.
                if (z) {
                    sessionReplayHandler.stop();
                } else if (sessionReplayHandler != null && sessionReplayHandler.state != IntConstants.SET) {
                    // State is set before the WebView check, so a start with no live WebView still
                    // counts as started, and the warning says recording waits for the next
                    // navigation.
                    sessionReplayHandler.state = IntConstants.SET;
                    BrowserController browserController = (BrowserController) sessionReplayHandler.webViewRef.get();
                    if (browserController == null) {
                        Logger4.warn("SessionReplayListener", "start requested with no live WebView; recording begins at the next navigation");
                    } else {
                        String url = sessionReplayHandler.pendingUrl;
                        // An empty pendingUrl falls back to the browser's current URL, and a null
                        // current URL becomes an empty string, so beginRecording never receives
                        // null.
                        if (url.length() == 0) {
                            url = browserController.getCurrentUrl();
                            if (url == null) {
                                url = "";
                            }
                        }
                        SessionReplayHandler.beginRecording(sessionReplayHandler, url);
                        SessionReplayHandler.attach(sessionReplayHandler, browserController);
                    }
                }
                // Every path through case 0 ends with this rebuild, which runs only while a
                // LithoView is attached.
                ViewState viewState = (ViewState) this.owner;
                LithoView lithoView = viewState.lithoView;
                if (lithoView != null) {
                    lithoView.A13(ViewState.buildTree(viewState, UiFactory.newLayoutContext(lithoView.getContext())));
                }
                return Unit.INSTANCE;
            case 1:
                ComponentList components = (ComponentList) obj;
                Preconditions2.requireNonNullAt(components, 0);
                SubmitState submitState = (SubmitState) this.owner;
                AutofillService2 autofillService2 = submitState.checkoutContext;
                StringPair pair = AddressPairFactory.createPair(submitState.addressHolder.address, autofillService2);
                String str = (String) pair.first;
                String str2 = (String) pair.second;
                // The address autofill action is added only when either half of the resolved
                // address pair is non-empty.
                if (str.length() > 0 || str2.length() > 0) {
                    long timeout = AutofillAction.DEFAULT_TIMEOUT;
                    components.add(new AutofillAction(submitState.checkoutContext, null, ConfigLambdaProvider.create(submitState, 81), false, false, false));
                }
                AutofillService2 autofillService22 = submitState.checkoutContext;
                CardDetails cardDetails = submitState.cardDetails;
                ContactEntryModel contact = submitState.contact;
                Function0 function0 = (Function0) this.liveData;
                boolean autofillEnabled = submitState.autofillEnabled;
                ArgChecks.checkNotNull(autofillService22, cardDetails, function0);
                AutofillCoupons coupons = new AutofillCoupons();
                coupons.checkoutContext = autofillService22;
                coupons.cardDetails = cardDetails;
                coupons.contact = contact;
                coupons.enabled = this.isEnabled;
                coupons.onClick = function0;
                coupons.compact = false;
                coupons.hidden = false;
                coupons.autofillEnabled = autofillEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                components.add(coupons);
                String fxcalName = AppUtils.getTypeName(components);
                String message = AutofillHelper.resolveMessage(submitState.checkoutContext, fxcalName);
                // Picks the label resource: string_0x7f14005c only when no message was resolved
                // and isNamed is true; every other combination uses string_0x7f14005b.
                int i;
                if (message == null) {
                    i = R.string.string_0x7f14005c;
                    if (!submitState.isNamed) {
                        i = R.string.string_0x7f14005b;
                    }
                } else {
                    i = R.string.string_0x7f14005b;
                }
                Utils.postNavigationEvent(submitState.checkoutContext, components, TextAlignment.TEXT_START, message, i);
                components.add(new InPlaceAddNewComponent(submitState.checkoutContext));
                return Unit.INSTANCE;
            default:
                // The argument is a boxed long flow id. Both annotations go to the flow annotator
                // of the entry's flowHolder, recording the ChatSettings constant name and the
                // isEnabled flag.
                long longValue = CollectionFactory.asLong(obj);
                NuxLogEntry nuxLogEntry = (NuxLogEntry) this.owner;
                AppointmentEventHelper.getFlowAnnotator(nuxLogEntry.flowHolder).flowAnnotate(longValue, "BACKUP_STATE", ((ChatSettings) this.liveData).name());
                AppointmentEventHelper.getFlowAnnotator(nuxLogEntry.flowHolder).flowAnnotate(longValue, "OPTED_OUT", this.isEnabled);
                return Unit.INSTANCE;
        }
    }
}
