/*
 * A zero-argument Kotlin function reference bound to a receiver object, where an int type picks
 * both the reference metadata handed to FunctionReferenceImpl and the body that invoke runs. The
 * bodies cover cancelling pending loads, reusing or renewing an invalidation callback, config flag
 * checks for composer and two-line navigation layouts, reapplying a dirty thread filter, rendering
 * a caption footer and a service lookup. invoke casts the receiver to the class its type expects,
 * so for types that read the receiver, the object passed in must be of that class.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunctionAdapter extends FunctionReferenceImpl implements Function0 {
    public final /* synthetic */ int type;

    public BoundFunctionAdapter(Object obj, int i) {
        // FunctionReferenceImpl records arity 0, the bound receiver, and the owner class, method
        // name and JVM signature picked by the same type; every type above 9 takes the default
        // entries.
        super(0, obj, selectClass(i), selectMethodName(i), selectSignature(i), 0);
        this.type = i;
    }

    /**
     * The three selectors are parallel tables keyed by type and must stay aligned, since one
     * type's class, name and signature together describe one method.
     */
    private static Class selectClass(int i) {
        switch (i) {
            case 0:
                return PendingRefreshes.class;
            case 1:
                return InvalidationSource.class;
            case 2:
                return ErrorSamplingPolicy.class;
            case 3:
                return ComposerTrayController.class;
            case 4:
                return ComposerTrayController.class;
            case 5:
                return ThreadFilter.class;
            case 6:
                return BaseXappComposerConfigurationFactory.class;
            case 7:
                return TwoLineNavigation.class;
            case 8:
                return TwoLineNavigation.class;
            case 9:
                return CaptionFooterRenderer.class;
            default:
                return ServiceLocator7.class;
        }
    }

    private static String selectMethodName(int i) {
        switch (i) {
            case 0:
                return "cancelPendingRefreshes";
            case 1:
                return "createInvalidationCallback";
            case 2:
                return "shouldSampleWithSoftError";
            case 3:
                return "trayIconCloseRaisesKeyboard";
            case 4:
                return "isSingleInputLayout";
            case 5:
                return "onComposerTrayInteraction";
            case 6:
                return "isSingleInputLayout";
            case 7:
                return "shouldHideStarTabInTwoLineNavigation";
            case 8:
                return "shouldHideAvatarTabInTwoLineNavigation";
            case 9:
                return "renderCaptionFooterIfActive";
            default:
                return "get";
        }
    }

    private static String selectSignature(int i) {
        switch (i) {
            case 0:
                return "cancelPendingRefreshes()V";
            case 1:
                return "createInvalidationCallback()Lkotlin/jvm/functions/Function0;";
            case 2:
                return "shouldSampleWithSoftError()Z";
            case 3:
                return "trayIconCloseRaisesKeyboard$fbandroid_java_com_facebook_messaging_msys_thread_composer_configuration_messenger_defaults_defaults()Z";
            case 4:
                return "isSingleInputLayout()Z";
            case 5:
                return "onComposerTrayInteraction()V";
            case 6:
                return "isSingleInputLayout()Z";
            case 7:
                return "shouldHideStarTabInTwoLineNavigation()Z";
            case 8:
                return "shouldHideAvatarTabInTwoLineNavigation()Z";
            case 9:
                return "renderCaptionFooterIfActive()V";
            default:
                return "get()Ljava/lang/Object;";
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        boolean z;
        BaseXappComposerConfigurationFactory baseXappComposerConfigurationFactory;
        ConfigContext context;
        long j;
        switch (this.type) {
            case 0:
                RefreshHolder refreshHolder = ((PendingRefreshes) this.receiver).holder;
                Object obj = refreshHolder.pendingLoads;
                ArrayList arrayList;
                // The marking, collecting and clearing below all happen while holding the
                // pendingLoads map's monitor, so other code that locks that map sees them as one
                // step.
                synchronized (obj) {
                    // The token is replaced with a new Object, which therefore no longer matches
                    // by identity any token handed out earlier.
                    refreshHolder.token = new Object();
                    Collection values = ((Map) obj).values();
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        ((PendingLoad) it.next()).cancelled = true;
                    }
                    arrayList = new ArrayList();
                    for (Object obj2 : values) {
                        PendingLoad pendingLoad = (PendingLoad) obj2;
                        Function0 function0 = pendingLoad.callback;
                        // Only callbacks of loads with runOnCancel set are kept. Every load is
                        // still flagged cancelled and removed by the clear.
                        if (pendingLoad.runOnCancel) {
                            arrayList.add(function0);
                        }
                    }
                    ((Map) obj).clear();
                }
                // The collected callbacks are stepped through with RuntimeHelpers.invokeNext only
                // after the monitor is released, so none of this runs while the map is locked.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    RuntimeHelpers.invokeNext(it2);
                }
                return Unit.INSTANCE;
            case 1:
                InvalidationSource invalidationSource = (InvalidationSource) this.receiver;
                Function0 function02;
                synchronized (invalidationSource) {
                    long j2 = invalidationSource.lastVersion;
                    long j3 = invalidationSource.currentVersion;
                    function02 = invalidationSource.callback;
                    // A new InvalidationCallback is built when the version has moved since the
                    // last one or none exists yet. For example, lastVersion 3 and currentVersion 5
                    // create a callback for 5 and set lastVersion to 5. Later calls while
                    // currentVersion stays 5 return that same callback.
                    if (j2 != j3 || function02 == null) {
                        invalidationSource.lastVersion = j3;
                        InvalidationCallback invalidationCallback = new InvalidationCallback(invalidationSource, j3);
                        invalidationSource.callback = invalidationCallback;
                        function02 = invalidationCallback;
                    }
                }
                return function02;
            case 2:
                // This type always answers false and never touches the receiver.
                return false;
            case 3:
                ComposerTrayController composerTrayController = (ComposerTrayController) this.receiver;
                // The keyboard helper runs only for a single-input layout. The result is then true
                // unless the config flag is enabled; any other layout gives false.
                if (composerTrayController.isSingleInputLayout()) {
                    ComposerTrayController.raiseKeyboardOnTrayClose(composerTrayController);
                    z = CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getConfig(), 72344407660117391L) ? false : true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                baseXappComposerConfigurationFactory = (BaseXappComposerConfigurationFactory) this.receiver;
                ImmutableSet immutableSet = BaseXappComposerConfigurationFactory.SINGLE_INPUT_FLAGS;
                // Types 4 and 6 both return the factory's own isSingleInputLayout answer.
                z = baseXappComposerConfigurationFactory.isSingleInputLayout();
                return Boolean.valueOf(z);
            case 5:
                ThreadFilter threadFilter = (ThreadFilter) this.receiver;
                FilterState filterState = threadFilter.filterState;
                // The filter is reapplied with LazyMode.DEFAULT only when a filter state exists,
                // the tray view passes CollectionFactory.isNullOrEmpty as non-empty, and the state
                // is marked dirty.
                if (filterState != null && !CollectionFactory.isNullOrEmpty(threadFilter.trayView)) {
                    if (filterState.dirty) {
                        ThreadFilter.applyFilter(threadFilter, LazyMode.DEFAULT, false);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                baseXappComposerConfigurationFactory = (BaseXappComposerConfigurationFactory) this.receiver;
                z = baseXappComposerConfigurationFactory.isSingleInputLayout();
                return Boolean.valueOf(z);
            case 7:
                z = false;
                // Types 7 and 8 share one gating boolean. If it is off they return false at once;
                // if it is on they leave the switch carrying a per-tab flag id for the shared
                // check after it.
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72340413341439659L)) {
                    context = MobileConfigProvider.getContext();
                    j = 36320416712310535L;
                    break;
                } else {
                    return Boolean.valueOf(z);
                }
            case 8:
                z = false;
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72340413341439659L)) {
                    context = MobileConfigProvider.getContext();
                    j = 36320416712376072L;
                    break;
                } else {
                    return Boolean.valueOf(z);
                }
            case 9:
                CaptionFooterRenderer captionFooterRenderer = (CaptionFooterRenderer) this.receiver;
                // The footer is rendered, with true, only while the renderer's enabled field is
                // set; otherwise this type does nothing.
                if (captionFooterRenderer.enabled) {
                    CaptionFooterRenderer.render(captionFooterRenderer, true);
                }
                return Unit.INSTANCE;
            case 10:
                // Type 10 resolves through ServiceLocator7.get on the receiver; any type above 10
                // falls to the default and returns null.
                return ServiceLocator7.get((ServiceLocator7) this.receiver);
            default:
                return null;
        }
        // Reached only from types 7 and 8. The answer becomes true when their per-tab flag is
        // enabled in the context and otherwise stays false.
        if (CoroutineUtils.isFeatureEnabled(context, j)) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
