/*
 * A suspend lambda run on a thread-view fragment, with two bodies chosen by kind. Kind 0 calls
 * fetchIsDeprecated on a new banner service, suspending if needed. If the answer passes
 * CollectionFactory.isSuccess while the fragment is added and its view lifecycle is at least
 * STARTED, it puts a profile header banner into the creator's empty header container. Any other
 * kind, behind a MobileConfigSource flag, rebuilds the creator's content container once: it tears
 * down the primary and secondary views, resets the composer and installs a new thread view. Both
 * bodies need fbUserSession and threadViewCreator and throw if either is missing.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.msys.thread.aibot.deprecation.AiStudioDeprecationBannerService;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadViewInstallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Object receiver;

    public int stateBits;

    public final int kind;

    @NeverInline
    public ThreadViewInstallContinuation(MsysThreadViewFragment fragment,
                                         Continuation completionContinuation, int kind) {
        super(2, completionContinuation);
        this.kind = kind;
        this.receiver = fragment;
    }

    @Override
    public final Continuation create(Object arg0, Continuation completionContinuation) {
        int kind = this.kind;
        MsysThreadViewFragment fragment = (MsysThreadViewFragment) this.receiver;
        // Any kind other than 0 becomes 1, so a kind of 4 is copied as 1; the first argument is
        // not stored.
        int newKind = kind == 0 ? 0 : 1;
        return new ThreadViewInstallContinuation(fragment, completionContinuation, newKind);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Continuation continuation = (Continuation) arg1;
        MsysThreadViewFragment fragment = (MsysThreadViewFragment) this.receiver;
        int newKind = kind == 0 ? 0 : 1;

        // Builds the new instance directly rather than through create, with the same folding of
        // kind, and starts its body with Unit; arg0 is dropped.
        return new ThreadViewInstallContinuation(fragment, continuation, newKind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label;
        switch (this.kind) {
            // This arm comes first in the source but serves every kind except 0.
            default: {
                LithoView view;
                FrameLayout.LayoutParams params;
                label = this.stateBits;
                // This body never suspends, so 0 is its only valid state, and any other value
                // throws.
                if (label != 0) {
                    throw CoroutineUtils.createIllegalStateException();
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    MsysThreadViewFragment fragment = (MsysThreadViewFragment) this.receiver;
                    FbUserSession userSession = fragment.fbUserSession;
                    if (userSession == null) {
                        CoroutineUtils.throwNpe();
                        throw ExceptionFactory.createAndThrow();
                    } else {
                        // The rebuild runs only when the flag read from MobileConfigSource is true
                        // and the fragment is still added.
                        if (CoroutineUtils.getBooleanFlag(MobileConfigSource.get(), 36322048796018031L)
                                && fragment.isAdded()) {
                            ScrollOwner creator = fragment.threadViewCreator;
                            if (creator == null) {
                                Preconditions2.throwUninitialized("threadViewCreator");
                                throw ExceptionFactory.createAndThrow();
                            } else {
                                // Two callbacks bound to the fragment, differing only in their
                                // integer selector, are stored on the creator on the first pass.
                                FragmentArgument fragmentArgument = new FragmentArgument(fragment, 65);
                                FragmentArgument fragmentArgument2 = new FragmentArgument(fragment, 66);
                                // initialized is set before contentContainer is checked, so a
                                // first run with no container still marks the creator as done, and
                                // later runs skip the rebuild.
                                if (!creator.initialized) {
                                    creator.initialized = true;
                                    creator.firstCallback = fragmentArgument;
                                    creator.secondCallback = fragmentArgument2;
                                    ViewGroup container = creator.contentContainer;
                                    if (container != null) {
                                        LithoView lithoView = creator.primaryView;
                                        if (lithoView != null) {
                                            // The old primary view leaves attachedViews before A0p
                                            // and A11 are called on it; the secondary view below
                                            // is handled in the same order.
                                            creator.attachedViews.remove(lithoView);
                                            lithoView.A0p();
                                            lithoView.A11();
                                        }

                                        creator.primaryView = null;
                                        // Between the two views, the composer resolved from
                                        // composerProvider loses its view controller and has its
                                        // deferred handler state reset.
                                        ComposerViewCreator composer = (ComposerViewCreator) ServiceLocator7.resolve(creator.composerProvider);
                                        composer.lithoViewController = null;
                                        composer.deferredHandlerState.reset();
                                        LithoView lithoView2 = creator.secondaryView;
                                        if (lithoView2 != null) {
                                            creator.attachedViews.remove(lithoView2);
                                            lithoView2.A0p();
                                            lithoView2.A11();
                                        }

                                        creator.secondaryView = null;
                                        // The container is emptied and the new thread view added
                                        // only after both old views are released; -1 for both
                                        // sizes is MATCH_PARENT, so the new view fills the
                                        // container.
                                        container.removeAllViews();
                                        view = ScrollOwner.createThreadView(creator);
                                        params = new FrameLayout.LayoutParams(-1, -1);
                                        container.addView(view, params);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                label = this.stateBits;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // State 1 means fetchIsDeprecated suspended and has resumed, so result already
                // holds its answer and the request is skipped.
                if (label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    FbUserSession userSession = ((MsysThreadViewFragment) this.receiver).fbUserSession;
                    if (userSession == null) {
                        CoroutineUtils.throwNpe();
                        throw ExceptionFactory.createAndThrow();
                    }

                    GraphQlExecutor executor = null;
                    // An executor is resolved only when the session is a TitleProvider; otherwise
                    // the service's graphService is null.
                    if (userSession instanceof TitleProvider) {
                        executor = ConfigResolver.resolveExecutor(userSession);
                    }

                    AiStudioDeprecationBannerService bannerService = new AiStudioDeprecationBannerService();

                    bannerService.graphService = executor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The state is advanced before the call, so a resume lands past the request
                    // instead of issuing it again.
                    this.stateBits = 1;
                    result = bannerService.fetchIsDeprecated(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }

                // Whether it is returned directly or delivered on resume, the answer goes through
                // CollectionFactory.isSuccess; false ends the body with no change to the UI.
                boolean deprecated = CollectionFactory.isSuccess(result);
                if (deprecated) {
                    MsysThreadViewFragment fragment = (MsysThreadViewFragment) this.receiver;
                    if (fragment.isAdded()) {
                        // The banner is added only while the fragment is added and its view
                        // lifecycle is at least STARTED, because the answer can arrive after a
                        // suspension.
                        if (ProviderFactory.lifecycleOf(fragment.getViewLifecycleOwner()).isAtLeast(Lifecycle.State.STARTED)) {
                            ScrollOwner creator = fragment.threadViewCreator;
                            if (creator == null) {
                                Preconditions2.throwUninitialized("threadViewCreator");
                                throw ExceptionFactory.createAndThrow();
                            }

                            FragmentArgument headerCallback = new FragmentArgument(fragment, 64);
                            ViewGroup header = creator.headerContainer;
                            // A missing header container, or one that already has children, skips
                            // the banner, so this path adds it only to an empty header.
                            if (header != null && header.getChildCount() <= 0) {
                                creator.headerCallback = headerCallback;
                                RenderContext renderContext = creator.componentContext;
                                FbUserSession session = creator.session;
                                MigColorScheme colorScheme = (MigColorScheme) ServiceLocator7.resolve(creator.colorSchemeProvider);
                                // The click callback is bound to the creator, not to the fragment.
                                FragmentArgument onClick = new FragmentArgument(creator, 29);
                                Preconditions2.checkParam(colorScheme, 1);
                                ProfileHeaderComponent component = new ProfileHeaderComponent();
                                component.userSession = session;
                                component.colorScheme = colorScheme;
                                component.onClick = onClick;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                LithoView bannerView = BannerViewFactory.createView(component, renderContext);
                                // The banner is tracked in attachedViews like the other views and
                                // is added at full width (-1, MATCH_PARENT) with its own height
                                // (-2, WRAP_CONTENT).
                                creator.attachedViews.add(bannerView);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                                header.addView(bannerView, params);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
