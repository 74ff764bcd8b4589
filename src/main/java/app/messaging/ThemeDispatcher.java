/*
 * Passes a theme change to one of several unrelated targets, chosen by the kind given at
 * construction: a title binding, an admin game-update view, a binding target, or by default a
 * reactions overlay. The target is stored as Object and cast in dismissAll, so kind and target
 * type must match or the cast throws ClassCastException. For the overlay, the change is traced and
 * either re-renders the reactions drawer with the new theme or only records a trace section.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.reactions.MessageReactionsOverlayView;
import com.facebook.messaging.reactions.plugins.reactionsactionsdrawer.themed.ThemedReactionsActionDrawerPresenter;
import com.facebook.messaging.threadview.messagelist.item.adminmessage.CoalescedAdminMessageGameUpdateView;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThemeDispatcher implements ThemeParam {
    public final Object target;
    /**
     * Values 0, 1 and 2 pick the specific branches; any other value is treated as an overlay.
     */
    public final int kind;

    @Override
    public final void dismissAll() {
        switch (this.kind) {
            case 0: {
                TitleBinding titleBinding = (TitleBinding) this.target;
                // The title color comes from the decoration; a title binding without one throws
                // instead of keeping the old color.
                DecorationSpec decoration = titleBinding.colorHolder.decoration;
                if (decoration == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                titleBinding.titleView.setTextColor(decoration.getTitleColor());
                return;
            }
            case 1:
                CoalescedAdminMessageGameUpdateView.refresh((CoalescedAdminMessageGameUpdateView) this.target);
                return;
            case 2: {
                BindingTarget bindingTarget = (BindingTarget) this.target;
                // Game-update bindings rebind their subtitle; every other BindingTarget is cast to
                // FallbackBinding.
                if (bindingTarget instanceof GameUpdateBinding) {
                    GameUpdateBinding.bindSubtitle((GameUpdateBinding) bindingTarget);
                    return;
                }
                FallbackBinding.bindFallback((FallbackBinding) bindingTarget);
                return;
            }
            default: {
                MessageReactionsOverlayView overlayView = (MessageReactionsOverlayView) this.target;
                OverlayThemeBinding themeBinding = overlayView.themeBinding;
                // An overlay without a theme binding is left untouched, but a binding without a
                // themeEnabledComponent throws.
                if (themeBinding != null) {
                    ThemeHolder themeHolder = overlayView.themeEnabledComponent;
                    if (themeHolder == null) {
                        NullChecks.throwUninitialized("themeEnabledComponent");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The overlay holder's theme scheme becomes the source for the rebuilt drawer
                    // component.
                    ActionSource actionSource = themeHolder.themeScheme;
                    OverlayThemeController overlayThemeController = themeBinding.holder.controller;
                    AtomicInteger newCounter = CoroutineUtils.newCounter();
                    PerfTracer trace = overlayThemeController.trace;
                    trace.startTrace(StringTable.getStringByIndex(1460), "handleThemeChange");
                    try {
                        // A full refresh is checked first, so the partial branch only runs when a
                        // full one isn't needed.
                        if (OverlayThemeController.shouldRefreshFull(overlayThemeController)) {
                            newCounter.getAndIncrement();
                            trace.traceSection(StringTable.getStringByIndex(543), "handleThemeChange");
                            try {
                                try {
                                    ThemedReactionsActionDrawerPresenter themedReactionsActionDrawerPresenter = overlayThemeController.actionDrawerPresenter;
                                    LithoView lithoView = themedReactionsActionDrawerPresenter.lithoView;
                                    // Without a LithoView the drawer has nothing to render into,
                                    // and only the trace section is recorded.
                                    if (lithoView != null) {
                                        FbUserSession fbUserSession = themedReactionsActionDrawerPresenter.userSession;
                                        Context context = themedReactionsActionDrawerPresenter.context;
                                        new LithoContext(context, null, null);
                                        // The component is built from the drawer presenter's
                                        // session and the new scheme, then handed to
                                        // lithoView.A14.
                                        lithoView.A14(ThemedReactionsActionDrawerPresenter.createComponent(fbUserSession, actionSource, themedReactionsActionDrawerPresenter));
                                    }
                                } catch (Exception e) {
                                    throw e;
                                }
                            } catch (Throwable e) {
                                // On failure the systrace section is still closed and the log
                                // flushed before rethrowing, matching the normal path below.
                                MessagingUtils.endSystraceSection();
                                Logger4.flush(2);
                                throw e;
                            }
                            MessagingUtils.endSystraceSection();
                            Logger4.flush(2);
                        } else if (OverlayThemeController.shouldRefreshPartial(overlayThemeController)) {
                            newCounter.getAndIncrement();
                            // The partial branch only opens and closes a trace section; no view is
                            // changed.
                            trace.traceSection(StringTable.getStringByIndex(542), "handleThemeChange");
                            MessagingUtils.endSystraceSection();
                            Logger4.flush(2);
                        }
                    } finally {
                        // The outer trace is closed on every exit, including exceptions.
                        trace.endTrace();
                    }
                }
                return;
            }
        }
    }

    public ThemeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
