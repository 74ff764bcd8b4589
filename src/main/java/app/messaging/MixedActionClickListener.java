/*
 * Works like the other shared click listener, but a listener carries an int position with two
 * object slots, and onClick switches on the case number to run one of six list and prompt actions.
 * Every branch opens a ClickLogger marker and sets an end marker, and the single markEnd after the
 * switch closes it. Branches cover thread-list item clicks, generic item dispatch, null-state
 * prompt taps that may log, open a link, resume a thread or send a message, digest source links,
 * audience list taps and receipt photo selection. The position stored in index identifies the
 * clicked row wherever a branch needs it.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.messaging.msys.thread.xma.topicsubscription.TopicSubscriptionDigestBottomSheet;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.payments.p2m.attachreceipt.photopicker.AttachReceiptPhotoPickerActivity;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@link #caseId} selects which action runs.
 */
public final class MixedActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final Object payload;
    /**
     * Position of the clicked item in its list. It is passed to handlers, used in log values and
     * used as the selected photo index.
     */
    public final int index;

    /**
     * The first int becomes index and the second becomes caseId. The first object becomes payload
     * and the second becomes target.
     */
    public MixedActionClickListener(int i, int i2, Object obj, Object obj2) {
        this.caseId = i2;
        this.target = obj2;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int token;
        int endMarker;
        switch (this.caseId) {
            // Runs three steps in turn, and each is skipped only when its own source is missing.
            // First the provider's listener for this thread key and position, if any, then the
            // callback stored for this position in the adapter's map, called with null, and
            // finally the adapter's own onItemClicked.
            case 0: {
                token = ClickLogger.markStart(199498090);
                NullChecks.requireNonNullArg(view);
                ThreadActionAdapter adapter = (ThreadActionAdapter) this.target;
                ThreadClickListenerProvider provider = adapter.clickListenerProvider;
                if (provider != null) {
                    int position = this.index;
                    View.OnClickListener listener = provider.getClickListener((ThreadKey) this.payload, position);
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
                ConcurrentHashMap map = adapter.clickCallbacks;
                int position = this.index;
                Function1 callback = (Function1) CommonUtils.getFromMap(map, position);
                if (callback != null) {
                    callback.invoke(null);
                }
                adapter.onItemClicked(position);
                endMarker = 2128449020;
                break;
            }
            // Payload and index are passed unchanged, with the host's handler, to the shared
            // item-click helper.
            case 1: {
                token = ClickLogger.markStart(1167287177);
                ItemClickHandler handler = ((ItemClickHost) this.target).itemClickHandler;
                ListenerUtils.dispatchItemClick(this.payload, handler, this.index);
                endMarker = 1419278899;
                break;
            }
            // Handles a tap on a null-state prompt. When the prompt has a thread key while a
            // keep-chatting open is already in flight, the whole tap is ignored, which keeps
            // repeated taps from opening the thread twice.
            case 2: {
                token = ClickLogger.markStart(-1398066272);
                MaisaNullStateCreator creator = (MaisaNullStateCreator) this.target;
                MaisaPrompt prompt = (MaisaPrompt) this.payload;
                int position = this.index;
                java.util.Set set = MaisaNullStateCreator.TRACKED_PROMPTS;
                ThreadKey key = prompt.threadKey;
                done: {
                    if (key == null || !creator.keepChattingInFlight) {
                        NullStateEventType eventType = NullStateEventType.PROMPT_CLICK;
                        String promptId = prompt.promptId;
                        // A prompt with no id, or an empty one, is logged as "maisa_prompt_" plus
                        // its position. With a missing id at position 2 the value is
                        // "maisa_prompt_2".
                        KeyValue idPair = KeyValue.of("prompt_id",
                                promptId == null || promptId.length() <= 0 ? StringConcat.withInt("maisa_prompt_", position) : promptId);
                        KeyValue extraPair = KeyValue.of(LoggingStrings.get(21), null);
                        KeyValue indexPair = KeyValue.of("prompt_index", String.valueOf(position));
                        String articleUrl = prompt.articleUrl;
                        // An article URL takes priority, then a thread key. For example, a prompt
                        // with both is logged as GO_TO_ARTICLE and only the article is opened.
                        String action = articleUrl != null ? "GO_TO_ARTICLE" : key != null ? "RESUME_CHAT" : "OPEN_CHAT";
                        creator.logPromptEvent(null, eventType, MapHelpers.mapOf(ActionStrings.get(96), action, idPair, extraPair, indexPair));
                        if (articleUrl != null) {
                            Context context = creator.context;
                            Uri uri = null;
                            // A URL that fails to parse leaves uri null, and the tap then does
                            // nothing beyond the log entry.
                            try {
                                uri = UriParser.parse(articleUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                            }
                            if (uri != null) {
                                ((MessengerBrowserLauncher) LazyProvider4.get(creator.browserLauncherProvider))
                                        .launch(context, uri, creator.userSession, BrowserEntryPoint.MESSENGER_THREAD, BrowserLaunchExtras.NONE);
                            }
                        } else if (key != null) {
                            // The in-flight flag is set and the prompts view disabled before
                            // opening. Both the success path and the failure path below clear the
                            // flag and restore the view's enabled state from promptsEnabled.
                            creator.keepChattingInFlight = true;
                            View promptsView = creator.promptsView;
                            if (promptsView != null) {
                                promptsView.setEnabled(false);
                            }
                            String requestId = CommonUtils.newRequestId();
                            Throwable error;
                            failed: {
                                ThreadContext threadContext;
                                ThreadOpenScope scope;
                                try {
                                    // When the target thread has no registered context, the
                                    // current thread's context is registered under the target key.
                                    // A null threadContext marks that entry as borrowed, and it is
                                    // removed again once the open ends, succeeds or fails.
                                    threadContext = ThreadContextRegistry.get(key);
                                    if (threadContext == null) {
                                        // Borrow the current thread's context for the thread being opened.
                                        ThreadContext currentContext = ThreadContextRegistry.get(creator.currentThread.threadKey);
                                        if (currentContext != null) {
                                            ThreadContextRegistry.ENTRIES.put(key, currentContext);
                                        }
                                    }
                                    try {
                                        // If opening throws, the borrowed entry is removed before
                                        // the error is rethrown. The outer catch then records it
                                        // for the failure path.
                                        scope = ThreadOpener.open(key, (ThreadOpener) ServiceLocator.get(creator.userSession, 164321), requestId, "keep_chatting");
                                    } catch (Throwable t) {
                                        if (threadContext == null) {
                                            ThreadContextRegistry.ENTRIES.remove(key);
                                        }
                                        throw t;
                                    }
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                try {
                                    // The scope is invoked and state restored only when the key
                                    // differs from the thread already open. When they are equal
                                    // the branch leaves at once, and the in-flight flag, the
                                    // disabled view and any borrowed entry stay as they are.
                                    if (!CommonHelpers.areEqual(key, creator.openedThreadKey)) {
                                        scope.invoke();
                                        if (threadContext == null) {
                                            ThreadContextRegistry.ENTRIES.remove(key);
                                        }
                                        creator.keepChattingInFlight = false;
                                        View view2 = creator.promptsView;
                                        if (view2 != null) {
                                            view2.setEnabled(creator.promptsEnabled);
                                        }
                                        creator.refreshCallback.invoke();
                                    }
                                    break done;
                                } catch (Throwable t) {
                                    error = t;
                                    scope.invoke();
                                    if (threadContext == null) {
                                        ThreadContextRegistry.ENTRIES.remove(key);
                                    }
                                }
                            }
                            Logger4.warn("MaisaNullState", "Keep chatting open failed", error);
                            creator.keepChattingInFlight = false;
                            View view2 = creator.promptsView;
                            if (view2 != null) {
                                view2.setEnabled(creator.promptsEnabled);
                            }
                            creator.refreshCallback.invoke();
                        } else {
                            // With neither article nor thread key, the prompt text is sent as a
                            // new outgoing message, and the creator is told the prompt was sent.
                            OutgoingMessageParams params = new OutgoingMessageParams();
                            params.text = prompt.text;
                            creator.messageEventBus.dispatch(SendMessageEvent.create(params, "unknown"));
                            creator.onPromptSent(true);
                        }
                    }
                }
                endMarker = -1867397942;
                break;
            }
            // Opens the source link of a digest item. An id read from the sheet's arguments is
            // logged as text, and a missing or zero id is logged as null. Logging happens only
            // when digest parameters exist.
            case 3: {
                token = ClickLogger.markStart(-38685703);
                TopicSubscriptionDigestBottomSheet topicSubscriptionDigestBottomSheet = (TopicSubscriptionDigestBottomSheet) this.target;
                BaseBundle bundle = topicSubscriptionDigestBottomSheet.getArguments();
                String str = null;
                if (bundle != null) {
                    long j = bundle.getLong(DigestStrings.get(93), 0L);
                    if (Long.valueOf(j).longValue() != 0L) {
                        str = String.valueOf(j);
                    }
                }
                DigestLogParams digestParams = TopicSubscriptionDigestBottomSheet.getDigestParams(topicSubscriptionDigestBottomSheet);
                if (digestParams != null) {
                    DigestLogParams.log$default(digestParams, null, null, this.index, str, null, 131, 0);
                }
                String str2 = ((DigestSource) this.payload).url;
                Context context = topicSubscriptionDigestBottomSheet.getContext();
                // Nothing is routed when the sheet has no Context. A URL that fails to parse is
                // skipped, and any exception from routing is caught and reported as a soft error,
                // so the click never throws here.
                if (context != null) {
                    Uri uri = null;
                    try {
                        try {
                            uri = UriParser.parse(str2);
                        } catch (SecurityException | UnsupportedOperationException unused) {
                        }
                        if (uri != null) {
                            ((DeepLinkRouter) LazyProvider4.get(topicSubscriptionDigestBottomSheet.deepLinkRouterProvider))
                                    .route(context, uri, topicSubscriptionDigestBottomSheet.fbUserSession);
                        }
                    } catch (Exception e) {
                        Logger4.softError(DigestStrings.get(38), "Failed to open source URL", e);
                    }
                }
                endMarker = 1927866409;
                break;
            }
            // The view must be non-null. It is then passed with the audience list and position to
            // the adapter's click handler.
            case 4: {
                token = ClickLogger.markStart(-16898403);
                AudienceListAdapter adapter = (AudienceListAdapter) this.target;
                NullChecks.requireNonNull(view);
                AudienceListAdapter.onAudienceClicked(view, adapter, (MsgrQuicksnapAudienceList) this.payload, this.index);
                endMarker = -677159539;
                break;
            }
            // Toggles the receipt photo selection. If holder A is selected, clicking A again hides
            // its overlay and sets the position to -1. Clicking B instead hides A's overlay, shows
            // B's overlay and stores B's position.
            default: {
                token = ClickLogger.markStart(-416093170);
                ReceiptPhotoAdapter adapter = (ReceiptPhotoAdapter) this.target;
                ReceiptPhotoViewHolder selected = adapter.selectedHolder;
                String selectedUri = null;
                ReceiptPhotoViewHolder clicked = (ReceiptPhotoViewHolder) this.payload;
                update: {
                    if (selected != null) {
                        boolean equals = selected.equals(clicked);
                        ReceiptPhotoViewHolder previous = adapter.selectedHolder;
                        if (equals) {
                            // Clicking the selected photo again clears the selection.
                            if (previous != null) {
                                ViewUtils.hide(previous.selectionOverlay);
                            }
                            adapter.selectedHolder = null;
                            adapter.selectedPosition = -1;
                            break update;
                        }
                        if (previous != null) {
                            ViewUtils.hide(previous.selectionOverlay);
                        }
                    }
                    adapter.selectedHolder = clicked;
                    ViewUtils.show(clicked.selectionOverlay);
                    int position = this.index;
                    adapter.selectedPosition = position;
                    // The URI is looked up only for a position within photoUris, so a position
                    // past the list end selects the holder but reports a null URI.
                    if (position >= 0 && position < adapter.photoUris.size()) {
                        selectedUri = (String) adapter.photoUris.get(adapter.selectedPosition);
                    }
                }
                // The result, null after deselection, is written to the picker's listener. That
                // listener is cast to the photo picker activity, so it must be one.
                ReceiptPhotoSelectionListener listener = adapter.host.picker.selectionListener;
                if (listener != null) {
                    ((AttachReceiptPhotoPickerActivity) listener).selectedPhotoUri = selectedUri;
                }
                endMarker = -1837749355;
                break;
            }
        }
        // Closes the marker opened by the chosen branch with that branch's end marker.
        ClickLogger.markEnd(endMarker, token);
    }
}
