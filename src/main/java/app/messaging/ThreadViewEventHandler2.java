/*
 * Routes thread-view UI events (overlay show and hide, call-to-action clicks, composer keys,
 * sends, emoji and hot-like actions, resume, typeahead and thread switches) to the
 * ThreadViewController held by a ComposerActionListener. Each handler first checks that this
 * instance is a ComposerActionListener, so an instance of any other subclass gets silent no-ops
 * and onKey returns false. Most handlers take one sub-object from the controller, such as the
 * message list's RecyclerView, the ComposerSendController, the ThreadViewContainer or the fragment
 * host. When a required sub-object is null, they throw at once. onOverlayShown and onOverlayHidden
 * work as a pair: the first freezes the message list and adds an overlay fragment under a tag, and
 * the second looks that tag up to dismiss it and unfreezes the list.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.orca.sheul.R;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.browser.model.MessengerWebViewParams;
import com.facebook.xapp.messaging.threadview.overlay.DisableTitleBarOverlayFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import androidx.fragment.app.FragmentManager;

public abstract class ThreadViewEventHandler2 implements ThreadViewEvents {
    @Override
    public void onOverlayShown() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            RecyclerView view = ThreadViewHelper.getMessageListHost(controller).recyclerView;
            if (view == null) {
                throw CollectionUtils2.missingValue();
            }
            // Suppressing layout keeps the message list from laying out or scrolling while the
            // overlay covers it. Only onOverlayHidden lifts this, with suppressLayout(false).
            view.suppressLayout(true);
            FragmentManager host = controller.fragmentHost;
            // Without a fragment host, no overlay is added, but the list stays suppressed until
            // onOverlayHidden runs.
            if (host != null) {
                Fragment fragment = new DisableTitleBarOverlayFragment();
                Bundle bundle = CollectionUtils2.newBundle();
                bundle.putInt(StringTable3.get(769), Integer.MAX_VALUE);
                bundle.putBoolean(StringTable3.get(664), true);
                fragment.setArguments(bundle);
                FragmentManager mFragmentManager = host.fragment.mFragmentManager;
                BackStackRecord record = new BackStackRecord(mFragmentManager);
                // The tag here, StringTable3 entry 601, must match the tag onOverlayHidden passes
                // to findFragmentByTag. If the two differ, the overlay can never be found to
                // dismiss.
                record.A0R(fragment, StringTable3.get(601), R.id.id_0x7f0b137d);
                record.A07();
            }
        }
    }

    @Override
    public void onCallToActionClicked(CallToActionContextParams params, CallToAction action) {
        // Rebuilds the call-to-action params: every field of the incoming params is copied, but
        // the controller's navigation trigger and thread key are swapped in and the fifth argument
        // is left null. The action then runs through the controller's lazily resolved
        // CallToActionInvoker under the controller's own user session.
        if (this instanceof ComposerActionListener) {
            ComposerActionListener listener = (ComposerActionListener) this;
            FragmentManager fragmentManager = params.fragmentManager;
            ThreadSummary summary = params.threadSummary;
            Message message = params.message;
            Bundle extras = params.extras;
            String sourceName = params.sourceName;
            String clickSurface = params.clickSurface;
            String clickTarget = params.clickTarget;
            String entryPointTag = params.entryPointTag;
            ActionHost2 actionHost = params.actionHost;
            InboxSurface inboxSurface = params.inboxSurface;
            MessengerWebViewParams webViewParams = params.webViewParams;
            // extraData is copied into a fresh builder, so the new params never share the incoming
            // map. A null extraData yields an empty builder.
            ImmutableMap.Builder builder = ProviderFactory.newMapBuilder();
            ImmutableMap extraData = params.extraData;
            if (extraData != null) {
                builder.putAll(extraData);
            }
            FbUserSession session = params.userSession;
            ThreadViewController controller = listener.controller;
            NavigationTrigger trigger = controller.navigationTrigger;
            ThreadKey key = controller.threadKey;
            CallToActionInvoker invoker = (CallToActionInvoker) LazyProvider4.resolve(controller.callToActionInvoker);
            FbUserSession userSession = controller.userSession;
            // The session passed to the invoker is the controller's session, not
            // params.userSession. If the controller's session is null, the method throws before
            // the invoker runs.
            if (userSession == null) {
                throw CollectionUtils2.missingValue();
            }
            invoker.invokeAction(userSession,
                    new CallToActionContextParams(extras, fragmentManager, session, actionHost, null, message, key,
                    summary, trigger, inboxSurface, webViewParams, builder, sourceName, entryPointTag, clickSurface,
                    clickTarget), action);
            // One call-to-action consumes the navigation trigger. A later click passes null unless
            // something sets the trigger again.
            controller.navigationTrigger = null;
        }
    }

    @Override
    public void onThreadDetailsRequested() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            // Acts only while the controller is active and a thread summary is available. The
            // thread-details provider is preloaded first, and a null controller session then
            // throws.
            if (controller.isActive) {
                ThreadSummary summary = ThreadViewHelper.getThreadSummary(controller);
                if (summary != null) {
                    LazyProvider4.preload(controller.threadDetailsProvider);
                    if (controller.userSession == null) {
                        throw CollectionUtils2.missingValue();
                    }
                    Intrinsics.A0V(summary.threadKey);
                }
            }
        }
    }

    @Override
    public void onHotLikeCancelled() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ComposerSendController sendController = controller.sendController;
            Intrinsics.A0k(sendController);
            String hotLikeId = sendController.hotLikeId;
            // A null hotLikeId means there is nothing to cancel, so no cancel effect plays.
            // Otherwise the cancel effect is triggered with intensity 0.15F before that id is
            // cancelled.
            if (hotLikeId != null) {
                HotLikeEffects effects = sendController.hotLikeEffects;
                HotLikeEffects.trigger(sendController.userSession, effects, "hot_like_cancel", 0.15F);
                ComposerSendController.cancelHotLike(sendController, hotLikeId);
            }
        }
    }

    @Override
    public void onHotLikeSendRequested() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ComposerSendController sendController = controller.sendController;
            Intrinsics.A0k(sendController);
            // Sends with a null view and skips prepareSend, unlike onKey and onSendClicked, which
            // prepare with the view first.
            ComposerSendController.send(null, sendController.userSession, sendController);
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ComposerSendController sendController = controller.sendController;
            Intrinsics.A0k(sendController);
            // Enter key released: send the composed message
            if (event.getAction() == 1 && keyCode == 66 && view != null) {
                FbUserSession session = sendController.userSession;
                // prepareSend must run before send, as it also does in onSendClicked. The non-null
                // view check above is what makes passing the view here valid.
                ComposerSendController.prepareSend(view, sendController);
                ComposerSendController.send(view, session, sendController);
                // Returning true consumes the key. Every other key, action or null view falls
                // through to false, so the event stays available to other handlers.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStateChanged(int state) {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            // The state value is forwarded unchanged to the controller's event delegate.
            controller.eventDelegate.onStateChanged(state);
        }
    }

    @Override
    public void onResume() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            // Order of resume: mark the loading tracker, notify the delegate, reattach the theme,
            // activate the theme host, and finally mark the render state and re-render. A missing
            // tracker is skipped, but a missing container or render state throws.
            ThreadLoadingTracker tracker = controller.loadingTracker;
            if (tracker != null) {
                tracker.setResumed(true);
            }
            controller.eventDelegate.onResume();
            ThemeApplier themeApplier = ThreadViewHelper.getThemeHost(controller).themeApplier;
            // The theme is reattached only when the applier reports that it is already attached.
            if (ThemeApplier.isAttached(themeApplier)) {
                ThemeApplier.reattach(themeApplier);
            }
            ThreadViewHelper.getThemeHost(controller).setActive(true);
            ThreadViewContainer container = controller.container;
            Intrinsics.A0k(container);
            ThreadViewRenderState renderState = (ThreadViewRenderState) container.renderState.getValue();
            if (renderState == null) {
                Intrinsics.A0k(renderState);
                throw ExceptionFactory.createAndThrow();
            }
            FbUserSession session = container.userSession;
            Intrinsics.A0l(session, 0);
            // isResumed is set even when no LithoView exists. The re-render below happens only
            // when a view is present and renderState.isAttached is true.
            renderState.isResumed = true;
            LithoView view = renderState.lithoView;
            if (view != null && renderState.isAttached) {
                view.A13(ThreadViewRenderState.createComponent(session, view.A0B, renderState));
            }
        }
    }

    @Override
    public void onSendClicked(View view) {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ComposerSendController sendController = controller.sendController;
            Intrinsics.A0k(sendController);
            // view must be non-null because its context is read here. When SendGate refuses that
            // context, nothing is prepared or sent.
            if (SendGate.isAllowed(view.getContext())) {
                FbUserSession session = sendController.userSession;
                ComposerSendController.prepareSend(view, sendController);
                ComposerSendController.send(view, session, sendController);
            }
        }
    }

    @Override
    public void onMentionsTypeaheadChanged(boolean shown) {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ThreadViewContainer container = controller.container;
            if (container == null) {
                Intrinsics.A0k(container);
            } else {
                ThreadFeatureKind kind = ThreadFeatureKind.MENTIONS_TYPEAHEAD;
                // The flag passed to updateFeature is the inverse of shown: it is true when the
                // typeahead is hidden.
                boolean notShown = !shown;
                container.updateFeature(kind, notShown);
                TypeaheadHost typeaheadHost = controller.typeaheadHost;
                if (typeaheadHost != null) {
                    TypeaheadController typeaheadController = typeaheadHost.controller;
                    if (typeaheadController != null) {
                        ComposerFeatureState featureState = typeaheadController.owner.featureState;
                        // The "mentions-typeahead" entry in activeFeatures mirrors shown: it is
                        // removed when the typeahead is hidden and added when it is shown, and the
                        // feature state is then refreshed. A null feature state returns early
                        // without a refresh.
                        if (notShown) {
                            if (featureState == null) {
                                return;
                            }
                            featureState.activeFeatures.remove("mentions-typeahead");
                        } else {
                            if (featureState == null) {
                                return;
                            }
                            featureState.activeFeatures.add("mentions-typeahead");
                        }
                        ComposerFeatureState.refresh(featureState);
                    }
                    // Returns normally whether or not a typeahead controller exists. Only a
                    // missing container or typeahead host reaches the throw below.
                    return;
                }
                Intrinsics.A0k(typeaheadHost);
            }
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onThreadKeyChanged(ThreadKey key) {
        if (this instanceof ComposerActionListener) {
            // The controller performs the switch itself; the key is not checked for null here.
            ThreadViewController.switchThread(key, ((ComposerActionListener) this).controller);
        }
    }

    @Override
    public void onComposerExpanded() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            // A disabled composer drops the event. Otherwise the controller handles the expansion
            // first, then every registered ComposerListener is told, in registry order.
            if (controller.composerEnabled) {
                ThreadViewController.handleComposerExpanded(controller);
                ComposerListenerRegistry registry = controller.listenerRegistry;
                // A null registry throws rather than silently skipping the listeners.
                if (registry == null) {
                    Intrinsics.A0k(registry);
                    throw ExceptionFactory.createAndThrow();
                }
                for (ComposerListener composerListener : (List<ComposerListener>) registry.listeners) {
                    composerListener.onComposerExpanded();
                }
            }
        }
    }

    @Override
    public void onEmojiSelected(Emoji emoji) {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            ComposerSendController sendController = controller.sendController;
            Intrinsics.A0k(sendController);
            EmojiBundle emojiBundle = (EmojiBundle) sendController.emojiBundleProvider.get();
            // The drawable is chosen in two tiers. When eligibility holds, drawableFactory builds
            // one from the emoji text. When eligibility fails or the factory returns null, the
            // registry's drawable for the emoji is used.
            boolean eligible = ((AvatarEligibility) LazyProvider4.resolve(emojiBundle.eligibility)).isEligible();
            Drawable drawable = null;
            if (eligible) {
                drawable = ((ComposerState16) LazyProvider4.resolve(emojiBundle.drawableFactory))
                        .createDrawable(null, ((BasicEmoji) emoji).value);
            }
            // The emoji must be a BasicEmoji; its text goes into the payload alongside the chosen
            // drawable.
            String text = ((BasicEmoji) emoji).value;
            Drawable emojiDrawable = drawable == null
                    ? ((EmojiRegistry2) LazyProvider4.resolve(emojiBundle.registry)).getEmojiDrawable(emoji)
                    : drawable;
            ComposerSendController.insertEmoji(sendController,
                    new EmojiPayload(emojiDrawable, null, text, 0, false, false));
        }
    }

    @Override
    public void onOverlayHidden() {
        if (this instanceof ComposerActionListener) {
            ThreadViewController controller = ((ComposerActionListener) this).controller;
            ImmutableSet set = ThreadViewController.KEYS;
            RecyclerView view = ThreadViewHelper.getMessageListHost(controller).recyclerView;
            if (view == null) {
                throw CollectionUtils2.missingValue();
            }
            // Layout resumes before the overlay is dismissed. With no fragment host, only the
            // layout is restored.
            view.suppressLayout(false);
            FragmentManager host = controller.fragmentHost;
            if (host != null) {
                // Looks the overlay up by the tag onOverlayShown used. When none is found, for
                // example because onOverlayShown had no host, nothing is dismissed.
                BaseOverlayFragment overlay = (BaseOverlayFragment) host.fragment.mFragmentManager
                        .findFragmentByTag(StringTable3.get(601));
                if (overlay != null) {
                    overlay.dismiss();
                }
            }
        }
    }
}
