/*
 * Packs many small zero-argument actions into one Function0 class. Each instance holds a payload
 * object and an integer typeId, and invoke() switches on the id to run one short body against the
 * payload, such as dismissing a notes sheet, invoking a stored callback, building a drawable or
 * fetching a session-scoped service. Ids 0 to 81, plus 83, 85, 86, 113, 114, 151 to 153 and 163,
 * are handled in firstValue; its default hands every other id to runTask, and ids outside 0 to 169
 * end in runTask's default and yield null. The static factories create instances directly, wrap
 * them in ProviderWrapper2, or pass them to LazyFactory2, and some bodies build a second lambda of
 * another id the same way. The payload's runtime type must match what the chosen id casts it to,
 * or invoke fails with ClassCastException.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.instantfeedback.FDSInstantFeedback;
import com.facebook.litho.LithoView;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.ui.consumption.reactions.NotesReactionsManager;
import com.facebook.presence.note.ui.creation.NotesCreationFragment;
import com.facebook.presence.status.creation.location.impl.StatusLocationPickerFragment;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.privacy.consent.bloks.messenger.MsgConsentFlowDialogFragment;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/* One class for many small lambdas; typeId selects the body to run. */
public final class ViewerActionLambda extends AbstractFunction1LambdaBase2 implements Function0 {
    /**
     * Set at construction and never changed. It selects the switch branch in firstValue or
     * runTask, so one value fixes both the body that runs and the type the payload is cast to.
     */
    public final int typeId;
    /**
     * The single input of every body; its required type depends on typeId, for example a
     * NoteSheetState for 1 to 6, 8 and 9 or a View for 28. Ids 44, 128 and 129 check it for null,
     * while most other bodies dereference it at once.
     */
    public final Object payload;

    /**
     * Only stores the two values. Nothing here checks that the payload suits the typeId, so a bad
     * pairing surfaces on the first invoke, not at construction.
     */
    public ViewerActionLambda(Object obj, int typeId) {
        super(0);
        this.typeId = typeId;
        this.payload = obj;
    }

