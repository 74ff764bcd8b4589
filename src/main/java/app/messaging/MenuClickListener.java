/*
 * Handles clicks for bug-reporter menu entries, title bar menu items and an agent-creation header,
 * branching on an integer type fixed at construction with a single untyped target. Types 2 and 3
 * read the bug-reporter fragment. Without an activity they log an error and a missing context;
 * otherwise they log the click, and type 2 also opens a full-screen menu screen. Type 4 runs a
 * menu item's optional action, and every other type records a launch context and logs an analytics
 * event.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.messenger.bugreporter.bottomsheet.MessengerBugReporterMenuBottomSheetDialogFragment;

import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.collections.IndexedValue;

public final class MenuClickListener implements ViewClickListener {
    public final int type;
    public final Object target;

    /**
     * The target's class depends on type: the bug-reporter fragment for 2 and 3, a menu item model
     * for 4, and an agent launch state otherwise.
     */
    public MenuClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a branch with no activity resolves the flow logger.
        BugReporterFlowLogger bugReporterFlowLogger = null;
        MSGAppScreenConfig screenConfig;
        HashMap newHashMap;
        switch (this.type) {
            case 2:
                MessengerBugReporterMenuBottomSheetDialogFragment messengerBugReporterMenuBottomSheetDialogFragment = (MessengerBugReporterMenuBottomSheetDialogFragment) this.target;
                Activity requireActivityOrNull = messengerBugReporterMenuBottomSheetDialogFragment.requireActivityOrNull();
                IndexedValue infoBug = AppUtils.createThirdBucket();
                // With no activity nothing can be opened, so the branch logs an error, records the
                // missing context through the flow logger and returns. A null logger provider or a
                // null session instead fails by field name and throws.
                if (requireActivityOrNull == null) {
                    Logger4.logError(StringTable7.getString(39), StringTable7.getString(137));
                    LazyProvider4 companion = MessengerBugReporterMenuBottomSheetDialogFragment.provider;
                    LazyProvider2 lazyProvider = messengerBugReporterMenuBottomSheetDialogFragment.bugReporterUserFlowLogger;
                    if (lazyProvider != null) {
                        bugReporterFlowLogger = (BugReporterFlowLogger) lazyProvider.get();
                        FbUserSession fbUserSession = messengerBugReporterMenuBottomSheetDialogFragment.fbUserSession;
                        if (fbUserSession != null) {
                            bugReporterFlowLogger.logMissingField("context");
                            return;
                        } else {
                            Preconditions2.fail("_fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    Preconditions2.fail("bugReporterUserFlowLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                LazyProvider4 companion2 = MessengerBugReporterMenuBottomSheetDialogFragment.provider;
                BugReporterLogger bugReporterLogger = (BugReporterLogger) LazyProvider4.resolve(messengerBugReporterMenuBottomSheetDialogFragment.loggerProvider);
                FbUserSession fbUserSession2 = messengerBugReporterMenuBottomSheetDialogFragment.fbUserSession;
                if (fbUserSession2 != null) {
                    // The click is logged with an empty map before the screen params are built.
                    bugReporterLogger.logEvent(fbUserSession2, "native_entrypoint_clicked", "main_menu", CollectionUtils2.newHashMap());
                    AbstractMap newHashMap2 = CollectionUtils2.newHashMap();
                    // The params carry only a device id, taken from the bucket created at the
                    // start of this branch.
                    newHashMap2.put("device_id", SharedUtils.getLinkedValueFromLazy(infoBug));
                    HashMap hashMap = ParamUtils.toHashMap(newHashMap2);
                    SheetBuilder2 sheetBuilder = new SheetBuilder2();
                    // The sheet is configured as disabled and full screen, and the screen is
                    // opened with that config.
                    sheetBuilder.state = SheetState.DISABLED;
                    sheetBuilder.kind = SheetKind.FULL_SCREEN;
                    screenConfig = SharedUtils.createScreenConfig(sheetBuilder.build());
                    newHashMap = CollectionUtils2.newHashMap();
                    // Opens the screen by name on the resolved activity, passing empty lists and
                    // maps for the remaining arguments along with the device id params.
                    GarvoriaScreenLauncher.launchGarvoriaWithDefaults(requireActivityOrNull, screenConfig, "com.garvoria.www.lois.menu.screen", CollectionUtils2.newArrayList(), CollectionUtils2.newHashMap(), newHashMap, hashMap);
                    return;
                }
                Preconditions2.fail("_fbUserSession");
                throw ExceptionFactory.createAndThrow();
            case 3:
                MessengerBugReporterMenuBottomSheetDialogFragment messengerBugReporterMenuBottomSheetDialogFragment2 = (MessengerBugReporterMenuBottomSheetDialogFragment) this.target;
                // A missing activity is handled the same way as in type 2; otherwise this branch
                // only logs the selector click and opens no screen.
                if (messengerBugReporterMenuBottomSheetDialogFragment2.requireActivityOrNull() == null) {
                    Logger4.logError(StringTable7.getString(39), StringTable7.getString(137));
                    LazyProvider4 companion3 = MessengerBugReporterMenuBottomSheetDialogFragment.provider;
                    LazyProvider2 lazyProvider2 = messengerBugReporterMenuBottomSheetDialogFragment2.bugReporterUserFlowLogger;
                    if (lazyProvider2 != null) {
                        bugReporterFlowLogger = (BugReporterFlowLogger) lazyProvider2.get();
                        FbUserSession fbUserSession3 = messengerBugReporterMenuBottomSheetDialogFragment2.fbUserSession;
                        if (fbUserSession3 != null) {
                            bugReporterFlowLogger.logMissingField("context");
                            return;
                        } else {
                            Preconditions2.fail("_fbUserSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    Preconditions2.fail("bugReporterUserFlowLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                LazyProvider4 companion4 = MessengerBugReporterMenuBottomSheetDialogFragment.provider;
                BugReporterLogger bugReporterLogger2 = (BugReporterLogger) LazyProvider4.resolve(messengerBugReporterMenuBottomSheetDialogFragment2.loggerProvider);
                FbUserSession fbUserSession4 = messengerBugReporterMenuBottomSheetDialogFragment2.fbUserSession;
                if (fbUserSession4 != null) {
                    bugReporterLogger2.logEvent(fbUserSession4, "native_sandbox_selector_clicked", "native_sandbox_selector", CollectionUtils2.newHashMap());
                    // The session is read a second time after logging, and a null value at this
                    // point also fails by name.
                    if (messengerBugReporterMenuBottomSheetDialogFragment2.fbUserSession != null) {
                        return;
                    }
                    Preconditions2.fail("_fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.fail("_fbUserSession");
                throw ExceptionFactory.createAndThrow();
            case 4:
                // The action is optional; a null action makes the click do nothing.
                Function0 function02 = ((MenuItemModel) this.target).action;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            default:
                // Sets the navigator's context before opening the handle, then logs an event
                // tagged with the same context if the logging config is valid. An invalid config
                // skips only the logging.
                AgentLaunchState agentLaunchState = (AgentLaunchState) this.target;
                AgentNavigator navigator = agentLaunchState.navigator;
                AgentContext agentContext = AgentContext.AI_HOME_HEADER_CREATE;
                navigator.setContext(agentContext);

                LazyProvider4.ensureOpen(agentLaunchState.handle);

                LoggingConfig create = LoggingConfig.create(AnalyticsLogger4.getLogger(agentLaunchState.context));
                if (AnalyticsEvent3.isValid(create)) {
                    create.put("event", BundleKeys.lookupString(297));
                    create.setSurface(agentContext);
                    create.send();
                }
                return;
        }
    }
}
