/*
 * Zero-argument function whose type, fixed at construction, chooses one of many unrelated jobs to
 * run against target. The jobs include setting up a CDN cache-key config, wrapping a delegate
 * function, running optional enter or exit callbacks, showing a bottom sheet or snackbar, building
 * scene state or a presenter, reading screen density, reading config flags and values, registering
 * a mutation callback, loading notes and decrementing a counter. Each invoke runs its branch
 * again, so any object built there is new on every call. Types without a case, such as 14 and 23,
 * take the default flag read.
 */
package app.messaging;

import kotlin.Function;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.activitytab.trendingchannels.CommunityChatInfoBottomSheetFragment;
import com.facebook.messaging.communitymessaging.plugins.suggestedcommunitychats.suggestedcommunitychatsheaderviewbinder.SuggestedCommunityChatsHeaderViewBinderImplementation;
import com.facebook.messaging.encryptedbackups.plugins.createpinbanner.EncryptedBackupsCreatePinInboxBanner;
import com.facebook.messaging.threadlist.multiselect.handler.InboxMultiSelectEventHandler;
import com.facebook.messaging.tray.plugins.loader.notes.TrayNotesLoaderImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.images.cachekey.jni.CdnCacheKeyGenerator;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchFunction02 extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke. Cases 12 and 21 share one branch, and so do cases 13 and 22.
     */
    public final int type;
    /**
     * Cast to the type each branch expects. A target of the wrong type fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    @NeverInline
    public SwitchFunction02(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        Function0 function0;
        switch (this.type) {
            case 0: {
                // Stays false unless the flag supplier's value is read successfully below.
                boolean flagValue = false;
                CdnCacheKeyState cdnCacheKeyState;
                boolean keyEnabled;
                // A failure to read the enabled setting is logged and treated as disabled.
                try {
                    cdnCacheKeyState = (CdnCacheKeyState) this.target;
                    keyEnabled = CollectionFactory.isEnabled(((ValueSupplier) cdnCacheKeyState.enabledSupplier).invoke());
                } catch (Exception e) {
                    cdnCacheKeyState = (CdnCacheKeyState) this.target;
                    ((NodeStoreFieldAccessor) cdnCacheKeyState.logger).invoke("Could not read cdn_cache_key_enabled", e);
                    keyEnabled = false;
                }
                CdnCacheKeyGenerator generator = null;
                // When the setting is disabled or could not be read, the branch returns null and
                // builds no config at all.
                if (!keyEnabled) {
                    return null;
                }
                try {
                    // The config string and the Boolean flag are both passed to the generator
                    // factory. A blank config is only logged, and generator stays null.
                    String config = (String) ((SizeProvider2) cdnCacheKeyState.configSupplier).invoke();
                    Boolean flag = (Boolean) ((SizeProvider2) cdnCacheKeyState.flagSupplier).invoke();
                    // Unboxing a null flag throws NullPointerException, which the catch below
                    // logs. In that case flagValue stays false and generator stays null.
                    flagValue = flag;
                    if (StringUtils.isBlank(config)) {
                        ((NodeStoreFieldAccessor) cdnCacheKeyState.logger).invoke("cdn_cache_key_config is blank", null);
                    } else {
                        generator = (CdnCacheKeyGenerator) cdnCacheKeyState.generatorFactory.invoke(config, flag);
                    }
                } catch (Throwable th) {
                    // Only exceptions and native linkage failures are logged; other errors propagate.
                    if (!(th instanceof Exception) && !(th instanceof LinkageError)) {
                        throw th;
                    }
                    ((NodeStoreFieldAccessor) cdnCacheKeyState.logger).invoke("CDN cache key lib setup failed", th);
                }
                // The config is built even when generator setup failed, so a null generator with a
                // false enabled value is a normal result.
                SuspendFunction2 logger = cdnCacheKeyState.logger;
                Preconditions2.requireNonNull(logger);
                CdnCacheConfig cdnCacheConfig = new CdnCacheConfig();
                cdnCacheConfig.generator = generator;
                cdnCacheConfig.enabled = flagValue;
                cdnCacheConfig.logger = logger;
                cdnCacheConfig.flag = CoroutineUtils.createFlag(false);
                cdnCacheConfig.keys = CollectionFactory.createCollection();
                cdnCacheConfig.cache = new TypedLruCache(47);
                // Volatile write placed after the plain field stores. Under the Java memory model
                // it orders those stores before this write, as in the other builder branches.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cdnCacheConfig;
            }
            case 1: {
                Function delegate = (Function) this.target;
                // Cases 1 to 4 each wrap the target function in a new DelegateHolder and differ
                // only in the wrapper they return. A null target fails this check at argument
                // index 0.
                Preconditions2.checkNonNullArg(delegate, 0);
                DelegateHolder delegateHolder = new DelegateHolder();
                delegateHolder.delegate = delegate;
                // Unlike cases 2 to 4, the holder is passed through the wrapper's constructor, and
                // no volatile write follows.
                return new DelegateWrapper(delegateHolder);
            }
            case 2: {
                Function delegate = (Function) this.target;
                Preconditions2.checkNonNullArg(delegate, 0);
                DelegateHolder action1 = new DelegateHolder();
                action1.delegate = delegate;
                DelegateSource delegateSource = new DelegateSource();
                delegateSource.holder = action1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return delegateSource;
            }
            case 3: {
                Function delegate = (Function) this.target;
                Preconditions2.checkNonNullArg(delegate, 0);
                DelegateHolder delegateHolder2 = new DelegateHolder();
                delegateHolder2.delegate = delegate;
                DelegateListener delegateListener = new DelegateListener();
                delegateListener.holder = delegateHolder2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return delegateListener;
            }
            case 4: {
                Function delegate = (Function) this.target;
                Preconditions2.checkNonNullArg(delegate, 0);
                DelegateHolder observer = new DelegateHolder();
                observer.delegate = delegate;
                DelegateObserver delegateObserver = new DelegateObserver();
                delegateObserver.holder = observer;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return delegateObserver;
            }
            case 5:
                function0 = ((ScrollCoordinator) this.target).onEnter;
                // The enter callback is optional; when none is set, the branch only returns Unit.
                if (function0 == null) return Unit.INSTANCE;
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                // Works the same as case 5, using the exit callback.
                function0 = ((ScrollCoordinator) this.target).onExit;
                if (function0 == null) return Unit.INSTANCE;
                function0.invoke();
                return Unit.INSTANCE;
            case 7: {
                // A new sheet is created and shown on every call, under the same tag, through the
                // binder's fragment manager.
                CommunityChatInfoBottomSheetFragment communityChatInfoBottomSheetFragment = new CommunityChatInfoBottomSheetFragment();
                communityChatInfoBottomSheetFragment.show(
                        ((SuggestedCommunityChatsHeaderViewBinderImplementation) this.target).fragmentManager,
                        "CommunityChatInfoBottomSheetFragment");
                return Unit.INSTANCE;
            }
            case 8: {
                // The lookup result is not kept.
                ServiceLocator5.getService(231271);
                EncryptedBackupsCreatePinInboxBanner createPinInboxBanner = (EncryptedBackupsCreatePinInboxBanner) this.target;
                FbUserSession session = createPinInboxBanner.userSession;
                // The banner's session must be non-null before any service is resolved against it.
                Preconditions2.checkNonNullArg(session, 0);
                SceneState sceneState = new SceneState();
                sceneState.session = session;
                sceneState.serviceA = ServiceLocator4.resolve(session, 114792);
                sceneState.serviceB = ServiceLocator4.resolve(session, 65575);
                sceneState.factory = ProviderFactory2.provide(82396);
                sceneState.provider = ServiceLocator8.provide(196626);
                // The callback receives the state object itself, with type 2.
                sceneState.callback = new SceneCallback(sceneState, 2);
                sceneState.flag = new FlagHolder(Boolean.FALSE);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sceneState;
            }
            case 9:
                // Builds a new presenter on each call, on the same banner.
                return new BannerPresenter((EncryptedBackupsCreatePinInboxBanner) this.target);
            case 10: {
                // Falls back to 1.0 when the fragment has no context or when the resources or
                // display metrics are missing. For example, a fragment whose getContext returns
                // null yields 1.0.
                float f = 1.0f;
                Context context = ((Fragment) this.target).getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            f = displayMetrics.density;
                        }
                    }
                }
                return Float.valueOf(f);
            }
            case 11: {
                MessagingFragment tabFlag = (MessagingFragment) this.target;
                CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
                return tabFlag.tabFlag;
            }
            case 12:
            case 21:
                // Cases 12 and 21 read the same flag, as do cases 13 and 22 below.
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344394774166876L);
            case 13:
            case 22:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344394774363487L);
            case 15: {
                MutationCallbackIgnoredArg mutationCallbackIgnoredArg = (MutationCallbackIgnoredArg) ((MutationManagerBootstrapper) this.target).lazyListener.getValue();
                // With no listener, the branch returns null instead of Unit, which lets a caller
                // tell that nothing was registered.
                if (mutationCallbackIgnoredArg == null) return null;
                final MutationStore mutationStore = mutationCallbackIgnoredArg.mutationStore;
                ClassKey classKey = new ClassKey(SyncKeyData.class);
                // The callback is registered on the listener's store under the SyncKeyData class
                // key.
                mutationStore.registerCallback(new MutationCallback(mutationCallbackIgnoredArg, 2), classKey);
                return Unit.INSTANCE;
            }
            case 16: {
                String string = RuntimeHelpers.getString((CachedResult) this.target, 72907877303780137L);
                // The configured string is compared with each SlideType's mcParamValue in order,
                // and the first match is returned.
                for (Object obj2 : SlideType.values) {
                    if (string.equals(((SlideType) obj2).mcParamValue)) {
                        SlideType parseSlideType = (SlideType) obj2;
                        if (parseSlideType != null) {
                            return parseSlideType;
                        }
                        break;
                    }
                }
                // Reached when no SlideType matches, for example when the configured value is
                // unknown.
                return SlideType.BASIC_SLIDE;
            }
            case 17:
                return ((LazyValue4) this.target).getValue();
            case 18: {
                InboxFollowupHelper inboxFollowupHelper = (InboxFollowupHelper) this.target;
                // Called before the read below; its result is not used here.
                InboxFollowupHelper.getMobileConfig(inboxFollowupHelper);
                // The long is narrowed to int, which keeps only its low 32 bits, so 4294967301
                // becomes 5.
                return (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).getLongValue(72620934835536245L);
            }
            case 19: {
                InboxMultiSelectEventHandler inboxMultiSelectEventHandler = (InboxMultiSelectEventHandler) this.target;
                long flagId = InboxMultiSelectEventHandler.FLAG_ID;
                Fragment fragment = (Fragment) ((FragmentHolder) inboxMultiSelectEventHandler.fragmentHolder).fragment.get();
                // Nothing is shown when the fragment or its view is gone; in every case the branch
                // returns Unit.
                if (fragment == null) return Unit.INSTANCE;
                View view = fragment.getView();
                if (view == null) return Unit.INSTANCE;
                SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                Context context = view.getContext();
                // Both texts come from string resources of the view's context, and the action is a
                // dispatcher built on that same context.
                snackbarHelper.show(view, context.getString(2132038265), context.getString(2132019061), new LambdaDispatcher2(context, 31));
                return Unit.INSTANCE;
            }
            case 20: {
                long flagId = InboxMultiSelectEventHandler.FLAG_ID;
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getContext(), 36320687309602904L);
            }
            case 24:
                TrayNotesLoaderImpl.load((TrayNotesLoaderImpl) this.target);
                return Unit.INSTANCE;
            case 25:
                // getAndDecrement returns the value from before the decrement, so a counter at 3
                // yields 3 and is left at 2.
                return CollectionFactory.boxedInt(((CounterHolder) this.target).counter.getAndDecrement());
            default:
                // Reached for types 14 and 23, and for any type below 0 or above 25.
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72343501421295044L);
        }
    }
}
