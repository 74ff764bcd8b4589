/*
 * Dispatches by caseId to one of four zero-argument callbacks over four untyped fields. Case 0
 * updates a badge with header unit counts for PYMK suggestions. Case 1 assembles a panel
 * configuration with its state, size bounds, palette and bindings. Case 2 creates a tab bar
 * presenter, and any other case subscribes to a model through the Pando consistency JNI object.
 * Each case casts the fields to the types it needs, so the caller must pass matching types for the
 * chosen case.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.vlistheaderviewbinder.GrowthPromotionVListHeaderViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.pando.PandoGraphQLConsistencyJNI;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

public final class BranchingLambda extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object owner;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    @Override
    public Object invoke() {
        switch (caseId) {
            case 0: {
                GrowthPromotionVListHeaderViewBinderImplementation growthPromotionVListHeaderViewBinderImplementation = (GrowthPromotionVListHeaderViewBinderImplementation) owner;
                // thirdArg must be a Metadata for this cast to succeed.
                Metadata metadata = (Metadata) (ItemInfo) thirdArg;
                int i = metadata.getHeaderInfo().unitCount;
                HeaderCount headerCount = (HeaderCount) firstArg;
                // A null header count is treated as 0.
                int i2 = headerCount != null ? headerCount.value : 0;
                // Only the PYMK kind updates the badge; any other kind returns Unit with no
                // effect.
                if (secondArg == SuggestionKind.PYMK) {
                    // The lazy dependency is opened before the badge target is updated.
                    LazyProvider4.ensureOpen(growthPromotionVListHeaderViewBinderImplementation.lazyDependency);
                    BadgeUpdater.update(growthPromotionVListHeaderViewBinderImplementation.badgeTarget, CoroutineErrors.boxInt(i), CoroutineErrors.boxInt(i2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UserSessionHolder userSessionHolder = (UserSessionHolder) owner;
                FbUserSession fbUserSession = userSessionHolder.userSession;
                Context context = (Context) firstArg;
                FragmentManager fragmentManager = (FragmentManager) thirdArg;
                HostCallbacks hostCallbacks = (HostCallbacks) secondArg;
                // All four inputs pass through checkFourNotNull before any of them is stored in
                // the config.
                TraceUtils.checkFourNotNull(fbUserSession, context, fragmentManager, hostCallbacks);
                PanelConfig panelConfig = new PanelConfig();
                panelConfig.session = fbUserSession;
                panelConfig.context = context;
                panelConfig.fragmentManager = fragmentManager;
                panelConfig.hostCallbacks = hostCallbacks;
                panelConfig.injectedService = ServiceLocator4.getService(116136);
                panelConfig.contextService = ContextServiceProviders.getService(context, 164239);
                // The holder wraps the config and is also stored back on it, so the config and the
                // panel state share this one holder.
                PanelConfigHolder configHolder = new PanelConfigHolder(panelConfig);
                panelConfig.configHolder = configHolder;
                ServiceLocator2.prefetch(232050);
                PanelMode panelMode = PanelMode.ADVANCED;
                PanelState panelState = new PanelState();
                panelState.session = fbUserSession;
                panelState.configHolder = configHolder;
                panelState.observer = new PanelStateObserver(panelState);
                panelState.listener = new PanelStateListener(panelState);
                panelState.binder = new PanelStateBinder(panelState);
                panelState.delegate = new PanelStateDelegate(panelState);
                // Each helper above receives the state itself. The lazy content captures the
                // context, ADVANCED mode and the state, and is created with LazyMode.NONE.
                panelState.lazyContent = LazyFactory.create(LazyMode.NONE, new ConfigLambda(9, context, panelMode, panelState));
                // store fence: publishes the field writes above before the object is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The state is attached to the config only after its own fields have been fenced.
                panelConfig.panelState = panelState;
                Resources resources = context.getResources();
                ScreenMetrics screenMetrics = ScreenMetrics.INSTANCE;
                float screenWidth = screenMetrics.getScreenWidth(resources);
                float maxWidth = ViewHelpers4.dpToPx(resources, 240.0f);
                float minWidth = ViewHelpers4.dpToPx(resources, 60.0f);
                // The base width is a third of the screen width in landscape (orientation 2) and
                // five twelfths otherwise. It then goes to _1H2.A03 along with the 60 dp and 240
                // dp values. A 1080 px portrait screen, for example, gives 1080 × 0.41666666 = 450
                // px before that call.
                float width = _1H2.A03(screenWidth * (resources.getConfiguration().orientation == 2 ? 0.33333334f : 0.41666666f), minWidth, maxWidth);
                float maxHeight = ViewHelpers4.dpToPx(context.getResources(), 1280.0f);
                // The maximum height is 1280 dp converted to pixels for the current resources.
                panelConfig.sizeBounds = new SizeBounds(1.0f, 1.0f, width, maxHeight);
                float currentScreenWidth = screenMetrics.getScreenWidth(context.getResources());
                // A fresh WidthHolder records the screen width as read now, and it is fenced
                // before being attached to the config.
                WidthHolder widthHolder = new WidthHolder(0);
                widthHolder.value = currentScreenWidth;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                panelConfig.widthHolder = widthHolder;
                panelConfig.layoutHandler = new PanelLayoutHandler(panelConfig);
                // The palette follows the context's dark-mode setting at the moment this lambda
                // runs.
                panelConfig.palette = ThemeChecks.isDarkMode(context) ? PanelConfig.DARK_PALETTE : PanelConfig.LIGHT_PALETTE;
                panelConfig.bindings = new PanelBindings(panelConfig);
                // A final fence follows the last field writes, before the config is returned to
                // the caller.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return panelConfig;
            }
            case 2: {
                RenderContext renderContext = (RenderContext) firstArg;
                MigColorScheme migColorScheme = (MigColorScheme) secondArg;
                return TabBarPresenter.create(renderContext, (TabSpec) thirdArg, migColorScheme);
            }
            default: {
                // The graph node comes from thirdArg, the query context from secondArg and the
                // executor from firstArg.
                return ((PandoGraphQLConsistencyJNI) owner).subscribeToModel((GraphNode) thirdArg, (QueryContext) secondArg, (Executor) firstArg);
            }
        }
    }

    /**
     * obj goes to firstArg, obj2 to thirdArg, obj3 to secondArg and obj4 to owner, so the field
     * names do not follow argument order.
     */
    public BranchingLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.caseId = i;
        this.owner = obj4;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = obj3;
        super(0);
    }
}