    /**
     * Returns either a computed value or Unit.INSTANCE for bodies that only cause an effect. The
     * local copy of typeId is what the default branch passes on to runTask.
     */
    private Object firstValue() {
        int typeId = this.typeId;
        switch (typeId) {
            case 0:
                NotesCreationFragment.closeFragment((NotesCreationFragment) this.payload);
                return Unit.INSTANCE;
            // Ids 1, 4 and 5 share the dismiss call and ids 2 and 3 share onClose, so several call
            // sites map onto the same sheet action.
            case 1:
            case 4:
            case 5:
                ((NoteSheetState) this.payload).sheetHost.dismiss();
                return Unit.INSTANCE;
            case 2:
            case 3:
                ((NoteSheetState) this.payload).sheetHost.onClose();
                return Unit.INSTANCE;
            // The reference may yield null, and then no event is dispatched and the call still
            // returns Unit instead of failing.
            case 6: {
                PickerController pickerController = (PickerController) ((NoteSheetState) this.payload).pickerControllerRef.get();
                if (pickerController != null) {
                    PickerController.dispatch(pickerController, new PickerEvent(49));
                }
                return Unit.INSTANCE;
            }
            // Ids 7 and 19 wrap the Context derived from the payload in a fresh ContextRef on
            // every call, so callers never share one instance.
            case 7:
            case 19:
                return new ContextRef(DrawableFactory.contextOf(this.payload));
            // Substitutes an empty string when no callback is pending, so the caller never
            // receives null.
            case 8: {
                Object obj = ((NoteSheetState) this.payload).pendingCallback;
                return obj != null ? obj : "";
            }
            // Collapse is skipped while isAnimating is set, so no collapse is requested in the
            // middle of an animation; the call still returns Unit.
            case 9: {
                NoteSheetState noteSheetState = (NoteSheetState) this.payload;
                if (!noteSheetState.isAnimating) {
                    noteSheetState.sheetHost.collapse();
                }
                return Unit.INSTANCE;
            }
            // The string taken from the payload goes through emojiLength and the result is
            // returned boxed; ids 10 and 23 behave identically.
            case 10:
            case 23:
                return MentionAwareLengthFilter.emojiLength((String) DrawableFactory.getStringValue(this.payload));
            // Opens the sheet first and then logs ADD_GIF_BUTTON on the NOTE_CREATION_CENTER
            // surface with the prompt's source and origin and the toolbar's lyrics state, leaving
            // the four trailing arguments null.
            case 11: {
                CreationToolbar toolbar = (CreationToolbar) this.payload;
                toolbar.sheetHost.onOpen();
                LyricsState.logAction(ButtonKind.ADD_GIF_BUTTON, toolbar.prompt.source, toolbar.prompt.origin, ActionSurface.NOTE_CREATION_CENTER, toolbar.lyricsState, null, null, null, null);
                return Unit.INSTANCE;
            }
            case 12:
            case 13:
                ((CreationToolbar) this.payload).sheetHost.onTap();
                return Unit.INSTANCE;
            // Same order as id 11: the music tap reaches the host first and the ADD_MUSIC_BUTTON
            // action is logged afterwards with the same prompt fields.
            case 14: {
                CreationToolbar toolbar2 = (CreationToolbar) this.payload;
                toolbar2.sheetHost.onMusicTap();
                LyricsState.logAction(ButtonKind.ADD_MUSIC_BUTTON, toolbar2.prompt.source, toolbar2.prompt.origin, ActionSurface.NOTE_CREATION_CENTER, toolbar2.lyricsState, null, null, null, null);
                return Unit.INSTANCE;
            }
            case 15:
                ((CreationToolbar) this.payload).sheetHost.onClose();
                return Unit.INSTANCE;
            case 16:
            case 17:
                ((SheetPresenterHolder) this.payload).presenter.onClose();
                return Unit.INSTANCE;
            // Builds but does not itself post a DelayedValuePoster, bound to a handler on the
            // controller's looper and carrying a SheetAction2 with code 71 and a delay of 100L. Id
            // 49 builds the same shape with code 96.
            case 18: {
                NotePosterController posterController = (NotePosterController) this.payload;
                return new DelayedValuePoster(AppointmentEventHelper.createMainHandler(posterController.looper), SheetAction2.create(posterController, 71), 100L);
            }
            // The static clear helper receives null as its first argument and the payload as its
            // second.
            case 20:
                ResettableState.clear(null, (ResettableState) this.payload);
                return Unit.INSTANCE;
            // The lazy service is looked up per user session, so a missing session is reported and
            // then thrown rather than returning a value. Ids 51, 56 and 57 use the same guard.
            case 21: {
                FbUserSession fbUserSession = ((MentionComposerState) this.payload).session;
                if (fbUserSession == null) {
                    CommonHelpers.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getLazyService(fbUserSession, 164152);
            }
            // The filter is built from the LithoView's context, so a null view throws before
            // anything is created. The listener and the number 60 are passed along unchanged.
            case 22: {
                MentionComposerState composerState = (MentionComposerState) this.payload;
                LithoView lithoView = composerState.view;
                if (lithoView == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                LithoContext lithoContext = lithoView.A0B;
                TextListener listener = composerState.listener;
                return new MentionAwareLengthFilter(lithoContext, listener, 60);
            }
            // Passing the TextView its own color list back makes it recompute the displayed color
            // from its current drawable state.
            case 24:
                ((TextView) this.payload).setTextColor(((TextView) this.payload).getTextColors());
                return Unit.INSTANCE;
            // Marks the row collapsed before binding and refreshing, so the refresh already sees
            // expanded as false.
            case 25: {
                ExpandableRow expandableRow = (ExpandableRow) this.payload;
                expandableRow.expanded = false;
                Registry registry = TraceUtils.getRegistry();
                ThreadViewHelper.bind(ProviderFactory.getContext(expandableRow), registry);
                expandableRow.refresh();
                return Unit.INSTANCE;
            }
            // Resets both the stored index and the row's position to 0, so the two agree
            // afterwards.
            case 26: {
                ExpandableRow expandableRow2 = (ExpandableRow) this.payload;
                expandableRow2.index = 0;
                ExpandableRow.setPosition(expandableRow2, 0);
                return Unit.INSTANCE;
            }
            // With the listener removed, clickTarget ignores clicks until a new listener is set.
            case 27:
                ((ExpandableRow) this.payload).clickTarget.setOnClickListener(null);
                return Unit.INSTANCE;
            case 28:
                ((View) this.payload).setContentDescription(null);
                return Unit.INSTANCE;
            // Ids 29, 40, 85 and 86 all cancel the payload's animator through the same helper.
            case 29:
            case 40:
            case 85:
            case 86:
                ViewHelpers2Kt.cancelAnimator((AnimatorController) this.payload);
                return Unit.INSTANCE;
            // Cancels nothing now. It returns a wrapper around a new lambda with id 29, so the
            // cancel happens only when that inner lambda is invoked.
            case 30:
                return createDispatcher(this.payload, 29);
            case 31:
                ((TaskController) this.payload).cancel();
                return Unit.INSTANCE;
            // Both pivot coordinates get the same value, computed from the view's width and
            // 300.0f. When the unwrapped view is null, nothing changes and Unit is returned.
            case 32:
            case 33: {
                View view = (View) ViewHelpers.unwrapFieldB(this.payload);
                Interpolator interpolator = AnimationHelper.DEFAULT_INTERPOLATOR;
                if (view != null) {
                    float halfProduct = StatusHelpers.halfProduct(StatusUiHelpers.getViewWidth(view), 300.0f);
                    view.setPivotX(halfProduct);
                    view.setPivotY(halfProduct);
                }
                return Unit.INSTANCE;
            }
            // Identity bodies: the payload is returned unchanged, so an existing object can be
            // offered through the same Function0 shape.
            case 34:
            case 36:
            case 52:
            case 54:
            case 113:
                return this.payload;
            // The same list instance goes into both fields, so a change seen through first is also
            // seen through second.
            case 35: {
                List list = (List) this.payload;
                Preconditions2.checkNotNull(list);
                ListPair listPair = new ListPair();
                listPair.first = list;
                listPair.second = list;
                return listPair;
            }
            // Like id 8, an absent model value becomes an empty string, so the result is never
            // null.
            case 37: {
                Object value = ((RowViewState) this.payload).model.value;
                return value != null ? value : "";
            }
            // Captures the context's touch slop and the system long-press timeout together in one
            // Timing object.
            case 38: {
                int touchSlop = MediaHelpers.getTouchSlop(DrawableFactory.contextOf(this.payload));
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                Timing timing = new Timing();
                timing.touchSlop = touchSlop;
                timing.longPressTimeout = longPressTimeout;
                // A write to a volatile field placed after the plain field stores. Under the Java
                // memory model those stores cannot be moved past it, so they are complete before
                // the object is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return timing;
            }
            case 39:
                ((SheetCallbacks) this.payload).onRetry.invoke();
                return Unit.INSTANCE;
            // Ids 41 and 42 pass the stored value to onSelect, and id 43 passes the same value to
            // onDeselect.
            case 41:
            case 42:
                ((SheetListeners) this.payload).onSelect.invoke(((SheetListeners) this.payload).value);
                return Unit.INSTANCE;
            case 43:
                ((SheetListeners) this.payload).onDeselect.invoke(((SheetListeners) this.payload).value);
                return Unit.INSTANCE;
            // Acts only for a non-null state whose selected flag reads true. The next value is
            // computed once and then used for both selectedValue and valueFlow.
            case 44: {
                ModelState modelState = (ModelState) this.payload;
                if (modelState != null) {
                    MutableStateHolder selectedFlow = modelState.selectedFlow;
                    if (BrowserHelpers.readBooleanState(selectedFlow)) {
                        Boolean flag = CollectionFactory.booleanValue();
                        Object nextValue = ComposeHelpers.nullAfterCall(selectedFlow, flag);
                        FlowUtils.updateValue(modelState.selectedValue, nextValue, flag);
                        // The current key is read before valueFlow is overwritten at the end, so
                        // any playback request below refers to the previously held item.
                        MutableStateHolder valueFlow = modelState.valueFlow;
                        Object key = valueFlow.getValue();
                        if (key != null) {
                            StatusElementModel$StatusMusicElementModel musicModel = (StatusElementModel$StatusMusicElementModel) modelState.modelsByKey.get(key);
                            if (musicModel != null) {
                                String url = musicModel.getUrl();
                                // A request is built only when the key maps to a known music model
                                // that has a URL. When one is created,
                                // BY_MESSENGER_NOTES_CONSUMPTION becomes both its stop reason and
                                // its playback reason.
                                if (url != null) {
                                    PlayerOrigin origin = PlayerOrigin.NOTES_CONSUMPTION;
                                    Preconditions2.checkNotNull(url);
                                    PlaybackRequest request = MediaHelpers.createPlaybackRequest(origin, SharedServices.getPlayerContext(), url);
                                    if (request != null) {
                                        PlaybackReason reason = PlaybackReason.BY_MESSENGER_NOTES_CONSUMPTION;
                                        request.setStopReason(reason);
                                        request.setPlaybackReason(reason);
                                    }
                                }
                            }
                        }
                        // Runs whenever the selected flag was true, whether or not a playback
                        // request was built.
                        valueFlow.setValue(nextValue);
                    }
                }
                return Unit.INSTANCE;
            }
            case 45:
                ((StatusBubbleLayout) this.payload).onDismissCallback.invoke();
                return Unit.INSTANCE;
            // Posts a PostTask bound to the owner onto its handler instead of running work inline,
            // so the work runs in a later message on that handler's thread.
            case 46: {
                PostingHandlerOwner handlerOwner = (PostingHandlerOwner) this.payload;
                handlerOwner.handler.post(new PostTask(handlerOwner));
                return Unit.INSTANCE;
            }
            // Like id 30: returns a wrapper around a new lambda with id 46, which posts only when
            // invoked.
            case 47:
                return createDispatcher(this.payload, 46);
            case 48: {
                ViewerHolder viewerHolder = (ViewerHolder) this.payload;
                ViewerKey viewerKey = ViewerHolder.DEFAULT_KEY;
                return viewerHolder.value;
            }
            case 49: {
                StatusPosterController posterController2 = (StatusPosterController) this.payload;
                return new DelayedValuePoster(AppointmentEventHelper.createMainHandler(posterController2.looper), SheetAction2.create(posterController2, 96), 100L);
            }
            // Needs both the view and the application context, and each missing one gets its own
            // report before the throw. After the feedback text from a string resource is shown,
            // the sheet's item list is replaced by an empty list.
            case 50: {
                StatusShareSheet shareSheet = (StatusShareSheet) this.payload;
                CallerContext callerContext = StatusShareSheet.CALLER_CONTEXT;
                LithoView lithoView2 = shareSheet.view;
                if (lithoView2 == null) {
                    DrawableFactory.reportMissingState();
                    throw ExceptionFactory.createAndThrow();
                }
                LithoContext lithoContext2 = lithoView2.A0B;
                Context context = shareSheet.appContext;
                if (context == null) {
                    StatusHelpers.throwContextMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                TextContent3 textContent3 = new TextContent3(context.getString(2132037538), null);
                new FDSInstantFeedback(null, null, textContent3, lithoContext2).component.show();
                StatusShareSheet.getStateOf(shareSheet).itemsHolder.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            // Same session guard as id 21, followed by a direct service lookup for that session.
            case 51: {
                StatusShareSheet shareSheet2 = (StatusShareSheet) this.payload;
                CallerContext callerContext2 = StatusShareSheet.CALLER_CONTEXT;
                FbUserSession fbUserSession2 = shareSheet2.session;
                if (fbUserSession2 == null) {
                    CommonHelpers.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getService(fbUserSession2, 164154);
            }
            // Ids 53, 55 and 114 return whatever getStatusIfPresent yields for the payload.
            case 53:
            case 55:
            case 114:
                return FlowUtils.getStatusIfPresent(this.payload);
            // Wraps the session in a fresh SessionRef, using the same volatile-write ordering as
            // the Timing case before returning it.
            case 56: {
                StatusShareSheet shareSheet3 = (StatusShareSheet) this.payload;
                CallerContext callerContext3 = StatusShareSheet.CALLER_CONTEXT;
                FbUserSession fbUserSession3 = shareSheet3.session;
                if (fbUserSession3 == null) {
                    CommonHelpers.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                SessionRef sessionRef = new SessionRef();
                sessionRef.session = fbUserSession3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionRef;
            }
            // Same session guard again, with a different service identifier.
            case 57: {
                StatusShareSheet shareSheet4 = (StatusShareSheet) this.payload;
                CallerContext callerContext4 = StatusShareSheet.CALLER_CONTEXT;
                FbUserSession fbUserSession4 = shareSheet4.session;
                if (fbUserSession4 == null) {
                    CommonHelpers.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                return ServiceLocator4.getService(fbUserSession4, 164089);
            }
            // Looks up the set registered for the locale's language after
            // MessagingHelpers2.toLowerRoot. When there is no entry, or the entry is an empty set,
            // EMPTY_SNAPSHOT is returned as it is.
            case 58: {
                LanguageSnapshot snapshot = LanguageRegistry.EMPTY_SNAPSHOT;
                String language = UiUtils.toLocale(((LocaleSource) this.payload).locale).getLanguage();
                Preconditions2.requireNotNull(language);
                Set set = (Set) LanguageRegistry.byLanguage.get(MessagingHelpers2.toLowerRoot(language));
                if (set == null) {
                    set = EmptySet.INSTANCE;
                }
                if (set.isEmpty()) {
                    return snapshot;
                }
                // Otherwise a new snapshot is built whose included set is the union of the
                // language's set and EMPTY_SNAPSHOT's included set. The other five fields are
                // copied across in constructor order, so a language set of two items and an
                // included set of one yields at most three included items.
                LinkedHashSet union = ListUtils.union(set, snapshot.included);
                return new LanguageSnapshot(snapshot.items, snapshot.secondary, snapshot.primary, snapshot.excluded, union, snapshot.tertiary);
            }
            // Wraps the executor's source as an iterable and passes it through three stages, built
            // with ids 140, 31 and 133 of other lambda classes, before returning the result of
            // build.
            case 59: {
                SourceIterable sourceIterable = ListUtils.wrapAsIterable(ExecutorHolder4.getExecutor(((LocaleSource) this.payload).source).getSource());
                MappedSequence mappedSequence = SequenceUtils.observe(new DispatchFunction7(140), sourceIterable);
                FilteredSequence filteredSequence = SequenceUtils.dispatch(new DispatchLambda9(31), mappedSequence);
                SequenceLambda sequenceLambda = new SequenceLambda(133);
                return SequenceUtils.build(new Dispatcher(sequenceLambda, filteredSequence));
            }
            // Returns only the touch slop for the payload's context, boxed as an Integer.
            case 60:
                return MediaHelpers.getTouchSlop(DrawableFactory.contextOf(this.payload));
            // Id 61 returns a copy of the items list, and id 62 pairs the two stored values in
            // first-then-second order.
            case 61:
                return ListUtils.copyList(((ListInput) this.payload).items);
            case 62:
                return ListUtils.pairOf(((ListInput) this.payload).first, ((ListInput) this.payload).second);
            // Ids 63 to 68 each pass a different fixed singleton to the same callback, so the
            // receiver tells the actions apart by that argument alone.
            case 63:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback7.INSTANCE);
                return Unit.INSTANCE;
            case 64:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback8.INSTANCE);
                return Unit.INSTANCE;
            case 65:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback9.INSTANCE);
                return Unit.INSTANCE;
            case 66:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback10.INSTANCE);
                return Unit.INSTANCE;
            case 67:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback11.INSTANCE);
                return Unit.INSTANCE;
            case 68:
                ((CallbackHolder) this.payload).callback.invoke(ViewerCallback12.INSTANCE);
                return Unit.INSTANCE;
            case 69:
                ((ScreenNavigator) this.payload).navigate(StringTable6.lookup(36));
                return Unit.INSTANCE;
            // The payload is itself a Function0; its return value is discarded and Unit is
            // returned in its place.
            case 70:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            case 71:
                ((ActionPair) this.payload).onPrimary.invoke();
                return Unit.INSTANCE;
            case 72:
                ((ActionPair) this.payload).onSecondary.invoke();
                return Unit.INSTANCE;
            // Ids 73 to 83, with 82 in runTask, hand onDismiss a singleton per id. Ids 78 and 83
            // share one, so the receiver cannot tell those two apart.
            case 73:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback13.INSTANCE);
                return Unit.INSTANCE;
            case 74:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback14.INSTANCE);
                return Unit.INSTANCE;
            case 75:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback15.INSTANCE);
                return Unit.INSTANCE;
            case 76:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback16.INSTANCE);
                return Unit.INSTANCE;
            case 77:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback17.INSTANCE);
                return Unit.INSTANCE;
            case 78:
            case 83:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback18.INSTANCE);
                return Unit.INSTANCE;
            case 79:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback19.INSTANCE);
                return Unit.INSTANCE;
            case 80:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback20.INSTANCE);
                return Unit.INSTANCE;
            case 81:
                ((ComposerViewState) this.payload).onDismiss.invoke(ViewerCallback21.INSTANCE);
                return Unit.INSTANCE;
            // Ids 151 and 152 return the config's two stored values as they are.
            case 151:
                return ((ViewerConfig) this.payload).firstValue;
            case 152:
                return ((ViewerConfig) this.payload).secondValue;
            // The label is checked for null before use. The router combines fixed positional
            // arguments with the label, the caller context and the config flag.
            case 153: {
                CallerContext callerContext5 = ViewerConfig.CALLER_CONTEXT;
                ViewerConfig viewerConfig = (ViewerConfig) this.payload;
                String label = viewerConfig.label;
                Preconditions2.checkNotNullParameter(label, 0);
                boolean flag = viewerConfig.flag;
                return new MessageRouter(null, callerContext5, null, null, null, null, label, null, null, 255, 0, -1, true, flag, true, false, false, false, true, false);
            }
            // Builds a 0-to-1 animator of 300 ms with deceleration whose updates go to a listener
            // bound to the payload. It is returned unstarted, so the caller must call start.
            case 163: {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                Object obj4 = this.payload;
                ofFloat.setDuration(300L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.addUpdateListener(new AnimatorUpdateDispatcher3(obj4, 43));
                return ofFloat;
            }
            // Every id not listed above, including all of 82 and up except 83, 85, 86, 113, 114,
            // 151 to 153 and 163, continues in runTask.
            default:
                return runTask(this, typeId);
        }
    }

    /**
     * Second half of the dispatch, reached from firstValue's default. It can also be called
     * directly, and then an id that only firstValue handles falls to this method's default and
     * returns null.
     */
    public static Object runTask(ViewerActionLambda lambda, int typeId) {
        switch (typeId) {
            case 82:
                ((ComposerViewState) lambda.payload).onDismiss.invoke(ViewerCallback1.INSTANCE);
                return Unit.INSTANCE;
            case 84:
                ((AnimatorController) lambda.payload).execute();
                return Unit.INSTANCE;
            // Stops the controller before executing it, so execute always begins from a stopped
            // controller.
            case 87: {
                AnimatorController animatorController = (AnimatorController) lambda.payload;
                ControllerHelpers.stop(animatorController);
                animatorController.execute();
                return Unit.INSTANCE;
            }
            // Returns a wrapper around a new lambda with id 87, so the stop-then-execute runs only
            // when that inner lambda is invoked.
            case 88:
                return createDispatcher(lambda.payload, 87);
            case 89:
                return ((ComposerViewState) lambda.payload).style.title;
            // Scales the context's float value by 60 and returns it boxed; for example 2.5 gives
            // 150.0.
            case 90:
                return UiUtils.getFloatValue((ComponentContext3) lambda.payload) * 60.0f;
            // Ids 91 and 92 both return the style's footer, and id 89 returns its title.
            case 91:
            case 92:
                return ((ComposerViewState) lambda.payload).style.footer;
            case 93:
            case 115:
                ((BaseFragment3) lambda.payload).hideDialog();
                return Unit.INSTANCE;
            // Requests permissions only when the fragment has a location requester. The callback
            // wraps a SheetAction2 with code 142 on the fragment, and the launch uses the tag
            // status_location_picker, DEFAULT mode and the fixed PERMISSIONS array.
            case 94: {
                StatusLocationPickerFragment statusLocationPickerFragment = (StatusLocationPickerFragment) lambda.payload;
                LocationRequester locationRequester = statusLocationPickerFragment.locationHolder;
                if (locationRequester != null) {
                    SheetAction2 action = SheetAction2.create(statusLocationPickerFragment, 142);
                    PermissionCallback callback = new PermissionCallback(action, 5);
                    PermissionRequest request = locationRequester.request;
                    PermissionLauncher launcher = request.launcher;
                    String[] permissions = PermissionRequest.PERMISSIONS;
                    launcher.launch(request.host, callback, "status_location_picker", PermissionMode.DEFAULT, permissions);
                }
                return Unit.INSTANCE;
            }
            // Enters the injector context with the given id before building the manager from the
            // repository's session and the application context. Id 111 builds the same manager
            // from a view's context instead.
            case 95: {
                InjectorContext.enter(83897);
                FbUserSession session = ((SelfStatusesRepositoryImpl) lambda.payload).userSession;
                Application application = AppContextProvider.get();
                return new NotesReactionsManager(session, application);
            }
            case 96:
                return openNoteThread(lambda);
            case 97:
                FriendStatusViewerDelegate.dispatchEvent((FriendStatusViewerDelegate) lambda.payload, ViewerCallback2.INSTANCE);
                return Unit.INSTANCE;
            case 98: {
                // Resolves the status's thread id to a montage bucket and falls back to
                // bucketPreview when the id string is null, parses to null, or the store has no
                // bucket. For example "42" is parsed to 42L and looked up, while a failed parse
                // goes straight to the fallback. A missing view model or session throws instead of
                // falling back.
                FriendStatusViewerDelegate friendStatusViewerDelegate = (FriendStatusViewerDelegate) lambda.payload;
                ConsumptionViewModel consumptionViewModel = friendStatusViewerDelegate.consumptionViewDataModel;
                if (consumptionViewModel == null) {
                    StatusHelpers.throwConsumptionViewDataModelMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                String str = consumptionViewModel.statusModel.threadIdString;
                if (str != null) {
                    Number number = LongParser.parseNumber(str);
                    if (number != null) {
                        long longValue = number.longValue();
                        FbUserSession fbUserSession = friendStatusViewerDelegate.userSession;
                        if (fbUserSession == null) {
                            StatusHelpers.throwUserSessionMissing();
                            throw ExceptionFactory.createAndThrow();
                        }
                        Object bucket = ((MontageBucketStore) ServiceLocator4.getService(fbUserSession, 65624)).getBucket(longValue).orNull();
                        if (bucket != null) {
                            return bucket;
                        }
                    }
                }
                return friendStatusViewerDelegate.bucketPreview;
            }
            // Logs the legacy thread-open failure under the error logger's thread key, tagged with
            // the delegate's name.
            case 99:
                StatusUiHelpers.logStatusEvent(StatusUiHelpers.getThreadKey(((FriendStatusViewerDelegate) lambda.payload).errorLogger), "status_legacy_thread_open_failed", "FriendStatusViewerDelegate");
                return Unit.INSTANCE;
            // Ends the analytics session and resets the bottom sheet only when each exists, then
            // always clears hasOpenedThread.
            case 100: {
                FriendStatusViewerDelegate friendStatusViewerDelegate2 = (FriendStatusViewerDelegate) lambda.payload;
                ComposerAnalytics composerAnalytics = friendStatusViewerDelegate2.statusLogger;
                if (composerAnalytics != null) {
                    composerAnalytics.endSession();
                }
                BaseFragment3 baseFragment3 = friendStatusViewerDelegate2.bottomSheetFragment;
                if (baseFragment3 != null) {
                    baseFragment3.resetDialog();
                }
                friendStatusViewerDelegate2.hasOpenedThread = false;
                return Unit.INSTANCE;
            }
            // Failure path: logs to the analytics object if present and to the error logger, then
            // clears both hasOpenedThread and hasPendingLayout, so neither flag stays set after
            // the failed navigation.
            case 101: {
                FriendStatusViewerDelegate friendStatusViewerDelegate3 = (FriendStatusViewerDelegate) lambda.payload;
                ComposerAnalytics composerAnalytics2 = friendStatusViewerDelegate3.statusLogger;
                if (composerAnalytics2 != null) {
                    composerAnalytics2.logFailure("thread_open_failed", "Could not resolve a thread key for the status reply nav");
                }
                StatusUiHelpers.logStatusEvent(StatusUiHelpers.getThreadKey(friendStatusViewerDelegate3.errorLogger), "status_reply_thread_open_failed", "FriendStatusViewerDelegate");
                friendStatusViewerDelegate3.hasOpenedThread = false;
                friendStatusViewerDelegate3.hasPendingLayout = false;
                return Unit.INSTANCE;
            }
            // The mobile config flag is read only when the status policy is enabled for the
            // session; otherwise false is returned without reading it. Ids 103 and 112 repeat this
            // check with one shared config key that differs from the one used here.
            case 102: {
                StatusPolicy statusPolicy = StatusUiHelpers.getStatusPolicy();
                FbUserSession fbUserSession2 = ((FriendStatusViewerDelegate) lambda.payload).userSession;
                if (fbUserSession2 == null) {
                    StatusHelpers.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                } else if (statusPolicy.isEnabledFor(fbUserSession2)) {
                    return CommonHelpers.getBoolean(MobileConfigProvider.getCurrent(), 72342530772708423L);
                } else {
                    return false;
                }
            }
            case 103: {
                StatusPolicy statusPolicy2 = StatusUiHelpers.getStatusPolicy();
                FbUserSession fbUserSession3 = ((FriendStatusViewerDelegate) lambda.payload).userSession;
                if (fbUserSession3 == null) {
                    StatusHelpers.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                } else if (statusPolicy2.isEnabledFor(fbUserSession3)) {
                    return CommonHelpers.getBoolean(MobileConfigProvider.getCurrent(), 72342530772773960L);
                } else {
                    return false;
                }
            }
            // Ends the session with a trace only when a status logger is present; otherwise it
            // does nothing.
            case 104: {
                ComposerAnalytics composerAnalytics3 = ((StatusViewerController) lambda.payload).statusLogger;
                if (composerAnalytics3 != null) {
                    composerAnalytics3.endSessionWithTrace();
                }
                return Unit.INSTANCE;
            }
            // Ids 105, 106 and 107 forward to showSheet, hideSheet and dismissSheet respectively
            // on the controller's sheet view.
            case 105:
                ((StatusViewerController) lambda.payload).sheetView.showSheet();
                return Unit.INSTANCE;
            case 106:
                ((StatusViewerController) lambda.payload).sheetView.hideSheet();
                return Unit.INSTANCE;
            case 107:
                ((StatusViewerController) lambda.payload).sheetView.dismissSheet();
                return Unit.INSTANCE;
            // The static reset helper receives null as its first argument and the controller as
            // its second.
            case 108:
                StatusViewerController.resetState(null, (StatusViewerController) lambda.payload);
                return Unit.INSTANCE;
            // Returns the note's id boxed, or reports the missing note and throws when none is
            // set.
            case 109: {
                Note note = ((StatusViewerController) lambda.payload).note;
                if (note != null) {
                    return note.noteId;
                }
                StatusHelpers.throwNoteMissing();
                throw ExceptionFactory.createAndThrow();
            }
            // Same bucket lookup as id 98, done on the controller and with fallbackValue as the
            // fallback.
            case 110: {
                StatusViewerController statusViewerController = (StatusViewerController) lambda.payload;
                ConsumptionViewModel consumptionViewModel2 = statusViewerController.consumptionViewDataModel;
                if (consumptionViewModel2 == null) {
                    StatusHelpers.throwConsumptionViewDataModelMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                String str2 = consumptionViewModel2.statusModel.threadIdString;
                if (str2 != null) {
                    Number number2 = LongParser.parseNumber(str2);
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        FbUserSession fbUserSession4 = statusViewerController.userSession;
                        if (fbUserSession4 == null) {
                            StatusHelpers.throwUserSessionMissing();
                            throw ExceptionFactory.createAndThrow();
                        }
                        Object bucket2 = ((MontageBucketStore) ServiceLocator4.getService(fbUserSession4, 65624)).getBucket(longValue2).orNull();
                        if (bucket2 != null) {
                            return bucket2;
                        }
                    }
                }
                return statusViewerController.fallbackValue;
            }
            // contentView is checked first because its context is what the manager is built from.
            // The injector context is entered only after that check passes, and the session check
            // comes last.
            case 111: {
                StatusViewerController statusViewerController2 = (StatusViewerController) lambda.payload;
                View view = statusViewerController2.contentView;
                if (view == null) {
                    throw CollectionFactory.throwIllegalStateWithMessage("contentView must be set before accessing notesReactionsManager");
                }
                InjectorContext.enter(83897);
                FbUserSession fbUserSession5 = statusViewerController2.userSession;
                if (fbUserSession5 == null) {
                    StatusHelpers.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                return new NotesReactionsManager(fbUserSession5, view.getContext());
            }
            case 112: {
                StatusPolicy statusPolicy3 = StatusUiHelpers.getStatusPolicy();
                FbUserSession fbUserSession6 = ((StatusViewerController) lambda.payload).userSession;
                if (fbUserSession6 == null) {
                    StatusHelpers.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                } else if (statusPolicy3.isEnabledFor(fbUserSession6)) {
                    return CommonHelpers.getBoolean(MobileConfigProvider.getCurrent(), 72342530772773960L);
                } else {
                    return false;
                }
            }
            // Ids 116 to 119 each give the sheet's onDismiss a distinct singleton that identifies
            // the dismissal.
            case 116:
                ((BottomSheetState) lambda.payload).onDismiss.invoke(ViewerCallback3.INSTANCE);
                return Unit.INSTANCE;
            case 117:
                ((BottomSheetState) lambda.payload).onDismiss.invoke(ViewerCallback4.INSTANCE);
                return Unit.INSTANCE;
            case 118:
                ((BottomSheetState) lambda.payload).onDismiss.invoke(ViewerCallback5.INSTANCE);
                return Unit.INSTANCE;
            case 119:
                ((BottomSheetState) lambda.payload).onDismiss.invoke(ViewerCallback6.INSTANCE);
                return Unit.INSTANCE;
            // Returns null when the holder is disabled. Otherwise it returns a background filled
            // with the scheme's background color and a PLUS icon from the same scheme, stored with
            // the volatile-write ordering described for Timing.
            case 120: {
                ButtonHolder buttonHolder = (ButtonHolder) lambda.payload;
                if (buttonHolder.enabled) {
                    GradientDrawable background = UiUtils.newGradientDrawable();
                    background.setColor(buttonHolder.colorScheme.getBackgroundColor());
                    IconResolver iconResolver = SharedServices.getIconResolver();
                    Drawable icon = IconDrawables.create(IconType.PLUS, iconResolver, buttonHolder.colorScheme);
                    DrawablePair drawablePair = new DrawablePair();
                    drawablePair.background = background;
                    drawablePair.icon = icon;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return drawablePair;
                }
                return null;
            }
            // True only when onClose is non-null and RuntimeHelpers.isDefined accepts it; the
            // result is a boxed Boolean.
            case 121: {
                Function0 function0 = ((CarouselState) lambda.payload).onClose;
                return function0 != null && RuntimeHelpers.isDefined(function0);
            }
            case 122:
                ((CarouselState) lambda.payload).onRetry.invoke();
                return Unit.INSTANCE;
            // Reports only whether the holder's value is set, as a boxed Boolean.
            case 123:
                return ((ObjectHolder) lambda.payload).value != null;
            // Clears the color and invalidates only when it was not already null, so repeated
            // calls do not cause extra redraws.
            case 124: {
                ColorView colorView = (ColorView) lambda.payload;
                if (!Preconditions2.areEqual(colorView.color, null)) {
                    colorView.color = null;
                    colorView.invalidate();
                }
                return Unit.INSTANCE;
            }
            // Returns the fragment's environment or throws when it is unset; there is no fallback.
            case 125: {
                GarvoriaContext garvoriaContext = ((MsgConsentFlowDialogFragment) lambda.payload).environment;
                if (garvoriaContext != null) {
                    return garvoriaContext;
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            // Prefers the display parameter's own context, then fallbackContext, and throws when
            // both are null. When promptDisplayParameter itself is null, the field is reported by
            // name before the exception is thrown.
            case 126: {
                PromptHolder promptHolder = (PromptHolder) lambda.payload;
                String str3 = PromptHolder.__redex_internal_original_name;
                GarvoriaHolder garvoriaHolder = promptHolder.promptDisplayParameter;
                if (garvoriaHolder != null) {
                    GarvoriaContext garvoriaContext2 = garvoriaHolder.garvoriaContext;
                    if (garvoriaContext2 == null && (garvoriaContext2 = promptHolder.fallbackContext) == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    return garvoriaContext2;
                }
                Preconditions2.reportMissingField("promptDisplayParameter");
                throw ExceptionFactory.createAndThrow();
            }
            // A null token makes removeCallbacksAndMessages drop every pending callback and
            // message on this handler.
            case 127: {
                PillHolder pillHolder = (PillHolder) lambda.payload;
                PillComponentType pillComponentType = PillHolder.DEFAULT_PILL;
                pillHolder.handler.removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
            }
            // Ids 128 and 129 accept a null payload and then do nothing, unlike most ids.
            case 128: {
                NoteActions noteActions = (NoteActions) lambda.payload;
                if (noteActions != null) {
                    noteActions.onClose();
                }
                return Unit.INSTANCE;
            }
            case 129: {
                NoteActions noteActions2 = (NoteActions) lambda.payload;
                if (noteActions2 != null) {
                    noteActions2.onDismiss();
                }
                return Unit.INSTANCE;
            }
            // Ids 130 and 133 run onCancel, and 131 and 132 run onConfirm; each is skipped when
            // its function is null.
            case 130:
            case 133: {
                Function0 function02 = ((NoteActionsHolder) lambda.payload).onCancel;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            }
            case 131:
            case 132: {
                Function0 function03 = ((NoteActionsHolder) lambda.payload).onConfirm;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            }
            // Ids 134 and 136 close and 135 and 137 dismiss through the owner's NoteActions,
            // skipping both when it is null.
            case 134:
            case 136: {
                NoteActions noteActions3 = ((NoteActionsOwner) lambda.payload).noteActions;
                if (noteActions3 != null) {
                    noteActions3.onClose();
                }
                return Unit.INSTANCE;
            }
            case 135:
            case 137: {
                NoteActions noteActions4 = ((NoteActionsOwner) lambda.payload).noteActions;
                if (noteActions4 != null) {
                    noteActions4.onDismiss();
                }
                return Unit.INSTANCE;
            }
            // Enters the injector context with the given id before wrapping the service's context
            // in a new holder.
            case 138: {
                InjectorContext.enter(231881);
                Context context = ((ContextService) lambda.payload).context;
                return new ContextHolder(context);
            }
            // Binds the layout state obtained from the view model back to that same view model.
            case 139: {
                AiBotViewModel aiBotViewModel = (AiBotViewModel) lambda.payload;
                aiBotViewModel.getLayoutState().bindLayout(aiBotViewModel);
                return Unit.INSTANCE;
            }
            // Drops the pending URL and callback and empties bounds before asking the image
            // manager to cancel work for the current drawable, which must not be null.
            case 140: {
                PlaceholderImageView placeholderView = (PlaceholderImageView) lambda.payload;
                placeholderView.pendingUrl = null;
                placeholderView.pendingCallback = null;
                placeholderView.bounds.setEmpty();
                ImageManager imageManager = ImageManagerHolder.getInstance();
                Drawable drawable = placeholderView.getDrawable();
                Preconditions2.checkNotNullWithMessage(drawable, StringPool.get(6));
                imageManager.cancel((AiBotViewModel) drawable);
                return Unit.INSTANCE;
            }
            // Acts only while the recorder is in MODE_B. The stop callback is saved first, then
            // the three references are cleared and the state set to MODE_N, and only after that
            // does the callback receive an exception saying recording did not start, so it sees an
            // already reset recorder.
            case 141: {
                SelfieRecorder selfieRecorder = (SelfieRecorder) lambda.payload;
                if (selfieRecorder.state == LazyMode.MODE_B) {
                    Function1 onStopCallback = selfieRecorder.onStopCallback;
                    selfieRecorder.session = null;
                    selfieRecorder.listener = null;
                    selfieRecorder.onStopCallback = null;
                    selfieRecorder.state = LazyMode.MODE_N;
                    if (onStopCallback != null) {
                        onStopCallback.invoke(CollectionFactory.createException("Selfie video recording did not start"));
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs the host task only when the overlay's view mode is MODE_N; in any other mode
            // the call does nothing.
            case 142: {
                CaptureOverlayFragment captureOverlayFragment = (CaptureOverlayFragment) lambda.payload;
                if (captureOverlayFragment.viewMode == LazyMode.MODE_N) {
                    ExecutorHolder4.executeTask(((CaptureBaseFragment) captureOverlayFragment).fragmentHost);
                }
                return Unit.INSTANCE;
            }
            // Clicks only an enabled view, and disables it only when performClick reports that a
            // click listener ran, so a second invoke cannot click it again.
            case 143: {
                View view2 = (View) lambda.payload;
                if (view2.isEnabled() && view2.performClick()) {
                    view2.setEnabled(false);
                }
                return Unit.INSTANCE;
            }
            // Delegates the reset of the payload view to DrawableFactory and returns Unit.
            case 144:
                DrawableFactory.resetView(lambda.payload);
                return Unit.INSTANCE;
            // Background is false and foreground true only when the parameter is a Boolean that
            // CollectionFactory.isTrue rejects. A missing key, a non-Boolean value or true gives
            // background true and foreground false; for example a stored false for
            // use_background_changeset gives background false and foreground true.
            case 145: {
                boolean foreground = false;
                Object value = ((ChangesetHolder) lambda.payload).params.get("use_background_changeset");
                boolean background;
                if (value instanceof Boolean && !CollectionFactory.isTrue(value)) {
                    background = false;
                    foreground = true;
                } else {
                    background = true;
                }
                ChangesetMap changesetMap = new ChangesetMap();
                return new ListenerConfig(changesetMap, null, null, background, foreground);
            }
            // A ValueWrapper is unwrapped. Any other source, null included, goes to boolToFloat
            // with 1 for an EmptyMarker and 0 otherwise.
            case 146: {
                ValueSource valueSource = (ValueSource) lambda.payload;
                return valueSource instanceof ValueWrapper && valueSource != null ? ((ValueWrapper) valueSource).unwrap()
                        : HatchChatUtils.boolToFloat(valueSource instanceof EmptyMarker ? 1 : 0);
            }
            // A null size falls back to 12 before conversion to a long; a size of 20 gives 20L for
            // the new ChildBinder.
            case 147: {
                ClickHandler11 clickHandler11 = ContentDefaults.DEFAULTS;
                Number size = ((SpecHolder) lambda.payload).size;
                long longValue3 = DrawableFactory.toLongValue(size != null ? size.intValue() : 12);
                ContentDefaults contentDefaults = ClickHandler11.INSTANCE;
                return new ChildBinder(longValue3);
            }
            // Returns null when neither action is set, so no item is created for a spec without
            // actions.
            case 148: {
                SpecHolder specHolder = (SpecHolder) lambda.payload;
                if (specHolder.primaryAction == null && specHolder.secondaryAction == null) {
                    return null;
                }
                return new SpecItem(specHolder, 5);
            }
            // A plain oval drawable painted with the palette's MODE_I color.
            case 149: {
                OvalState ovalState = (OvalState) lambda.payload;
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                shapeDrawable.setShape(new OvalShape());
                shapeDrawable.getPaint().setColor(ovalState.colorPalette.getColor(LazyMode.MODE_I));
                return shapeDrawable;
            }
            // Enters the injector context with the given id before adapting the payload context.
            case 150: {
                InjectorContext.enter(82502);
                Context context2 = (Context) lambda.payload;
                return new ContextAdapter(context2);
            }
            // Calls onAdd first and, for a StatefulItemListener, then sets state 3, so the state
            // change always follows the addition.
            case 154: {
                ListenerPair listenerPair = (ListenerPair) lambda.payload;
                ItemListener itemListener = listenerPair.listener;
                itemListener.onAdd(listenerPair.item);
                if (itemListener instanceof StatefulItemListener) {
                    ((StatefulItemListener) itemListener).setState(3);
                }
                return Unit.INSTANCE;
            }
            // Removes the paired item through the same listener that id 154 adds it through.
            case 155:
                ((ListenerPair) lambda.payload).listener.onRemove(((ListenerPair) lambda.payload).item);
                return Unit.INSTANCE;
            // Id 156 hides the view by alpha only, so it keeps its layout space, and id 157 clears
            // the image.
            case 156:
                ((View) lambda.payload).setAlpha(0.0f);
                return Unit.INSTANCE;
            case 157:
                ((ImageView) lambda.payload).setImageDrawable(null);
                return Unit.INSTANCE;
            // Returns the holder's current value at the moment of the call, without caching it.
            case 158:
                return ((StateHolder) lambda.payload).getValue();
            // Colors a fresh oval with the palette's MODE_I color and then applies the shared
            // paint defaults; the paint must not be null.
            case 159: {
                ShapeDrawable createOvalDrawable = UiHelpers.createOvalDrawable();
                Paint paint = createOvalDrawable.getPaint();
                Preconditions2.requireNotNull(paint);
                paint.setColor(((StickerPromptComponent) lambda.payload).colorPalette.getColor(LazyMode.MODE_I));
                StatusUiHelpers.applyPaintDefaults(paint);
                return createOvalDrawable;
            }
            // Eight radii, one x and one y for each corner, are all set to 32, so every corner is
            // rounded equally. Because the inset is null, RoundRectShape draws no inner hole and
            // the second array has no effect.
            case 160: {
                float[] fArr = new float[8];
                int i = 0;
                do {
                    fArr[i] = 32.0f;
                    i++;
                } while (i < 8);
                ShapeDrawable shapeDrawable2 = new ShapeDrawable(new RoundRectShape(fArr, null, fArr));
                Paint paint2 = shapeDrawable2.getPaint();
                Preconditions2.requireNotNull(paint2);
                paint2.setColor(((StickerPromptComponent) lambda.payload).colorPalette.getColor(LazyMode.MODE_D));
                StatusUiHelpers.applyPaintDefaults(paint2);
                return shapeDrawable2;
            }
            // The icon comes from the shared resolver, using the component's session, button type
            // and attachment.
            case 161: {
                IconResolver iconResolver2 = SharedServices.getIconResolver();
                StickerPromptComponent stickerPromptComponent = (StickerPromptComponent) lambda.payload;
                return iconResolver2.resolveIcon(stickerPromptComponent.session, stickerPromptComponent.buttonType, stickerPromptComponent.attachment);
            }
            // Cancels the payload animator directly; ids 29, 40, 85 and 86 go through a controller
            // instead.
            case 162:
                ((Animator) lambda.payload).cancel();
                return Unit.INSTANCE;
            // Returns the box's current value without unwrapping it any further.
            case 164:
                return ((ValueBox) lambda.payload).value;
            // Id 165 replaces the indeterminate check with CheckFactory entry 6, and id 166 stops
            // the spinning.
            case 165:
                ((SpinnerDrawable) lambda.payload).indeterminateCheck = CheckFactory.fromIndex(6);
                return Unit.INSTANCE;
            case 166:
                ((SpinnerDrawable) lambda.payload).setSpinning(false);
                return Unit.INSTANCE;
            // setOnClickListener turns clickable back on even for a null listener, so
            // setClickable(false) must follow it to leave the view non-clickable.
            case 167: {
                View view3 = (View) lambda.payload;
                view3.setOnClickListener(null);
                view3.setClickable(false);
                return Unit.INSTANCE;
            }
            // Id 168 empties the host's items and id 169 makes it editable again.
            case 168:
                ((EditableHost) lambda.payload).setItems(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 169:
                ((EditableHost) lambda.payload).setReadOnly(false);
                return Unit.INSTANCE;
            // Ids with no body here return null instead of throwing, and that includes ids handled
            // only by firstValue.
            default:
                return null;
        }
    }

    /**
     * Wraps a new lambda of the given id in ProviderWrapper2. Cases 30, 47 and 88 use it to return
     * a deferred form of ids 29, 46 and 87.
     */
    @NeverInline
    public static ProviderWrapper2 createDispatcher(Object obj, int typeId) {
        return new ProviderWrapper2(new ViewerActionLambda(obj, typeId));
    }

    /**
     * Hands the key and a new lambda to LazyFactory2.createLazyWithKey; the body runs only when
     * that factory invokes the lambda.
     */
    public static ValueHolder7 createWithKey(Integer num, Object obj, int typeId) {
        return LazyFactory2.createLazyWithKey(num, new ViewerActionLambda(obj, typeId));
    }

    /**
     * Same as createWithKey but without a key, through LazyFactory2.createLazy.
     */
    public static LazyValue3 createSource(Object obj, int typeId) {
        return LazyFactory2.createLazy(new ViewerActionLambda(obj, typeId));
    }

    /**
     * Equivalent to calling the constructor with the same payload and index.
     */
    public static ViewerActionLambda newInstance(Object payload, int index) {
        return new ViewerActionLambda(payload, index);
    }

    /**
     * Logs that a note was opened. It requires notesLogger, consumptionViewDataModel and note,
     * checking each in turn and reporting it by name before throwing when it is absent. The model
     * and note are read a second time after the offset is computed, and each read has its own
     * check.
     */
    public static Object openNoteThread(ViewerActionLambda lambda) {
        FriendStatusViewerDelegate delegate = (FriendStatusViewerDelegate) lambda.payload;
        NotesLogger notesLogger = delegate.notesLogger;
        if (notesLogger != null) {
            ConsumptionViewModel viewModel = delegate.consumptionViewDataModel;
            if (viewModel != null) {
                EntryOrigin origin = viewModel.origin;
                ThemeConfig2 theme = viewModel.themeConfig;
                Note note = delegate.note;
                if (note != null) {
                    long noteId = note.noteId;
                    // The offset comes from the first model read, while the creation time and the
                    // mode, flag and index come from the second reads.
                    long computeOffset = ConsumptionViewModel.computeOffset(viewModel);
                    Note note2 = delegate.note;
                    if (note2 != null) {
                        long timestamp = note2.createdAt;
                        ConsumptionViewModel viewModel2 = delegate.consumptionViewDataModel;
                        if (viewModel2 != null) {
                            OverflowMode mode = viewModel2.resolveMode();
                            boolean logFlag = viewModel2.logFlag;
                            int index = viewModel2.index;
                            String noteText = StatusHelpers.getNoteText(note2);
                            // The viewer status is built in MODE_A from the note's text and logged
                            // with the entry origin, theme, mode, index, note id, offset, creation
                            // time, the model's log flag and fixed false values.
                            ViewerStatus viewerStatus = FriendStatusViewerDelegate.getViewerStatus(delegate, LazyMode.MODE_A, noteText);
                            NotesLogger.logNoteOpened(origin, theme, ActionSource2.NOTE, mode, notesLogger, viewerStatus, index, noteId, computeOffset, timestamp, false, logFlag, false);
                            return Unit.INSTANCE;
                        }
                        Preconditions2.reportMissingField("consumptionViewDataModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    Preconditions2.reportMissingField("note");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.reportMissingField("note");
                throw ExceptionFactory.createAndThrow();
            }
            Preconditions2.reportMissingField("consumptionViewDataModel");
            throw ExceptionFactory.createAndThrow();
        }
        StatusHelpers.throwNotesLoggerMissing();
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Function0 entry point: every invocation goes through firstValue and, for ids it does not
     * handle, through runTask.
     */
    @Override
    public Object invoke() {
        return firstValue();
    }
}
