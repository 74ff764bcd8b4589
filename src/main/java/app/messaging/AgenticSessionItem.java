/*
 * Builds the search-results action item. The constructor assembles a MetaAiSerpController from the
 * session, page, sheet host and a set of callbacks, registers it with the owner's lifecycle, and
 * wraps its SerpActions in the SerpComponent that getComponent returns. One sharing check decides
 * two things: whether the constructor wires dismiss and connector callbacks into the sheet and
 * publishes the controller's callbacks, or instead reports the session as unavailable, and also
 * what isEnabled returns. The description and both icons come from fixed resources.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AgenticSessionItem implements ActionItem8 {
    public final SerpComponent component;
    public final int iconRes;
    public final FbUserSession userSession;
    public final BrowserConfig2 browserConfig;
    public final UriRequestHandler uriHandler;
    public final MetaAiSerpController sessionController;

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.iab_common_action_open_serp);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, iconRes);
    }

    @Override
    public final Component2 getComponent() {
        return component;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 14);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, iconRes);
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void setLabelText(String text) {
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only when the config exists, has an info hub config, that config agrees to share
        // for this session id and NUX state, and it reports itself shared; any missing piece
        // yields false.
        MetaAiSerpController controller = sessionController;
        BrowserConfig2 config = controller.browserConfig;
        if (config != null) {
            SharingDelegate infoHubConfig = config.getInfoHubConfig();
            if (infoHubConfig != null && infoHubConfig.shouldShare(controller.sessionId, controller.nuxAccepted) && infoHubConfig.isShared()) {
                return true;
            }
        }
        return false;
    }

    public AgenticSessionItem(
            Context context,
            FragmentManager fragmentManager,
            LifecycleOwner lifecycleOwner,
            FbUserSession session,
            BrowserConfig2 hdp,
            SessionInfo sessionInfo,
            SheetHost sheetHost,
            SessionSource source,
            UriRequestHandler hcd,
            String parentId,
            Function0 onContainerReady,
            MutableStateFlow actionFlow,
            boolean nuxAccepted) {
        // A null sheet host is rejected before any field is set, because both the controller and
        // the sharing branch below use it.
        Preconditions2.checkNotNullArgument(sheetHost);

        this.browserConfig = hdp;
        this.uriHandler = hcd;
        this.userSession = session;

        String pageId = sessionInfo.pageId;
        SwitchedLambda2 onState = SwitchedLambda2.create(this, 143);
        CallbackDispatcher3 config = new CallbackDispatcher3(this, 8);
        CallbackDispatcher3 beacon = new CallbackDispatcher3(this, 9);
        SwitchedLambda2 onContainerDismiss = SwitchedLambda2.create(this, 144);
        DispatchLambda3 renderer = new DispatchLambda3(7, context, sessionInfo, this);
        ServiceFactory2 serviceFactory = ServiceFactory2.create(48);

        // The page id must be non-null before it is stored on the controller.
        Preconditions2.checkNotNullValue(pageId);
        MetaAiSerpController s4 = new MetaAiSerpController();
        s4.context = context;
        s4.pageId = pageId;
        s4.browserConfig = hdp;
        s4.stateChange = onState;
        s4.sessionId = parentId;
        s4.nuxAccepted = nuxAccepted;
        s4.userSession = session;
        s4.fragmentManager = fragmentManager;
        s4.source = source;
        s4.onReady = onContainerReady;
        s4.dispatcher = config;
        s4.sheet = sheetHost;
        s4.serviceFactory = serviceFactory;
        s4.configDispatcher = beacon;
        s4.dismissHandler = onContainerDismiss;
        s4.renderer = renderer;
        // The beacon dispatcher is invoked once here, and its result becomes the config of the
        // SerpActions built next.
        SerpConfig serpConfig = (SerpConfig) beacon.invoke();

        SwitchedLambda2 onSerpSuccess = SwitchedLambda2.create(s4, 99);
        SwitchedLambda2 onSerpFailure = SwitchedLambda2.create(s4, 100);
        SerpActions serpActions = new SerpActions();
        serpActions.config = serpConfig;
        serpActions.onSuccess = onSerpSuccess;
        serpActions.onFailure = onSerpFailure;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        s4.serpActions = serpActions;
        s4.wrapped = SwitchedLambda2.wrap(s4, 98);
        // The callbacks are kept in a local so that the sharing branch can publish them through
        // SerpCallbackHolder.current.
        InterpolatorMap callbacks = (InterpolatorMap) (s4.callbacks = InterpolatorMap.wrap(s4, 60));

        // observe activity lifecycle
        Lifecycle lc = lifecycleOwner.getLifecycle();
        // A null lifecycle skips the registration; construction continues either way.
        if (lc != null) {
            lc.addObserver(s4);
        }

        BrowserConfig2 config4 = s4.browserConfig;
        SharingDelegate infoHubConfig;
        // This is the same condition that isEnabled evaluates, here checked against the newly
        // built controller.
        if (config4 != null && (infoHubConfig = config4.getInfoHubConfig()) != null
                && infoHubConfig.shouldShare(s4.sessionId, s4.nuxAccepted) && infoHubConfig.isShared()) {
            CallbackDispatcher3 dismissCallback = new CallbackDispatcher3(s4, 3);
            CallbackDispatcher3 connectorCallback = new CallbackDispatcher3(s4, 4);
            // The sheet host is cast to SheetController2, so this branch requires that concrete
            // type.
            SheetController2 sheetController = (SheetController2) sheetHost;
            // wire into sheet
            sheetController.dismissCallback = dismissCallback;
            sheetController.connector = ConnectorBrowserAction.create(connectorCallback, sheetController, 7);
            SerpCallbackHolder.current.set(callbacks);
        } else {
            ActionEvent reportEvent = ActionEvent.SESSION_UNAVAILABLE;
            Integer reportCode = LazyMode.FAILED;
            String id = s4.sessionId;
            boolean accepted = s4.nuxAccepted;
            // The reason string comes from the session id and the NUX flag: a non-empty id with
            // NUX not accepted gives AD_SESSION_AND_NUX_NOT_ACCEPTED, a non-empty id with NUX
            // accepted gives AD_SESSION, and a null or empty id gives MC_DISABLED.
            MetaAiSerpController.reportStatus(s4, reportEvent, reportCode,
                    id != null && id.length() != 0 ? !accepted ? "AD_SESSION_AND_NUX_NOT_ACCEPTED" : "AD_SESSION"
                    : "MC_DISABLED", null);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The controller is assigned before the component is built, because the component is given
        // the controller's serpActions.
        this.sessionController = s4;

        this.iconRes = R.drawable.sim_card;
        SerpActions actions = this.sessionController.serpActions;

        SwitchedLambda2 provider = SwitchedLambda2.create(this, 142);
        // Fails fast if the controller holds no SerpActions.
        Preconditions2.checkNotNull(actions);
        SerpComponent serpComponent = new SerpComponent();
        serpComponent.serpActions = actions;
        // The component receives the caller's action flow as its callback.
        serpComponent.callback = actionFlow;
        serpComponent.provider = provider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.component = serpComponent;
    }
}
