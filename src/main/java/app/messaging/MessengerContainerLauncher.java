/*
 * Opens a messaging container in one of three ways, chosen by the config's name: a full-screen
 * activity, a bottom sheet built from a FoaBottomSheetContainerConfig, or a host-app bottom sheet
 * fragment. launchContainer records the launch and then calls launchContainerWithPrefetch with
 * prefetch off. That method first checks the logger mode, which may start a performance marker,
 * and then branches on the config. Each branch wraps the container args, title provider and
 * callback in an open-args object and hands it to the new screen through a Bundle or an Intent.
 * Unknown modes and unknown config names throw a missing-binding exception.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.facebook.bloks.messenger.activity.MSGBloksActivity;
import com.meta.foa.cds.bottomsheet.MsgCdsBottomSheetFragment;
import com.meta.foa.hostapp.bottomsheet.FoaNativeMigBottomSheetFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class MessengerContainerLauncher {
    /**
     * The launch is recorded through SpacingFactory before delegating, and callers that come in
     * here always pass prefetch as false.
     */
    public static final void launchContainer(Context context, ContainerArgs containerArgs, ContainerConfig containerConfig, TitleProvider titleProvider, Function0 function0) {
        SpacingFactory.recordLaunch(0, context, titleProvider, containerArgs);
        launchContainerWithPrefetch(context, containerArgs, containerConfig, titleProvider, function0, false);
    }

    /**
     * Each case of the switch below either launches or throws; only a config name that matches
     * none of the three cases reaches the final throw. z is recorded only as the prefetch
     * annotation, and only in "APP" mode.
     */
    public static final void launchContainerWithPrefetch(Context context, ContainerArgs containerArgs, ContainerConfig containerConfig, TitleProvider titleProvider, Function0 function0, boolean z) {
        ContainerConfigLogger containerLogger = ContainerConfigLoggerHolder.INSTANCE;
        String mode = ContainerConfigLogger.getMode();
        // Mode "DEFAULT" skips performance logging. "APP" starts marker 1000549915 and annotates
        // it with whether prefetch was requested. Any other mode throws before anything is
        // launched.
        if (!mode.equals("DEFAULT")) {
            if (!mode.equals("APP")) {
                throw SharedUtils.createMissingBindingException(mode);
            }
            LazyValue4 lazyValue4 = TimingHolder.INSTANCE;
            ProviderHelpers.getQuickPerformanceLogger(lazyValue4).markerStart(1000549915);
            ProviderHelpers.getQuickPerformanceLogger(lazyValue4).markerAnnotate(1000549915, PerfKey.HAS_PREFETCH.key, z);
        }
        // The callback must be non-null, since all three branches store it in their open-args
        // object.
        LooperKt.checkNotNull(function0, 0);
        String name = containerConfig.getName();
        switch (name) {
            case "HostAppFullScreenConfig": {
                // A full-screen host launch needs the context to resolve to a FragmentActivity;
                // otherwise it fails before any args are built.
                if (!(ActivityCaster.castTo(context, Activity.class) instanceof FragmentActivity)) {
                    throw CollectionFactory.illegalArgument("Unable to launch Msgr Host App full screen fragment without FragmentActivity! ");
                }
                FullScreenOpenContainerArgs fullScreenOpenContainerArgs = new FullScreenOpenContainerArgs();
                fullScreenOpenContainerArgs.containerArgs = containerArgs;
                fullScreenOpenContainerArgs.titleProvider = titleProvider;
                fullScreenOpenContainerArgs.callback = function0;
                // This volatile write follows the field assignments, which orders those stores
                // before the args object is handed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The factory map is keyed by spec class. A missing factory, a null result or an
                // object of another type all leave fullScreenConfig null, and then no
                // full_screen_config bundle is added.
                Function0 configFactory = (Function0) ((HostAppFullScreenConfig) containerConfig).configFactories.get(FullScreenConfigSpec.class);
                Object spec;
                FullScreenConfig fullScreenConfig;
                if (configFactory != null && (spec = configFactory.invoke()) != null && spec instanceof FullScreenConfigSpec) {
                    FullScreenConfigSpec fullScreenConfigSpec = (FullScreenConfigSpec) spec;
                    fullScreenConfig = new FullScreenConfig(fullScreenConfigSpec.style, null, null, fullScreenConfigSpec.callback);
                } else {
                    fullScreenConfig = null;
                }
                // The intent targets MSGBloksActivity. The container args go in as an object id
                // under "container_args" rather than as serialized fields.
                Intent intent = CoroutineUtils.newIntent(context, MSGBloksActivity.class);
                Bundle bundle = CollectionFactory.newBundle();
                if (fullScreenConfig != null) {
                    bundle.putBundle("full_screen_config", fullScreenConfig.toBundle());
                }
                BundleIdUtil.putObjectId(bundle, fullScreenOpenContainerArgs, "container_args");
                intent.putExtras(bundle);
                intent.putExtra(SharedStrings.get(14), true);
                intent.putExtra("target_fragment", 6);
                IntentLauncher.get().getInternalLauncher().launch(context, intent);
                return;
            }
            case "FoaBottomSheetContainerConfig": {
                FoaBottomSheetContainerConfig foaConfig = (FoaBottomSheetContainerConfig) containerConfig;
                SheetConfig sheetConfig = foaConfig.sheetConfig;
                // The keyboard mode from the sheet config is carried both in the open args and in
                // the performance annotations.
                Integer keyboardMode = sheetConfig.keyboardMode;
                BottomSheetOpenContainerArgs openContainerArgs = new BottomSheetOpenContainerArgs();
                openContainerArgs.titleProvider = titleProvider;
                openContainerArgs.keyboardMode = keyboardMode;
                openContainerArgs.containerArgs = containerArgs;
                openContainerArgs.callback = function0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // These annotations describe the config on the container logger before any check
                // that can fail, so a rejected config is still described.
                containerLogger.annotateString(PerfKey.CONTAINER_CONFIG_CLASS, "FoaBottomSheetContainerConfig");
                containerLogger.annotateString(PerfKey.KEYBOARD_MODE, KeyboardModes.nameOf(keyboardMode));
                containerLogger.annotateString(PerfKey.CONTAINER_TYPE, foaConfig.containerType);
                SheetLayout layout = sheetConfig.layout;
                boolean isFullScreen = layout instanceof FullScreenLayout;
                containerLogger.annotateBoolean(PerfKey.IS_FULL_SCREEN, isFullScreen);
                ContainerTransition transition = foaConfig.containerTransition;
                containerLogger.annotateBoolean(PerfKey.HAS_CONTAINER_TRANSITION, CollectionFactory.isNotNull(transition));
                containerLogger.annotateBoolean(PerfKey.HAS_PARCELABLE_ARGS, containerArgs instanceof Parcelable);
                containerLogger.annotateString(PerfKey.DARK_THEME_CONFIG, sheetConfig.darkThemeConfig.name());
                containerLogger.annotateString(PerfKey.LAYOUT_TYPE, layout.getName());
                // This rejection is reported as INVALID_CONTAINER_TRANSITION_CONFIG before it is
                // thrown, because it happens outside the try below, whose catch would not see it.
                if (transition != null && !isFullScreen) {
                    containerLogger.reportError(new LaunchError(LaunchErrorType.INVALID_CONTAINER_TRANSITION_CONFIG, "Container transition is only supported for full screen"), false);
                    throw CollectionFactory.illegalArgument("Container transition is only supported for full screen");
                }
                containerLogger.markLaunchStatus(IntConstants.DEFAULT);
                // Launch failures are logged before being rethrown
                try {
                    // Unsupported branches store their exception in failure instead of throwing at
                    // once, and the single throw after the branches raises it. Successful branches
                    // return early.
                    RuntimeException failure;
                    if (isFullScreen) {
                        // When hasNotch is false, the full-screen sheet is sent as an intent from
                        // FullScreenIntents; when it is true, it must go through the config's
                        // navigation object set.
                        if (!NotchDetector.hasNotch(context)) {
                            Intent intent = FullScreenIntents.create(context, sheetConfig);
                            ContainerArgsWriter.writeToIntent(intent, openContainerArgs, foaConfig);
                            // Without a transition, the intent is launched directly through the
                            // shared launcher.
                            if (transition == null) {
                                LauncherProvider launcherProvider = IntentLauncher.get();
                                Preconditions2.checkNotNull(launcherProvider);
                                launcherProvider.getLauncher().launch(context, intent);
                                return;
                            }
                            Activity activity = ActivityFinder.find(context);
                            // Shared-element transitions need the hosting Activity, because
                            // makeSceneTransitionAnimation takes it; a host that is not a
                            // FragmentActivity falls to the failure below.
                            if (activity instanceof FragmentActivity) {
                                SharedElement[] sharedElements = transition.sharedElements;
                                Preconditions2.checkNotNullElement(activity);
                                Preconditions2.checkNotNullArray(sharedElements);
                                LauncherProvider launcherProvider = IntentLauncher.get();
                                Preconditions2.checkNotNull(launcherProvider);
                                ActivityLauncher activityLauncher = launcherProvider.getLauncher();
                                SharedElement[] copiedElements = Arrays.copyOf(sharedElements, sharedElements.length);
                                // The launch is prepared and the intent resolved before the launch
                                // is recorded. If resolveIntent returns null, the method returns
                                // without starting anything and without throwing.
                                LaunchRecord launchRecord = ActivityLauncher.prepareLaunch(context, intent, activityLauncher, 0);
                                Intent resolvedIntent = ActivityLauncher.resolveIntent(context, intent, activityLauncher);
                                if (resolvedIntent != null) {
                                    ActivityLauncher.recordLaunch(context, intent, resolvedIntent, activityLauncher, launchRecord, 0);
                                    Pair[] pairs;
                                    if (copiedElements != null) {
                                        int length = copiedElements.length;
                                        pairs = new Pair[length];
                                        // Each shared element becomes a (view, transitionName)
                                        // Pair, in array order; for example, two elements give a
                                        // two-entry pairs array for makeSceneTransitionAnimation.
                                        for (int i = 0; i < length; i++) {
                                            SharedElement sharedElement = copiedElements[i];
                                            pairs[i] = Pair.create(sharedElement.view, sharedElement.transitionName);
                                        }
                                    } else {
                                        pairs = null;
                                    }
                                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                                    new ActivityOptionsHolder(0).options = options;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    // The scene-transition bundle is merged with the launcher's
                                    // config options, and the resolved intent is started rather
                                    // than the original one.
                                    context.startActivity(resolvedIntent, ActivityLauncher.mergeOptions(options.toBundle(), activityLauncher.config));
                                    return;
                                }
                                return;
                            }
                            failure = CollectionFactory.illegalArgument("Unable to launch activity with multiple shared element transition without FragmentActivity!");
                        } else {
                            NavigationObjectSet navigationObjectSet = foaConfig.navigationObjectSet;
                            // Only a FullScreenNavigationObjectSet is accepted here. Its host is
                            // passed to ActivityNavigation.prepare, with "unknown" as the last
                            // argument, before the in-app launch.
                            if (navigationObjectSet instanceof FullScreenNavigationObjectSet) {
                                Intent intent = FullScreenIntents.create(context, sheetConfig);
                                ContainerArgsWriter.writeToIntent(intent, openContainerArgs, foaConfig);
                                FullScreenNavigationObjectSet fullScreenSet = (FullScreenNavigationObjectSet) navigationObjectSet;
                                String navigationSource = SharedStrings.get(8);
                                ActivityNavigation.prepare(context, intent, fullScreenSet.host, navigationSource, "unknown");
                                InAppLaunchers.launch(context, intent);
                                return;
                            }
                            // Any other set, including null, produces the unsupported-set error; a
                            // null set appears as null in the message.
                            failure = RuntimeHelpers.illegalArgument3("Unsupported navigation object set: ",
                                    navigationObjectSet != null ? CollectionFactory.describe(navigationObjectSet) : null,
                                    ". Please use MsgFullScreenNavigationObjectSet.");
                        }
                    } else {
                        MsgCdsBottomSheetFragment fragment = new MsgCdsBottomSheetFragment();
                        // Existing fragment arguments are reused when present, so writeToBundle
                        // adds to them rather than replacing them.
                        Bundle arguments = fragment.getArguments();
                        if (arguments == null) {
                            arguments = CollectionFactory.newBundle();
                        }
                        ContainerArgsWriter.writeToBundle(arguments, openContainerArgs, foaConfig);
                        fragment.setArguments(arguments);
                        // When hasNotch is false, the sheet is shown in the hosting
                        // FragmentActivity. When it is true, the sheet must go on the fragment
                        // manager of a FragmentStackNavigationObjectSet, under that set's tag.
                        if (!NotchDetector.hasNotch(context)) {
                            Activity activity = ActivityFinder.find(context);
                            if (activity instanceof FragmentActivity) {
                                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                                BottomSheetPresenter presenter = BottomSheetPresenter.INSTANCE;
                                BottomSheetPresenter.showInActivity(fragment, fragmentActivity, new PresenterCallback(presenter, 1), false);
                                return;
                            }
                            failure = CollectionFactory.illegalArgument("Unable to launch CDS bottomsheet dialog fragment without FragmentActivity!");
                        } else {
                            NavigationObjectSet navigationObjectSet = foaConfig.navigationObjectSet;
                            if (navigationObjectSet instanceof FragmentStackNavigationObjectSet) {
                                FragmentStackNavigationObjectSet fragmentStackSet = (FragmentStackNavigationObjectSet) navigationObjectSet;
                                FragmentManager fragmentStack = fragmentStackSet.fragmentStack;
                                String tag = fragmentStackSet.tag;
                                BottomSheetPresenter presenter = BottomSheetPresenter.INSTANCE;
                                BottomSheetPresenter.showInFragmentStack(fragment, fragmentStack, tag, new PresenterCallback(presenter, 2), false);
                                return;
                            }
                            failure = RuntimeHelpers.illegalArgument3("Unsupported navigation object set: ",
                                    navigationObjectSet != null ? CollectionFactory.describe(navigationObjectSet) : null,
                                    ". Please use MsgContentViewManagerNavigationObjectSet or MsgFragmentManagerNavigationObjectSet.");
                        }
                    }
                    throw failure;
                } catch (IllegalStateException e) {
                    containerLogger.reportError(new LaunchError(LaunchErrorType.LAUNCH_EXCEPTION, e.getMessage()), false);
                    throw e;
                }
            }
            case "HostAppBottomSheetConfig": {
                // castTo resolves the context to an Activity, which must be a FragmentActivity to
                // supply the support fragment manager used below.
                Activity activity = (Activity) ActivityCaster.castTo(context, Activity.class);
                if (!(activity instanceof FragmentActivity)) {
                    throw CollectionFactory.illegalArgument("Unable to launch Msgr Host App bottom sheet fragment without FragmentActivity! ");
                }
                MigBottomSheetOpenContainerArgs migBottomSheetOpenContainerArgs = new MigBottomSheetOpenContainerArgs();
                migBottomSheetOpenContainerArgs.containerArgs = containerArgs;
                migBottomSheetOpenContainerArgs.titleProvider = titleProvider;
                migBottomSheetOpenContainerArgs.callback = function0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // An expand behavior is taken only when the factory yields a SheetExpandConfig. In
                // that case a sheet_config bundle holding it as an object id is added; otherwise
                // that key is absent.
                Function0 configFactory = (Function0) ((HostAppBottomSheetConfig) containerConfig).configFactories.get(SheetExpandConfig.class);
                UtilityHolderQ expandBehavior = null;
                boolean hasExpandConfig = false;
                if (configFactory != null) {
                    Object config = configFactory.invoke();
                    if (config != null && config instanceof SheetExpandConfig) {
                        expandBehavior = ((SheetExpandConfig) config).expandBehavior;
                        hasExpandConfig = true;
                    }
                }
                FoaNativeMigBottomSheetFragment fragment = new FoaNativeMigBottomSheetFragment(0);
                Bundle bundle = CollectionFactory.newBundle();
                if (hasExpandConfig) {
                    Bundle sheetConfigBundle = CollectionFactory.newBundle();
                    BundleIdUtil.putObjectId(sheetConfigBundle, expandBehavior, "expand_behavior");
                    bundle.putBundle("sheet_config", sheetConfigBundle);
                }
                BundleIdUtil.putObjectId(bundle, migBottomSheetOpenContainerArgs, "container_args");
                fragment.setArguments(bundle);
                // The sheet is shown through a transaction on the activity's support fragment
                // manager, which is pushed to the back stack with a null name before the fragment
                // is shown.
                FragmentManager fragmentStack = ((FragmentActivity) activity).getSupportFragmentManager();
                SheetTransaction transaction = new SheetTransaction(fragmentStack);
                transaction.pushToBackStack(null);
                fragment.showWith(transaction, null);
                return;
            }
            default:
                break;
        }
        // Reached only when the config name matches none of the three cases.
        throw SharedUtils.createMissingBindingException(name);
    }
}
