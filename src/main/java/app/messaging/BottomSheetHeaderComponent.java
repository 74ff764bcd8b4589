/*
 * Renders a bottom-sheet header as a column: it reads HeaderState through stateKey, works out a
 * background drawable, and dispatches that drawable with the host's handler. When showActionButton
 * is set, the handler's runtime type picks the branch. A Litho handler gets a HeaderTitleComponent
 * child. The closeable and native handlers each look up an action factory in a one-entry map and,
 * if it yields an action of the expected type, rebuild and reapply their sheet's configuration.
 * Content built by contentProvider from the host controller is appended last, so any header child
 * sits above it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.litho.LithoView;
import com.meta.foa.hostapp.bottomsheet.FoaNativeMigBottomSheetFragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BottomSheetHeaderComponent extends BaseComponent {
    /**
     * Supplies the handler whose type picks the header branch, and is passed both to the header
     * action lambdas and to contentProvider.
     */
    public FeedbackSheetController host;
    /**
     * Called once per render with host; a null result adds no content child.
     */
    public Function1 contentProvider;
    /**
     * Read on each render, and the result is cast to HeaderState, so it must hold one.
     */
    public FeedItem stateKey;

    @Override
    public Component render(ComponentContext4 ca) {
        Checks.checkParameter(ca, 0);
        // The catch closes the group before rethrowing, so the group nesting stays balanced even
        // when the read fails.
        ca.startGroup(-262132856, 0);
        HeaderState headerState;
        try {
            headerState = (HeaderState) ValueReader.readValue(ca, this.stateKey);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.endGroup();
        ColorToken colorToken = headerState.backgroundColorToken;
        // The token is resolved only when it is present, and resolveColorOrNull may still give
        // null, which leaves no color fallback.
        Number resolveColor = colorToken != null ? ThemeResolver.resolveColorOrNull(ca, colorToken, null) : null;
        Drawable background = headerState.background;
        // An explicit drawable wins; otherwise a ColorDrawable comes from the resolved color, and
        // with neither the background stays null.
        if (background == null) {
            background = resolveColor != null ? new ColorDrawable(resolveColor.intValue()) : null;
        }
        boolean showActionButton = headerState.showActionButton;
        FeedbackSheetController sheetController = this.host;
        HeaderActionHandler handler = sheetController.handler;
        ca.startGroup(-262132855, 0);
        try {
            // Only the background is a key, so showActionButton and the other header fields play
            // no part in the keys of this dispatch.
            Object[] keys = {background};
            EventDispatcher2.dispatch(ca, PairLambda.create(handler, background, 50), keys);
        } catch (Throwable e) {
            ca.endGroup();
            throw e;
        }
        ca.endGroup();
        ComponentContext2 context = ca.context;
        Object cached = context.getCachedValue(LoggingContext.class);
        // LoggingContext must have been provided higher up; a missing value fails here, before any
        // action lambda captures the logger.
        if (cached == null) {
            throw CollectionUtils2.nullValueError();
        }
        LoggingContext loggingContext = (LoggingContext) cached;
        ComponentBox empty = ComponentBox.Companion;
        ArrayList children = CollectionUtils2.newArrayList();
        if (showActionButton) {
            // Handler types are tested in this order; a handler matching none of the three adds no
            // header child and changes no sheet config.
            if (handler instanceof LithoHeaderHandler) {
                children.add(new HeaderTitleComponent(headerState, sheetController));
            } else if (handler instanceof CloseableSheetHandler) {
                CloseableSheetHandler closeHandler = (CloseableSheetHandler) handler;
                EventLogger logger = loggingContext.logger;
                Checks.checkParameter(closeHandler, 1);
                ActionKey actionKey = ActionKey.of("metaai_bottomsheet_header_action_button");
                Map map = CommonHelpers.newMap();
                // The factory stored under SheetHeaderAction.class captures the action key,
                // logger, context, controller and state; its result is type-checked below before
                // use.
                map.put(SheetHeaderAction.class, new HeaderActionLambda(11, actionKey, logger, context, sheetController, headerState));
                BottomSheetController sheet = closeHandler.sheet;
                // The attachment check runs before the map lookup, so an unattached sheet throws
                // even if the factory would produce nothing usable.
                if (sheet == null) {
                    throw CollectionUtils2.illegalStateError("Must be attached to a fragment to close!");
                }
                Map actions = MapFactory2.copyOf(map);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Function0 actionFactory = (Function0) actions.get(SheetHeaderAction.class);
                if (actionFactory != null) {
                    Object action = actionFactory.invoke();
                    // A factory result of any other type is ignored and leaves the sheet config as
                    // it was.
                    if (action != null && action instanceof SheetHeaderAction) {
                        SheetHeaderAction headerAction = (SheetHeaderAction) action;
                        MdsConfig mdsConfig = sheet.mdsConfig;
                        if (mdsConfig == null) {
                            Checks.throwUninitialized("mdsConfig");
                            throw ExceptionFactory.createAndThrow();
                        }
                        HeaderSpec header = headerAction.header;
                        // A DefaultHeaderSpec from the action keeps the sheet's current header,
                        // and any other spec replaces it. Example: action header DefaultHeaderSpec
                        // with config header H keeps H.
                        HeaderSpec newHeader = header instanceof DefaultHeaderSpec ? mdsConfig.header : header;
                        Integer heightMode = mdsConfig.heightMode;
                        SheetStyle style = mdsConfig.style;
                        Function0 onDismiss = mdsConfig.onDismiss;
                        // Only the header can change; style, heightMode and onDismiss are carried
                        // over from the old config into the new MdsConfig.
                        sheet.mdsConfig = new MdsConfig(style, newHeader, heightMode, onDismiss);
                        BottomSheetController.applyConfig(sheet);
                        BottomSheetController.invalidate(sheet);
                    }
                }
            } else if (handler instanceof NativeSheetHandler) {
                NativeSheetHandler nativeHandler = (NativeSheetHandler) handler;
                EventLogger logger = loggingContext.logger;
                Checks.checkParameter(nativeHandler, 1);
                ActionKey actionKey = ActionKey.of("metaai_bottomsheet_header_action_button");
                Map map = CommonHelpers.newMap();
                map.put(HeaderButtonAction.class, new HeaderActionLambda(10, actionKey, logger, context, sheetController, headerState));
                Map actions = MapFactory2.copyOf(map);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Function0 actionFactory = (Function0) actions.get(HeaderUpdateAction.class);
                if (actionFactory != null) {
                    Object action = actionFactory.invoke();
                    if (action != null && action instanceof HeaderUpdateAction) {
                        // Unlike the closeable branch, the fragment check here happens only after
                        // an action has been obtained.
                        FoaNativeMigBottomSheetFragment foaNativeMigBottomSheetFragment = nativeHandler.fragment;
                        if (foaNativeMigBottomSheetFragment == null) {
                            throw CollectionUtils2.illegalStateError("Must be attached to a fragment to update!");
                        }
                        NativeSheetConfig oldConfig = foaNativeMigBottomSheetFragment.sheetConfig;
                        if (oldConfig == null) {
                            Checks.throwUninitialized("mdsConfig");
                            throw ExceptionFactory.createAndThrow();
                        }
                        HeaderSpec headerData = oldConfig.headerData;
                        UtilityHolderQ expandBehavior = oldConfig.expandBehavior;
                        // The fresh config copies only expandBehavior and headerData from the old
                        // one, so any other field of NativeSheetConfig keeps its default.
                        NativeSheetConfig newConfig = new NativeSheetConfig();
                        newConfig.expandBehavior = expandBehavior;
                        newConfig.headerData = headerData;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        foaNativeMigBottomSheetFragment.sheetConfig = newConfig;
                        // The header view is rebuilt only when header data exists; with null
                        // headerData the fragment's lithoView is not touched.
                        if (headerData != null) {
                            LithoView lithoView = foaNativeMigBottomSheetFragment.lithoView;
                            if (lithoView == null) {
                                Checks.throwUninitialized("headerLithoView");
                                throw ExceptionFactory.createAndThrow();
                            }
                            lithoView.A14(new ComponentFactory4(headerData, 2).createColors(lithoView.A0B, foaNativeMigBottomSheetFragment.A1p()));
                        }
                    }
                }
            }
        }
        // contentProvider runs on every render whatever showActionButton is, and its output always
        // follows any header child.
        Object content = this.contentProvider.invoke(sheetController);
        if (content != null) {
            children.add(content);
        }
        return ComponentBuilder4.createColumn(empty, children, false);
    }
}
