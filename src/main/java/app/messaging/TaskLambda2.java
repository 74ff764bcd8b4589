/*
 * Implements one zero-argument callback type that carries an integer case number and a target
 * object, and invoke() switches on the case to run one small task against the target. Tasks
 * include fetching services, building holder objects, clearing listeners and stepping small
 * integer state machines. Cases 0 to 97, 150 and 151 are handled inline in invoke(). Every other
 * number falls to dispatchCase(), which covers 98 to 169 and calls helpers such as loadContacts()
 * and handleRecorderStart(). Several cases build new instances of this class for follow-up steps,
 * so case numbers also link steps of one flow, and the target must have the type each case casts
 * it to.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.ListFormatter;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.threadview.plugins.quickpromotion.triggers.mediasend.ThreadViewMediaSendTrigger;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.messaging.xma.template.activity.youtube.GenericXmaYoutubePlayerScreenActivity;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.ui.QpInterstitialChainActivity;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.smartcapture.facetracker.FaceTrackerProvider;
import com.facebook.smartcapture.logging.SmartCaptureLogger;
import com.facebook.smartcapture.ui.drawable.DashedOvalView;
import com.facebook.smartcapture.view.IdCaptureBaseActivity;
import com.facebook.stickers.ui.StickerDraweeView;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is one deferred task. The case number in type picks the behavior and target
 * supplies its input. The instance holds only these two final fields, so it can be invoked more
 * than once, though many cases change the target's own state.
 */
public final class TaskLambda2 extends LambdaBase implements Function0 {
    /**
     * Case number read by invoke(). A number with no inline case goes to dispatchCase(), and a
     * number matched in neither place gives null.
     */
    public final int type;
    /**
     * Input for the selected case. Its required runtime type differs per case (an owner with a
     * session, a view, a state holder, a lazy value and so on), and most cases use it without a
     * null check.
     */
    public final Object target;

    /**
     * Stores the case number and target without checking that they fit together. A mismatch only
     * shows up as a ClassCastException when invoke() casts target.
     */
    @NeverInline
    public TaskLambda2(Object object, int n2) {
        super(0);
        this.type = n2;
        this.target = object;
    }

    /**
     * Builds an absolute-unit layout spec whose four size values scale linearly with f2, while the
     * 4 and 0 arguments stay fixed. For f2 = 2 the values are 76, 72, 43.2 and 52. Cases 32 and 34
     * share this method.
     */
    @NeverInline
    public static LayoutSpec buildLayoutSpec(float f2) {
        Float f3 = 38.0F * f2;
        SizeUnit unit = SizeUnit.ABSOLUTE;
        return new LayoutSpec(unit, f3, 36.0F * f2, 21.6F * f2, 4.0F, 0.0F, f2 * 26.0F);
    }

    /**
     * Wraps a new task for case n2 and hands it, with the scope and keys, to RememberHelper. A new
     * task object is built on every call, whatever the helper does with it.
     */
    public static Object remember(ComponentContext3 scope, Object object, Object[] keys, int n2) {
        return RememberHelper.remember(scope, new TaskLambda2(object, n2), keys);
    }

    /** Queries raw contacts and, when extended sync is on, starred/last-updated metadata per contact. */
    public static Object loadContacts(TaskLambda2 taskLambda2) {
        // Any throwable from the queries, checked ones included, is rethrown unchanged through
        // sneakyThrow, so no throws clause is needed.
        try {
            ContactsLoader loader = (ContactsLoader) taskLambda2.target;
            Context context = loader.context;
            LoadStats stats = StatsFactory.newLoadStats();
            Checks.checkParameter(stats, 1);
            // The config value is read only for the side effect of the call, and the result is
            // discarded.
            loader.config.getValue();
            // Hash algorithm name from mobile config, with "MD5" passed as the default. It is
            // copied into whichever result is returned.
            String hashAlgorithm = MobileConfigUnsafeContext.getString(MobileConfigs.getUnsafeContext(), "MD5", 36880055242130587L);
            ContactSyncOptions options = loader.syncOptions;
            // Permission name fetched from the string table. It is checked before the raw query
            // and again before the metadata query.
            String permission = StringTable.get(351);
            // Stays null, and is returned as null, when the permission check fails or the raw
            // query gives no cursor.
            ContactsResult result = null;
            // A return of 0 is PackageManager.PERMISSION_GRANTED.
            if (context.checkCallingOrSelfPermission(permission) == 0) {
                boolean extended = false;
                String[] projection;
                // Extended mode needs non-null options with extended sync enabled. The full raw
                // projection is used only when the options also request it, and every other path
                // uses the basic raw projection.
                if (options != null && options.isExtendedSyncEnabled()) {
                    extended = true;
                    if (options.useFullProjection()) {
                        projection = ContactProjections.FULL_RAW;
                    } else {
                        projection = ContactProjections.BASIC_RAW;
                    }
                } else {
                    projection = ContactProjections.BASIC_RAW;
                }
                ContentResolver contentResolver = context.getContentResolver();
                Checks.checkResult(contentResolver);
                Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
                Checks.checkField(uri);
                // Raw contact entity rows are sorted by contact_id, so the rows of one contact are
                // adjacent in the cursor.
                Cursor cursor = SafeQuery.query(contentResolver, uri, projection, null, null, "contact_id");
                // A null cursor leads straight to the final return of null, even when extended
                // mode was chosen.
                if (cursor != null) {
                    if (extended) {
                        Map metadata = null;
                        // Metadata is fetched only when the full projection or metadata fetching
                        // is requested. The permission is checked again here before the second
                        // query.
                        if ((options.useFullProjection() || options.fetchContactMetadata())
                                && context.checkCallingOrSelfPermission(permission) == 0) {
                            ContentResolver contactsResolver = context.getContentResolver();
                            Checks.checkResult(contactsResolver);
                            Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
                            Checks.checkField(contactsUri);
                            // Second query against the aggregated contacts table, with no
                            // selection and no sort order.
                            Cursor contactsCursor = SafeQuery.query(contactsResolver, contactsUri, ContactProjections.CONTACTS, null, null, null);
                            if (contactsCursor != null) {
                                HashMap metadataById;
                                try {
                                    // Keys are the _id strings of the contacts. A repeated _id
                                    // would replace the earlier entry.
                                    metadataById = CollectionUtils2.newHashMap();
                                    // A missing column makes getColumnIndexOrThrow throw. The
                                    // catch below then closes the cursor and rethrows.
                                    int idColumn = contactsCursor.getColumnIndexOrThrow("_id");
                                    int starredColumn = contactsCursor.getColumnIndexOrThrow("starred");
                                    int updatedColumn = contactsCursor.getColumnIndexOrThrow("contact_last_updated_timestamp");
                                    while (contactsCursor.moveToNext()) {
                                        String id = contactsCursor.getString(idColumn);
                                        int starredValue = contactsCursor.getInt(starredColumn);
                                        // The starred column is stored as an integer and converted
                                        // to a boolean by the helper.
                                        boolean starred = CollectionUtils2.toBoolean(starredValue);
                                        long lastUpdated = contactsCursor.getLong(updatedColumn);
                                        ContactMetadata entry = new ContactMetadata(0);
                                        entry.starred = starred;
                                        entry.lastUpdated = lastUpdated;
                                        metadataById.put(id, entry);
                                    }
                                } catch (Throwable e) {
                                    CloseUtils.closeFinally(contactsCursor, e);
                                    throw e;
                                }
                                // On success the cursor is closed here, after all rows are copied
                                // into the map, so the map outlives the cursor.
                                contactsCursor.close();
                                metadata = metadataById;
                            }
                        }
                        // A failed permission check, no metadata request or a null contacts cursor
                        // each leave metadata null here. It is then replaced by an empty map, so
                        // an extended result does not carry null metadata.
                        if (metadata == null) {
                            metadata = MapHelpers.emptyMap();
                        }
                        // The raw cursor is placed in the result still open. It is not closed
                        // anywhere in this method.
                        ExtendedContactsResult extendedResult = new ExtendedContactsResult();
                        extendedResult.cursor = cursor;
                        extendedResult.hashAlgorithm = hashAlgorithm;
                        extendedResult.stats = stats;
                        extendedResult.metadata = metadata;
                        extendedResult.options = options;
                        return extendedResult;
                    }
                    // The plain result carries only the cursor and the algorithm name. Stats and
                    // metadata are not attached.
                    result = new ContactsResult();
                    result.cursor = cursor;
                    result.hashAlgorithm = hashAlgorithm;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached through case 109 and driven by the recorder's integer state. In state 1 it cancels
     * any pending timeout, stamps the start time, moves to state 2 and fires onStart once. In
     * state 3, which cases 107 and 110 produce from state 1, it cancels the timeout, stamps the
     * start time and finishes recording at once. Any other state is ignored, so a repeated call
     * after the move to 2 does nothing.
     */
    public static Object handleRecorderStart(TaskLambda2 taskLambda2) {
        SelfieRecorder recorder = (SelfieRecorder) taskLambda2.target;
        int state = recorder.state.intValue();
        if (state != 1) {
            if (state == 3) {
                PendingCallback handle = recorder.timeoutHandle;
                if (handle != null) {
                    handle.cancel();
                }
                // The start time is stamped before finishRecording runs, so that call already sees
                // the new value.
                recorder.startTime = Services.currentTime(recorder.timeSource);
                SelfieRecorder.finishRecording(recorder);
            }
        } else {
            PendingCallback handle = recorder.timeoutHandle;
            if (handle != null) {
                handle.cancel();
            }
            recorder.startTime = Services.currentTime(recorder.timeSource);
            recorder.state = IntegerValues.TWO;
            Function0 onStart = recorder.onStart;
            if (onStart != null) {
                onStart.invoke();
            }
            // Cleared after the call, so one assigned callback fires at most once. A re-entrant
            // call finds state 2 and is ignored anyway.
            recorder.onStart = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a recycled text view to a baseline before reuse, reached through case 90. It ends
     * any active selection action mode, drops the custom selection callback and any selection, and
     * clears focus and text. It then restores typography, line, gravity, shadow, padding,
     * description and translation settings, so no styling from a previous use leaks into the next
     * one.
     */
    public static Object resetTextView(TaskLambda2 taskLambda2) {
        RecyclableTextView textView = (RecyclableTextView) taskLambda2.target;
        ActionMode mode = textView.actionMode;
        if (mode != null) {
            // The mode is finished before the field is cleared, so the field never points at a
            // mode that is still running.
            mode.finish();
        }
        textView.actionMode = null;
        textView.setCustomSelectionActionModeCallback(null);
        CharSequence text = textView.getText();
        // Only Spannable text can carry a selection. Plain strings skip this step.
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
        textView.clearFocus();
        textView.setText(null);
        // -16777216 is 0xFF000000, opaque black.
        textView.setTextColor(-16777216);
        Typeface typeface = Typeface.DEFAULT;
        textView.setTypeface(typeface, typeface.getStyle());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size becomes zero pixels.
        textView.setTextSize(0, 0.0F);
        textView.setLineSpacing(0.0F, 1.0F);
        // Line height is derived from the size just set. The size is truncated to an int and
        // raised to at least 1, so the zero size above gives a line height of 1.
        int textSize = (int) textView.getTextSize();
        textView.setLineHeight(textSize < 1 ? 1 : textSize);
        textView.setLetterSpacing(0.0F);
        // Unlimited maximum lines and a one-line minimum undo any line limits from an earlier use.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setMinLines(1);
        textView.setEllipsize(null);
        textView.setGravity(8388659);
        textView.setBreakStrategy(1);
        textView.setHyphenationFrequency(0);
        textView.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        textView.setIncludeFontPadding(true);
        textView.setContentDescription(null);
        textView.setTranslationX(0.0F);
        textView.setTranslationY(0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Second half of the case table, reached from invoke() for numbers it does not handle itself.
     * Each matched case returns directly, except 132 and 145, which pick a thread view state and
     * break to the shared block after the switch. Unknown numbers return null. Any throwable,
     * checked ones included, is rethrown through sneakyThrow.
     */
    public static Object dispatchCase(TaskLambda2 taskLambda2, int n2) {
        try {
            // Set only by cases 132 and 145. The code after the switch dereferences it, so a case
            // that breaks without setting it would throw a NullPointerException there.
            ThreadViewState viewState = null;
            switch (n2) {
                // In state FOUR, deletes every file whose path is the second element of a session
                // entry, then flushes the scheduler instead of restarting. In any other state it
                // starts the preview.
                case 98: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    if (controller.state == IntegerValues.FOUR) {
                        Iterator iterator = controller.sessionHolder.entries.iterator();
                        while (iterator.hasNext()) {
                            FileUtils.deleteFileAt((String) CoroutineUtils.nextEntry(iterator).second);
                        }
                        controller.uiScheduler.flush();
                        return Unit.INSTANCE;
                    }
                    SelfieCaptureController.startPreview(controller);
                    return Unit.INSTANCE;
                }
                case 99:
                    SelfieCaptureController.startPreview((SelfieCaptureController) taskLambda2.target);
                    return Unit.INSTANCE;
                // Scheduled by case 101 with a delay argument of 10000. It fails the controller
                // with a "did not finish" exception.
                case 100:
                    SelfieCaptureController.failWith((SelfieCaptureController) taskLambda2.target,
                            CollectionUtils2.newException("Selfie evidence did not finish"));
                    return Unit.INSTANCE;
                case 101: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    // Acts only from state ONE, so a repeated call in state TWO does nothing. It
                    // moves to TWO, clears autoStopped, arms the case 100 timeout and asks the
                    // recorder's dispatcher to run case 110 on the recorder.
                    if (controller.state == IntegerValues.ONE) {
                        controller.state = IntegerValues.TWO;
                        controller.autoStopped = false;
                        controller.timeoutHandle = controller.uiScheduler.schedule(create(controller, 100), 10000L);
                        SelfieRecorder recorder = controller.recorder;
                        UiScheduler.dispatch(recorder.dispatcher, recorder, 110);
                    }
                    return Unit.INSTANCE;
                }
                case 102: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    // Sets the pending state before notifyReady runs, so that call sees THREE.
                    controller.pendingState = IntegerValues.THREE;
                    SelfieCaptureController.notifyReady(controller);
                    return Unit.INSTANCE;
                }
                case 103: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    // In state ONE it stamps startTime from elapsedRealtime, a monotonic clock
                    // that wall-clock changes do not affect. It then runs the pending callback
                    // once.
                    if (controller.state == IntegerValues.ONE) {
                        controller.startTime = SystemClock.elapsedRealtime();
                        Function0 callback = controller.pendingCallback;
                        // The field is cleared before the callback runs, so a callback that stores
                        // a new pending callback does not lose it.
                        controller.pendingCallback = null;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 104: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    // Runs case 103 through the UI scheduler instead of directly. Case 106 does
                    // the same for case 105.
                    UiScheduler.dispatch(controller.uiScheduler, controller, 103);
                    return Unit.INSTANCE;
                }
                case 105: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    // The ended flag is always set. Shutdown runs only in state FIVE, and only
                    // once, because the cancelled flag guards it.
                    controller.ended = true;
                    if (controller.state == IntegerValues.FIVE && !controller.cancelled) {
                        controller.cancelled = true;
                        ExecutorService service = controller.executor;
                        // The shutdown task is submitted before shutdown(). An ExecutorService
                        // rejects new work after shutdown but still runs tasks already queued, so
                        // this order lets the task execute.
                        service.execute(new CaptureShutdownTask(controller));
                        service.shutdown();
                        controller.uiScheduler.flush();
                    }
                    return Unit.INSTANCE;
                }
                case 106: {
                    SelfieCaptureController controller = (SelfieCaptureController) taskLambda2.target;
                    UiScheduler.dispatch(controller.uiScheduler, controller, 105);
                    return Unit.INSTANCE;
                }
                case 107: {
                    // Clears all three callbacks first, so the state step below sees them as null.
                    // After cancelling any timeout, state 1 becomes 3 (finished later by the start
                    // handler), 2 finishes recording, 0 resets, and other states stay unchanged.
                    SelfieRecorder recorder = (SelfieRecorder) taskLambda2.target;
                    recorder.onStart = null;
                    recorder.onEnd = null;
                    recorder.onCancel = null;
                    PendingCallback handle = recorder.timeoutHandle;
                    if (handle != null) {
                        handle.cancel();
                    }
                    int state = recorder.state.intValue();
                    if (state == 1) {
                        recorder.state = IntegerValues.THREE;
                    } else if (state == 2) {
                        SelfieRecorder.finishRecording(recorder);
                    } else if (state == 0) {
                        SelfieRecorder.resetState(recorder);
                    }
                    return Unit.INSTANCE;
                }
                case 108: {
                    SelfieRecorder recorder = (SelfieRecorder) taskLambda2.target;
                    // State is compared by identity with the shared boxed IntegerValues constants,
                    // so the field must hold those exact instances for these tests to match.
                    Integer state = recorder.state;
                    if (state != IntegerValues.FIVE) {
                        if (state != IntegerValues.TWO && state != IntegerValues.FOUR) {
                            SelfieRecorder.failWith(recorder, CollectionUtils2.newException("Selfie video ended without a recording start"));
                        } else {
                            // In TWO or FOUR, onEnd is read before resetState, so a reset that
                            // clears the field does not stop delivery. The listener then gets the
                            // earlier start time and the end time taken here. In FIVE nothing
                            // happens, and any other state fails with the "without a recording
                            // start" exception.
                            RecordingEndListener onEnd = recorder.onEnd;
                            long endTime = Services.currentTime(recorder.timeSource);
                            SelfieRecorder.resetState(recorder);
                            if (onEnd != null) {
                                onEnd.invoke(recorder.startTime, endTime);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 109:
                    return handleRecorderStart(taskLambda2);
                case 110: {
                    SelfieRecorder recorder = (SelfieRecorder) taskLambda2.target;
                    int state = recorder.state.intValue();
                    // Same state step as case 107, without clearing callbacks or cancelling the
                    // timeout: state 1 becomes 3, state 2 finishes, and others are ignored.
                    if (state == 1) {
                        recorder.state = IntegerValues.THREE;
                    } else if (state == 2) {
                        SelfieRecorder.finishRecording(recorder);
                    }
                    return Unit.INSTANCE;
                }
                case 111: {
                    SelfieRecorder recorder = (SelfieRecorder) taskLambda2.target;
                    // Stops the video recorder only in state FOUR. A failure from stop() is passed
                    // to failWith instead of propagating to the caller.
                    if (recorder.state == IntegerValues.FOUR) {
                        try {
                            recorder.videoRecorder.stop();
                        } catch (Exception e) {
                            SelfieRecorder.failWith(recorder, e);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 112: {
                    FaceTrackerFactory factory = (FaceTrackerFactory) taskLambda2.target;
                    FaceTrackerProvider provider = factory.provider;
                    Context context = factory.context;
                    SmartCaptureLogger logger = factory.logger;
                    // The provider gets the factory's context, options and logger, plus the config
                    // looked up for that same context.
                    FaceTracker tracker = provider.createFaceTracker(context, factory.options, logger, factory.configSource.getConfig(context));
                    // A null tracker is turned into a FaceTrackerException, so callers get either
                    // a tracker or an exception.
                    if (tracker == null) {
                        throw new FaceTrackerException("Failed to initialize fallback face tracker", null);
                    }
                    return tracker;
                }
                case 113: {
                    // Cases 113 to 116 each wrap the non-null data source in a small holder. 114
                    // and 115 share one holder type.
                    DataSource source = (DataSource) taskLambda2.target;
                    Checks.checkNotNull(source);
                    SourceBinding binding = new SourceBinding();
                    binding.source = source;
                    return binding;
                }
                case 114:
                case 115: {
                    DataSource source = (DataSource) taskLambda2.target;
                    Checks.checkNotNull(source);
                    SourceWrapper wrapper = new SourceWrapper();
                    wrapper.source = source;
                    return wrapper;
                }
                case 116: {
                    DataSource source = (DataSource) taskLambda2.target;
                    Checks.checkNotNull(source);
                    SourceReference reference = new SourceReference();
                    reference.source = source;
                    return reference;
                }
                // Case 117 only sets the playback state to ONE. Case 118 returns it to ZERO and
                // submits the request queued in the meantime.
                case 117:
                    ((PlaybackController) taskLambda2.target).state = IntegerValues.ONE;
                    return Unit.INSTANCE;
                case 118: {
                    // The pending request is cleared before submit, so a request queued during
                    // submit is kept for the next time the state returns to ZERO.
                    PlaybackController controller = (PlaybackController) taskLambda2.target;
                    controller.state = IntegerValues.ZERO;
                    PlaybackRequest request = controller.pendingRequest;
                    controller.pendingRequest = null;
                    if (request != null) {
                        PlaybackController.submit(request, controller);
                    }
                    return Unit.INSTANCE;
                }
                case 119: {
                    // Rewinds the scan handle to its initial position if there is one, then
                    // notifies the listener if the reference still yields one.
                    ThreadLocalStore store = (ThreadLocalStore) taskLambda2.target;
                    ScanHandle scanHandle = store.scanHandle;
                    if (scanHandle != null) {
                        scanHandle.current = scanHandle.initial;
                    }
                    ScanListener listener = (ScanListener) store.listenerRef.get();
                    if (listener != null) {
                        listener.onScanReset();
                    }
                    // starter.get() is called only for its effect, and its value is discarded.
                    store.starter.get();
                    return Unit.INSTANCE;
                }
                case 120: {
                    ScanListener listener = (ScanListener) ((ThreadLocalStore) taskLambda2.target).listenerRef.get();
                    if (listener != null) {
                        listener.onScanPaused();
                    }
                    return Unit.INSTANCE;
                }
                case 121: {
                    ScanListener listener = (ScanListener) ((ThreadLocalStore) taskLambda2.target).listenerRef.get();
                    if (listener != null) {
                        listener.onScanResumed();
                    }
                    return Unit.INSTANCE;
                }
                case 122:
                    ((ScanListener) taskLambda2.target).dispose();
                    return Unit.INSTANCE;
                case 123: {
                    ThreadLocalStore store = (ThreadLocalStore) taskLambda2.target;
                    // A null config counts as a non-matching engine. The rewind and the
                    // mlKitActive flag apply only to ScanEngine.ML_KIT, while starter.get() runs
                    // in both paths.
                    ScannerConfig config = store.scannerConfig;
                    if ((config != null ? config.engine : null) == ScanEngine.ML_KIT) {
                        ScanHandle scanHandle = store.scanHandle;
                        if (scanHandle != null) {
                            scanHandle.current = scanHandle.initial;
                        }
                        store.mlKitActive = true;
                    }
                    store.starter.get();
                    return Unit.INSTANCE;
                }
                case 124:
                    ((ThreadLocalStore) taskLambda2.target).resume();
                    return Unit.INSTANCE;
                case 125: {
                    // Releases the store before marking the handle paused.
                    ThreadLocalStore store = (ThreadLocalStore) taskLambda2.target;
                    store.release();
                    ScanHandle scanHandle = store.scanHandle;
                    if (scanHandle != null) {
                        scanHandle.paused = true;
                    }
                    return Unit.INSTANCE;
                }
                case 126: {
                    // Acts only when the lifecycle is at least RESUMED and the face is ALIGNED
                    // with a known direction. It then sets timeoutElapsed, runs the one-shot
                    // pending runnable after clearing its field, and refreshes arrow visibility.
                    DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment) taskLambda2.target;
                    if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Interpolator interpolator = DefaultSelfieCaptureOverlayFragment.INTERPOLATOR;
                        if (fragment.faceStatus == FaceStatus.ALIGNED && fragment.faceDirection != null) {
                            fragment.timeoutElapsed = true;
                            Runnable runnable = fragment.pendingRunnable;
                            fragment.pendingRunnable = null;
                            if (runnable != null) {
                                runnable.run();
                            }
                            DefaultSelfieCaptureOverlayFragment.updateArrowVisibility(fragment);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 127: {
                    DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment) taskLambda2.target;
                    Interpolator interpolator = DefaultSelfieCaptureOverlayFragment.INTERPOLATOR;
                    View rootView = fragment.rootView;
                    // An unset rootView is reported by throwUninitialized. The explicit throw
                    // after it ends the branch even if the helper returns.
                    if (rootView == null) {
                        Checks.throwUninitialized("rootView");
                        throw ExceptionFactory.createAndThrow();
                    }
                    View view = rootView.requireViewById(R.id.id_0x7f0b0ebb);
                    // Animates the child view over 300 ms. The listener adapter is built with
                    // variant 6.
                    ViewAnimators.animateView(view).setDuration(300L).setListener(new AnimListenerPlainAdapter(view, 6));
                    return Unit.INSTANCE;
                }
                case 128: {
                    DefaultSelfieCaptureOverlayFragment fragment = (DefaultSelfieCaptureOverlayFragment) taskLambda2.target;
                    Interpolator interpolator = DefaultSelfieCaptureOverlayFragment.INTERPOLATOR;
                    DashedOvalView dashedOvalView = fragment.faceWarningView;
                    if (dashedOvalView == null) {
                        Checks.throwUninitialized("selfieFaceWarning");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Places the dashed oval over the face rectangle, taking its size from
                    // faceBounds and its margins from the top-left corner. The int casts truncate,
                    // so a left edge of 12.7 gives a margin of 12.
                    FrameLayout.LayoutParams layoutParams = LayoutParamsUtils.layoutParamsOf(dashedOvalView);
                    RectF faceBounds = fragment.faceBounds;
                    layoutParams.width = (int) faceBounds.width();
                    layoutParams.height = (int) faceBounds.height();
                    layoutParams.topMargin = (int) faceBounds.top;
                    layoutParams.leftMargin = (int) faceBounds.left;
                    // Gravity is cleared to 0, so no alignment bits override the margins just set.
                    layoutParams.gravity = 0;
                    View warningView = fragment.faceWarningView;
                    if (warningView == null) {
                        Checks.throwUninitialized("selfieFaceWarning");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Changing LayoutParams fields in place does not trigger a new layout, so
                    // requestLayout() is needed for the new size and position to show.
                    warningView.requestLayout();
                    return Unit.INSTANCE;
                }
                case 129:
                    return ((IdCaptureBaseActivity) taskLambda2.target).getCaptureComponent().getConfig().getOptions();
                case 130:
                    // Returns the located service only when readyFlag is set, and null otherwise.
                    if (((ThreadViewState) taskLambda2.target).readyFlag) {
                        return ServiceLocator.get(213073);
                    }
                    return null;
                case 131:
                    return Services.getRegistry().get(((ThreadViewState) taskLambda2.target).key);
                case 132:
                    // Breaks to the shared block after the switch with the UI state's holder. Case
                    // 145 does the same with the header's view model.
                    viewState = ((SelfieUiState) taskLambda2.target).stateHolder;
                    break;
                case 133: {
                    SelfieUiState uiState = (SelfieUiState) taskLambda2.target;
                    // Ensures the session key is open and reads titleFlow only for its side
                    // effect, then returns a list from the factory.
                    LazyProvider4.ensureOpen(uiState.sessionKey);
                    uiState.titleFlow.getValue();
                    return CollectionFactory.createList();
                }
                case 134: {
                    ProviderRegistry registry = Services.getRegistry();
                    return SessionFactory.createSession((Context) taskLambda2.target, registry);
                }
                case 135: {
                    java.util.Set set = SessionScope.KEYS;
                    FbUserSession session = ((SessionSource) taskLambda2.target).userSession;
                    // A null session fails the null check. Case 144 passes its fragment's session
                    // to SessionScope without this check.
                    if (session == null) {
                        CoroutineUtils.failNullCheck();
                        throw ExceptionFactory.createAndThrow();
                    }
                    return new SessionScope(session);
                }
                case 136:
                    // Cases 136 and 137 differ only in the integer event added to the state
                    // holder.
                    UiUtils.addIntEvent((MutableStateHolder2) taskLambda2.target, 126);
                    return Unit.INSTANCE;
                case 137:
                    UiUtils.addIntEvent((MutableStateHolder2) taskLambda2.target, 127);
                    return Unit.INSTANCE;
                case 138:
                    // Cases 138 to 143 read values from the render owner. Only 138 and 140 do more
                    // than read a field.
                    return ModelUtils.unwrapModel(((RenderOwner) taskLambda2.target).renderModel);
                case 139:
                    return ((RenderOwner) taskLambda2.target).sizeInfo.primary;
                case 140: {
                    // A null itemRef gives null. Otherwise the key is resolved and the provider's
                    // current value is returned.
                    ItemRef itemRef = ((RenderOwner) taskLambda2.target).itemRef;
                    if (itemRef != null) {
                        return ((ValueProvider) LazyProvider4.resolve(itemRef.key)).provider.get();
                    }
                    return null;
                }
                case 141:
                    return ((RenderOwner) taskLambda2.target).sizeInfo.secondary;
                case 142:
                    return ((RenderOwner) taskLambda2.target).titleText;
                case 143:
                    return ((RenderOwner) taskLambda2.target).footerText;
                case 144: {
                    java.util.Set set = SessionScope.KEYS;
                    BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) taskLambda2.target;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                    FbUserSession fbUserSession = fragment.fbUserSession;
                    return new SessionScope(fbUserSession);
                }
                case 145:
                    viewState = ((ThreadHeaderRenderer) taskLambda2.target).threadViewModel;
                    break;
                case 146:
                    return SessionServices.getServiceFor(((ThreadHeaderRenderer) taskLambda2.target).userSession, 164337);
                case 147:
                    return ContextProviders.DEFAULT.provideFor(((ComponentContext3) taskLambda2.target).componentScope.context);
                case 148:
                    return Factories.boxInt(((ThreadHeaderRenderer) taskLambda2.target).threadViewModel.text.length());
                case 149: {
                    // New counter capped at 20 retries.
                    RetryCounter retryCounter = new RetryCounter();
                    retryCounter.maxRetries = 20;
                    return retryCounter;
                }
                case 152: {
                    // Clears field A01, calls A04() and then setImageResource(0), which leaves the
                    // view with no drawable.
                    LottieAnimationView view = (LottieAnimationView) taskLambda2.target;
                    view.A01 = null;
                    view.A04();
                    view.setImageResource(0);
                    return Unit.INSTANCE;
                }
                case 153: {
                    // A null state value is replaced by the empty string, so this case does not
                    // return null.
                    Object value = ((TextState) taskLambda2.target).value.getValue();
                    if (value == null) {
                        return "";
                    }
                    return value;
                }
                case 154:
                    return MultiClickListener2.create(taskLambda2.target, 73);
                case 156: {
                    // Editable.Factory copies the text, so edits to the returned Editable do not
                    // change the source.
                    Editable editable = Editable.Factory.getInstance().newEditable(((EditableSource) taskLambda2.target).getText());
                    Checks.checkResult(editable);
                    return editable;
                }
                case 157:
                    // Cases 157 and 158 return the selection's start and end.
                    return ((EditableSource) taskLambda2.target).getSelection().start;
                case 158:
                    return ((EditableSource) taskLambda2.target).getSelection().end;
                case 159: {
                    PageHost host = (PageHost) taskLambda2.target;
                    return new PageController(host);
                }
                case 160: {
                    // The collector is registered before it is fed the current snapshot, so it
                    // starts with the present items and also receives later changes.
                    CollectLambda collector = CollectLambda.create(ModelUtils.newList(), 130);
                    ItemSource source = (ItemSource) taskLambda2.target;
                    source.addObserver(collector);
                    // The returned registration holds a disposer built from the same source and
                    // collector.
                    collector.invoke(source.snapshot());
                    DisposeLambda disposer = DisposeLambda.create(source, collector, 133);
                    return new ObserverRegistration(disposer);
                }
                case 161: {
                    // Finds the avatar image by its view tag and clears its drawable. If no view
                    // has the tag, nothing happens.
                    ImageView imageView = (ImageView) ((View) taskLambda2.target)
                            .findViewWithTag("AudioMessageAvatarPosePrimitiveComponent");
                    if (imageView != null) {
                        imageView.setImageDrawable(null);
                    }
                    return Unit.INSTANCE;
                }
                case 162: {
                    AnimationHolder holder = (AnimationHolder) taskLambda2.target;
                    // Marks the holder released before releasing the players. The secondary track
                    // is optional.
                    holder.released = true;
                    AnimationPair pair = (AnimationPair) holder.ref.get();
                    pair.primary.player.release();
                    AnimationTrack secondary = pair.secondary;
                    if (secondary != null) {
                        secondary.player.release();
                    }
                    return Unit.INSTANCE;
                }
                case 163: {
                    AnimationSpec spec = (AnimationSpec) taskLambda2.target;
                    // Builds a holder with one primary track and no secondary track.
                    AnimationKey key = AnimationSpec.KEY;
                    Curve curve = spec.curve;
                    float scale = spec.scale;
                    AnimationTarget animationTarget = spec.animationTarget;
                    AnimationTiming timing = spec.timing;
                    TrackOptions trackOptions = new TrackOptions(timing, null, null, null, null);
                    AnimationTrack track = new AnimationTrack(animationTarget, curve, trackOptions, scale, 0L);
                    AnimationPair pair = new AnimationPair(track, null);
                    AnimationHolder holder = new AnimationHolder();
                    holder.ref = ObjectUtils.newReference(pair);
                    long primaryId = pair.primary.id;
                    AnimationTrack secondary = pair.secondary;
                    // Version is one more than the larger track id, with -1 standing in for a
                    // missing secondary. A primary id of 4 with no secondary gives 5.
                    holder.version = Math.max(primaryId, secondary != null ? secondary.id : -1L) + 1L;
                    return holder;
                }
                case 164: {
                    // Returns the referenced pair after a non-null check.
                    Object value = ((AnimationHolder) taskLambda2.target).ref.get();
                    Checks.checkResult(value);
                    return value;
                }
                case 165:
                    return ((ResultHolder) taskLambda2.target).value;
                case 166: {
                    // Unlike case 152, this clears the A09 collection and leaves A01 untouched.
                    LottieAnimationView view = (LottieAnimationView) taskLambda2.target;
                    view.A04();
                    view.A09.clear();
                    view.setImageResource(0);
                    return Unit.INSTANCE;
                }
                case 167: {
                    Closeable closeable = (Closeable) taskLambda2.target;
                    // A null target is skipped. An IOException from close() reaches the caller
                    // through sneakyThrow.
                    if (closeable != null) {
                        closeable.close();
                    }
                    return Unit.INSTANCE;
                }
                case 168:
                    return loadContacts(taskLambda2);
                case 169: {
                    // Builds an intent from the request's URI and MIME type, sets the package
                    // extra to the fixed browser package string and adds the default flags.
                    IntentBuilder builder = new IntentBuilder();
                    LinkRequest request = (LinkRequest) taskLambda2.target;
                    builder.setDataAndType(request.uri, request.type);
                    builder.putExtra(LinkRequest.EXTRA_PACKAGE, "com.android.chrome");
                    builder.addDefaultFlags();
                    return builder.build();
                }
                default:
                    return null;
            }
            // Shared by cases 132 and 145. Only a ThreadValue that is not loading triggers the
            // action, and any other value does nothing.
            Object value = viewState.stateFlow.getValue();
            if (value instanceof ThreadValue) {
                ThreadValue threadValue = (ThreadValue) value;
                if (!threadValue.loading) {
                    // The handler is resolved from the descriptor built for this view state. It
                    // gets the thread key, which must be non-null, and null as its second
                    // argument.
                    ThreadDescriptor descriptor = ThreadViewState.buildDescriptor(viewState);
                    ThreadKey threadKey = viewState.threadKey;
                    Checks.checkNotNull(threadKey);
                    ((ThreadActionHandler) LazyProvider4.resolve(descriptor.handlerKey)).handle(threadKey, null);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unwraps two levels: the target is an ItemTaskHolder whose own target is a supplier, and
     * invoking the supplier yields the Calendar. Cases 9 to 13 change that Calendar in place, so a
     * supplier that returned a shared instance would see those changes.
     */
    @NeverInline
    public static Calendar getCalendarValue(TaskLambda2 taskLambda2) {
        return (Calendar) ((SwitchSupplier) ((ItemTaskHolder) taskLambda2.target).target).invoke();
    }

    /**
     * Wraps a new task in a lazy value from LazyFactory, passing n2 as its mode argument.
     */
    public static LazyValue createDeferred(Integer n2, Object object, int n3) {
        return LazyFactory.lazyWithMode(n2, new TaskLambda2(object, n3));
    }

    /**
     * Wraps a new task in a lazy value from LazyFactory. Case 84 uses it for the three promotion
     * action holders.
     */
    @NeverInline
    public static LazyImpl createTask(Object object, int n2) {
        return LazyFactory.lazy(new TaskLambda2(object, n2));
    }

    /**
     * Builds a plain task, for example to chain steps such as case 100 as a timeout, 16 as a
     * playback callback or 94 posted to a sink.
     */
    public static TaskLambda2 create(Object object, int n2) {
        return new TaskLambda2(object, n2);
    }

    /**
     * Field 11 is Calendar.HOUR_OF_DAY, and fields 12 to 14 are minute, second and millisecond.
     * The date is kept, so 14:37:05.250 with n2 = 19 becomes 19:00:00.000 on the same day.
     */
    @NeverInline
    public static void setTimeOfDay(Calendar calendar, int n2) {
        calendar.set(11, n2);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    /**
     * Runs the task selected by type. Cases that produce a value return it, cases that only act
     * break and return Unit.INSTANCE, and numbers with no case here go to dispatchCase().
     */
    @Override
    public Object invoke() {
        int type = this.type;
        switch (type) {
            case 0:
                return ((TileOwner) target).peekState.peekOpen;
            case 1: {
                // Runs the open handler with the session. This case always returns false, whatever
                // the handler does.
                FbUserSession session = ((TileOwner) target).userSession;
                Checks.checkParameter(session, 0);
                TileActions.OPEN_HANDLER.invoke(session);
                return false;
            }
            case 2:
                // Returns the target itself, unchanged.
                return target;
            case 3:
                // Cases 3 and 4 fetch different services for the owner's user session.
                return ContextServiceLocator.get(((TileOwner) target).userSession, 148273);
            case 4:
                return ContextServiceLocator.get(((TileOwner) target).userSession, 164245);
            case 5: {
                // Cases 5 and 6 build two different holder types, each with the non-null store and
                // a map from CollectionUtils2.newMap().
                UpsellPrefsStore store = (UpsellPrefsStore) target;
                Checks.checkNotNull(store);
                PrefsHolderA holder = new PrefsHolderA();
                holder.store = store;
                holder.value = CollectionUtils2.newMap();
                return holder;
            }
            case 6: {
                UpsellPrefsStore store = (UpsellPrefsStore) target;
                Checks.checkNotNull(store);
                PrefsHolderB holder = new PrefsHolderB();
                holder.store = store;
                holder.value = CollectionUtils2.newMap();
                return holder;
            }
            case 7:
                // The touch slop from UiUtils is converted to a float.
                return (float) UiUtils.getTouchSlop(((ComponentContext3) target).componentScope.context);
            case 8: {
                MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment) target;
                // getExperimentConfig() is called only for its effect. The value returned is the
                // boolean config flag for the fragment's session.
                fragment.getExperimentConfig();
                return CoroutineUtils.getBoolean(ConfigAccess.forSession(fragment.userSession), 72625916995504715L);
            }
            case 9: {
                // Same date as the supplied calendar, at 19:00:00.000.
                Calendar calendar = getCalendarValue(this);
                setTimeOfDay(calendar, 19);
                return calendar;
            }
            case 10: {
                Calendar calendar = getCalendarValue(this);
                // Field 6 is DAY_OF_YEAR, and add() carries into the next year when needed: day
                // 365 of a non-leap year becomes day 1. The time is then set to 19:00.
                calendar.add(6, 1);
                setTimeOfDay(calendar, 19);
                return calendar;
            }
            case 11: {
                Calendar calendar = getCalendarValue(this);
                // Case 11 keeps the date at 09:00. Case 12 moves one day ahead first.
                setTimeOfDay(calendar, 9);
                return calendar;
            }
            case 12: {
                Calendar calendar = getCalendarValue(this);
                calendar.add(6, 1);
                setTimeOfDay(calendar, 9);
                return calendar;
            }
            case 13: {
                Calendar calendar = getCalendarValue(this);
                // Adds one hour and keeps minutes and seconds. Passing midnight also moves the
                // date.
                calendar.add(11, 1);
                return calendar;
            }
            case 14:
            case 15: {
                // Cases 14 and 15 share this body: cancel if a cancellable is present, otherwise
                // do nothing.
                Cancellable cancellable = ((CancellableHolder) target).cancellable;
                if (cancellable != null) {
                    cancellable.onCancel();
                }
                break;
            }
            // Case 16 stops the voice prompt. Case 17 passes a case 16 task to playPrompt as its
            // second argument.
            case 16:
                ((VoicemailPromptHandler) target).stopVoicePrompt();
                break;
            case 17: {
                VoicemailPromptHandler handler = (VoicemailPromptHandler) target;
                ((RtcAudioHandler) LazyProvider4.resolve(handler.audioManager))
                        .playPrompt(((RingtoneSource) LazyProvider4.resolve(handler.voicePromptRef)).uri, create(handler, 16));
                break;
            }
            case 18: {
                VoicemailPromptHandler handler = (VoicemailPromptHandler) target;
                // Stops current audio, logs the completion event and hides before running case 17.
                // The prompt is therefore played again only after the previous one is stopped.
                Function0 playPrompt = create(handler, 17);
                ((RtcAudioHandler) LazyProvider4.resolve(handler.audioManager)).stop();
                VoicemailLogger.logEvent("VOICE_PROMPT_COMPLETE");
                handler.onHide.invoke();
                playPrompt.invoke();
                break;
            }
            case 19: {
                VoicemailPromptHandler handler = (VoicemailPromptHandler) target;
                // Same stop, log and hide sequence as case 18, but it runs the supplier from
                // SwitchSupplier.of(152) instead of replaying.
                Function0 onComplete = SwitchSupplier.of(152);
                ((RtcAudioHandler) LazyProvider4.resolve(handler.audioManager)).stop();
                VoicemailLogger.logEvent("VOICE_PROMPT_COMPLETE");
                handler.onHide.invoke();
                onComplete.invoke();
                // The controller is turned off only when the handler's enabled flag is set.
                if (handler.enabled) {
                    handler.controller.setEnabled(false);
                }
                break;
            }
            case 20: {
                // The recorder gets the holder's context and image source, a config built from the
                // holder, and true as its last argument.
                AudioRecordingHolder holder = (AudioRecordingHolder) target;
                Context context = holder.context;
                ImageSource imageSource = holder.imageSource;
                RecordConfig config = AudioRecordingHolder.buildConfig(holder);
                return new AudioRecorder(context, config, imageSource, true);
            }
            case 21:
            case 23:
                // Cases 21 and 23 return the holder's value. Case 22 returns the unwrapped target.
                return ((SimpleHolder) target).value;
            case 22:
                return DrawableFactory.unwrap(target);
            case 24: {
                // The editor action listener is cleared only if the text view is found.
                TextView textView = ViewFinder.findTextView((View) target, R.id.id_0x7f0b10ef);
                if (textView != null) {
                    textView.setOnEditorActionListener(null);
                }
                break;
            }
            // Case 25 clears the query change listener. Case 26 clears both focus listeners of the
            // search view.
            case 25:
                ((SearchView) target).mOnQueryChangeListener = null;
                break;
            case 26: {
                SearchView searchView = (SearchView) target;
                searchView.mOnQueryTextFocusChangeListener = null;
                searchView.setOnFocusChangeListener(null);
                break;
            }
            case 27: {
                View view = (View) target;
                // The keyboard is requested only when the view actually takes focus, because
                // showSoftInput works on the focused view.
                if (view.requestFocus()) {
                    InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(view, 0);
                    }
                }
                break;
            }
            case 28:
                return UiHelpers.lookup(((ItemListHolder24) target).items, 82644);
            case 29: {
                // Returns "" when there is no title source or its text is null, so callers get a
                // string, not null.
                TitleSource titleSource = ((SessionTitleHolder) target).titleSource;
                if (titleSource != null) {
                    String title = titleSource.model.threadSummary.getTitleInfo().text;
                    if (title == null) {
                        return "";
                    }
                    return title;
                }
                return "";
            }
            case 30: {
                // Cases 30 and 31 require a session and fail the null check without one. They
                // differ only in the service fetched.
                FbUserSession session = ((SessionTitleHolder) target).userSession;
                if (session == null) {
                    CoroutineUtils.failNullCheck();
                    throw ExceptionFactory.createAndThrow();
                }
                return SessionServices.getServiceFor(session, 213141);
            }
            case 31: {
                FbUserSession session = ((SessionTitleHolder) target).userSession;
                if (session == null) {
                    CoroutineUtils.failNullCheck();
                    throw ExceptionFactory.createAndThrow();
                }
                return SessionServices.getServiceFor(session, 213142);
            }
            case 32:
                return buildLayoutSpec(((SizeBox) target).size);
            case 33: {
                // Relative unit with no width. For size 1 the values are 29.26, 16.632 and 20.02,
                // with -8 and 16 fixed.
                float size = ((SizeBox) target).size;
                SizeUnit unit = SizeUnit.RELATIVE;
                return new LayoutSpec(unit, null, 29.259998F * size, size * 16.632F, -8.0F, 16.0F, size * 20.02F);
            }
            case 34:
                return buildLayoutSpec(((SizeBoxB) target).size);
            case 35: {
                float size = ((SizeBoxB) target).size;
                // Absolute variant with a width of 33.44 times the size. For size 1 the values are
                // 33.44, 31.68, 19.008 and 22.88.
                Float width = 33.44F * size;
                SizeUnit unit = SizeUnit.ABSOLUTE;
                return new LayoutSpec(unit, width, 31.68F * size, 19.008F * size, -4.0F, 10.0F, size * 22.88F);
            }
            case 36: {
                float size = ((SizeBoxB) target).size;
                SizeUnit unit = SizeUnit.RELATIVE;
                // Relative variant with larger fixed offsets of -16 and 24. For size 1 the values
                // are 24.12, 14.472 and 17.42.
                return new LayoutSpec(unit, null, 24.12F * size, size * 14.472001F, -16.0F, 24.0F, size * 17.42F);
            }
            case 37:
                ((LithoView) target).A16(null);
                break;
            case 38:
                // Adds integer event 82 to the state holder.
                UiUtils.addIntEvent((MutableStateHolder2) target, 82);
                break;
            case 39: {
                ThreadViewMediaSendTrigger trigger = (ThreadViewMediaSendTrigger) target;
                return new MediaSendTriggerAdapter(trigger);
            }
            case 40: {
                TennisScoreComponent component = (TennisScoreComponent) target;
                // With a serve state, returns a solid drawable in the color the scheme resolves
                // for that state. Otherwise it returns a left-to-right handle with the model's
                // start and end colors, and the model must then be non-null.
                if (component.serveState != null) {
                    GradientDrawable drawable = new GradientDrawable();
                    int serveState = component.serveState.intValue();
                    drawable.setColor(ColorHelper.resolveColor(component.colorScheme, serveState));
                    return drawable;
                }
                int[] colors = new int[2];
                GradientColors gradientColors = component.model;
                Checks.checkNotNull(gradientColors);
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                colors[0] = gradientColors.startColor;
                colors[1] = gradientColors.endColor;
                return new DrawableHandle(orientation, colors);
            }
            case 41: {
                Locale locale = ((TennisScoreComponent) target).locale;
                Checks.checkNotNull(locale);
                // Builds bidi, integer-number and list formatters for the component's locale. The
                // integer NumberFormat formats without fraction digits.
                LocaleFormatters formatters = new LocaleFormatters();
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(locale);
                Checks.checkResult(bidiFormatter);
                formatters.bidiFormatter = bidiFormatter;
                NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);
                Checks.checkResult(numberFormat);
                formatters.numberFormat = numberFormat;
                ListFormatter listFormatter = ListFormatter.getInstance(locale);
                Checks.checkResult(listFormatter);
                formatters.listFormatter = listFormatter;
                return formatters;
            }
            case 42:
                return ModelUtils.fromScheme(((TennisScoreComponent) target).colorScheme.toScheme());
            // Cases 43 and 155 simply invoke the target function.
            case 43:
            case 155:
                ((Function0) target).invoke();
                break;
            case 44:
            case 45: {
                java.util.Set set = WarpMessengerPluginImplementation.SHARED_SET;
                return CollectionUtils2.newSet();
            }
            // The player is released only if one exists, and that path requires a user session.
            // The activity finishes in both paths unless the null check throws.
            case 46: {
                GenericXmaYoutubePlayerScreenActivity activity = (GenericXmaYoutubePlayerScreenActivity) target;
                PlayerReleaser releaser = activity.releasable;
                if (releaser != null) {
                    if (activity.userSession == null) {
                        CoroutineUtils.failNullCheck();
                        throw ExceptionFactory.createAndThrow();
                    }
                    releaser.release();
                }
                activity.finish();
                break;
            }
            case 47: {
                // Looks up the service instance and binds it to the target.
                Object instance = ServiceLocator.get(83454);
                ObjectUtils.bind(target, instance);
                break;
            }
            case 48: {
                // requireContext() throws IllegalStateException when the fragment is not attached.
                Context context = ((Fragment) target).requireContext();
                ContextHolder3 holder = new ContextHolder3();
                holder.context = context;
                return holder;
            }
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
                // Cases 49 to 77 share one body: force the lazy value, treat it as a
                // ViewModelStoreOwner and return its store.
                return ((ViewModelStoreOwner) ((LazyValue) target).getValue()).getViewModelStore();
            case 78: {
                // Builds an open-addressing map from each int in the array to its position, for
                // later lookup of a value's index.
                int[] values = (int[]) Values.unwrap(target);
                Checks.checkNotNull(values);
                IntIndexMap indexMap = new IntIndexMap();
                // Capacity: smallest power of two that is at least twice the number of values.
                int capacity = 2;
                int length;
                // Capacity doubles until it holds twice the count. For 3 values, 2 and 4 are below
                // 6 and 8 is not, so the capacity is 8 and the mask 7. An empty array keeps
                // capacity 2.
                while (true) {
                    length = values.length;
                    if (capacity >= length * 2) {
                        break;
                    }
                    capacity <<= 1;
                }
                // Capacity is a power of two, so capacity - 1 is a mask of low bits that works
                // like a cheap modulo.
                int mask = indexMap.mask = capacity - 1;
                int[] keys = new int[capacity];
                indexMap.keys = keys;
                int[] slots = new int[capacity];
                indexMap.slots = slots;
                // Open addressing with linear probing; a slot holds index + 1, 0 means empty.
                int index = 0;
                while (index < length) {
                    int value = values[index];
                    // A multiplicative hash whose high 16 bits are then folded into the low bits,
                    // so values that differ only in high bits still spread across the masked
                    // slots.
                    int hash = value * -1640531527;
                    int slot = hash ^ hash >>> 16;
                    while (true) {
                        // Masking on every pass also wraps slot++ from the last slot back to 0.
                        slot &= mask;
                        // Probing stops at an empty slot or at the slot already holding this
                        // value. At least half the slots stay empty, so the loop always ends.
                        if (slots[slot] == 0 || keys[slot] == value) {
                            break;
                        }
                        slot++;
                    }
                    keys[slot] = value;
                    index++;
                    // A repeated value reuses its slot, and its stored index is overwritten. For
                    // values {5, 5} the slot ends with 2, so the last occurrence wins.
                    slots[slot] = index;
                }
                return indexMap;
            }
            case 79: {
                // Clears the list in the unwrapped view's A0R field. A null view or null list is
                // skipped.
                RecyclerView recyclerView = (RecyclerView) DrawableFactory.unwrap(target);
                if (recyclerView != null) {
                    List list = recyclerView.A0R;
                    if (list != null) {
                        list.clear();
                    }
                }
                break;
            }
            // Dispatches the config default value to the state holder.
            case 80:
                ((MutableStateHolder2) target).dispatch(ConfigAccess.defaultValue());
                break;
            case 81: {
                // Removes the decoration if a RecyclerView is set, unregisters this listener from
                // the view, marks it detached and resets the items.
                AttachStateListener attachStateListener = (AttachStateListener) target;
                RecyclerView recyclerView = attachStateListener.recyclerView;
                if (recyclerView != null) {
                    recyclerView.removeItemDecoration(attachStateListener.decoration);
                }
                attachStateListener.view.removeOnAttachStateChangeListener(attachStateListener);
                AttachStateListener.setAttached(attachStateListener, false);
                EmptyList empty = EmptyList.INSTANCE;
                // The view is rebound with the empty list only when the items are not already
                // empty, which avoids a needless rebind.
                if (!empty.equals(attachStateListener.items)) {
                    attachStateListener.items = empty;
                    ViewAnimations.bind(attachStateListener.view, empty);
                }
                break;
            }
            // The first service lookup is made only for its effect. The activity then serves as
            // both context and activity of the new state.
            case 82: {
                ServiceLocator.get(132816);
                QpInterstitialChainActivity activity = (QpInterstitialChainActivity) target;
                Checks.checkNotNull(activity);
                QpInterstitialState state = new QpInterstitialState();
                state.context = activity;
                state.activity = activity;
                state.optionalListener = ProviderFactory2.provide(443);
                state.second = ServiceLocator8.lookup(98315);
                state.third = ServiceLocator8.lookup(442);
                state.first = ProviderFactory2.provideById(213080);
                return state;
            }
            case 83:
                ((ImpressionLogger) LazyProvider4.resolve(((PromotionController2) target).loggerRef)).logImpressions();
                break;
            // The holder is built first so the three lazy tasks can capture it: 86 is primary, 87
            // secondary and 85 dismiss.
            case 84: {
                QuickPromotionDefinition.Creative creative = ((QuickPromotionState2) target).promotion.getCreative();
                PromotionTasks tasks = new PromotionTasks();
                tasks.creative = creative;
                tasks.primaryTask = createTask(tasks, 86);
                tasks.secondaryTask = createTask(tasks, 87);
                tasks.dismissTask = createTask(tasks, 85);
                return tasks;
            }
            case 85: {
                // Cases 85 to 87 share one pattern: wrap the creative's action in a new holder, or
                // return null when the creative has no such action.
                QuickPromotionDefinition.Action action = ((PromotionTasks) target).creative._dismissAction;
                if (action == null) {
                    return null;
                }
                ActionHolder holder = new ActionHolder();
                holder.action = action;
                return holder;
            }
            case 86: {
                QuickPromotionDefinition.Action action = ((PromotionTasks) target).creative._primaryAction;
                if (action == null) {
                    return null;
                }
                ActionHolder holder = new ActionHolder();
                holder.action = action;
                return holder;
            }
            case 87: {
                QuickPromotionDefinition.Action action = ((PromotionTasks) target).creative._secondaryAction;
                if (action == null) {
                    return null;
                }
                ActionHolder holder = new ActionHolder();
                holder.action = action;
                return holder;
            }
            case 88: {
                // Every element of the target must be Invalidatable, or the cast throws partway
                // through the loop.
                Iterator iterator = ObjectUtils.iteratorOf(target);
                while (iterator.hasNext()) {
                    ((Invalidatable) iterator.next()).invalidate();
                }
                break;
            }
            case 89: {
                Iterator iterator = ObjectUtils.iteratorOf(target);
                while (iterator.hasNext()) {
                    ViewManager viewManager = (ViewManager) iterator.next();
                    // An existing map is replaced with a new one, and a null field stays null.
                    if (viewManager.A01 != null) {
                        viewManager.A01 = CollectionUtils2.newHashMap();
                    }
                }
                break;
            }
            case 90:
                return resetTextView(this);
            // Cases 91 and 92 forward onReady and onStop to the listener's delegate.
            case 91:
                ((StateListener) target).delegate.onReady();
                break;
            case 92:
                ((StateListener) target).delegate.onStop();
                break;
            case 93: {
                SelfiePreparation preparation = (SelfiePreparation) target;
                Integer state = preparation.state;
                // Timeout path for preparation. Unless the state is FOUR, FIVE or SIX (compared by
                // identity), it cancels and then fails the sink with the "did not finish"
                // exception.
                if (state != IntegerValues.FOUR && state != IntegerValues.SIX && state != IntegerValues.FIVE) {
                    preparation.cancel();
                    preparation.sink.fail(CollectionUtils2.newException("Selfie recording preparation did not finish"));
                }
                break;
            }
            case 94: {
                SelfiePreparation preparation = (SelfiePreparation) target;
                // Cases 94 and 96 form a two-signal handshake from state 1. The first arrival
                // records itself: 94 moves to 3, 96 moves to 2. The second finds the partner's
                // state, moves to FOUR, cancels the callback and starts camera recording. Other
                // states are ignored, so a repeated signal does nothing.
                int state = preparation.state.intValue();
                if (state == 1) {
                    preparation.state = IntegerValues.THREE;
                } else if (state == 2) {
                    preparation.state = IntegerValues.FOUR;
                    PendingCallback callback = preparation.callback;
                    if (callback != null) {
                        callback.cancel();
                    }
                    preparation.camera.setRecording(true);
                }
                break;
            }
            case 95: {
                SelfiePreparation preparation = (SelfiePreparation) target;
                // Posts case 94 through the sink instead of running it here.
                preparation.sink.post(create(preparation, 94));
                break;
            }
            case 96: {
                SelfiePreparation preparation = (SelfiePreparation) target;
                int state = preparation.state.intValue();
                if (state == 1) {
                    preparation.state = IntegerValues.TWO;
                } else if (state == 3) {
                    preparation.state = IntegerValues.FOUR;
                    PendingCallback callback = preparation.callback;
                    if (callback != null) {
                        callback.cancel();
                    }
                    preparation.camera.setRecording(true);
                }
                break;
            }
            case 97: {
                PendingCallback pendingCallback = (PendingCallback) target;
                // The callback runs only while done is false. This case does not set done itself.
                if (!pendingCallback.done) {
                    pendingCallback.callback.invoke();
                }
                break;
            }
            // Case 150 resets the sticker view. Case 151 clears the element's value if the ref
            // holds one.
            case 150:
                ((StickerDraweeView) target).reset();
                break;
            case 151: {
                ElementValue element = (ElementValue) ((Ref.ObjectRef) target).element;
                if (element != null) {
                    element.value = null;
                }
                break;
            }
            default:
                // Numbers with no inline case go to the second table, which returns null for those
                // it does not know.
                return dispatchCase(this, type);
        }
        // Result for cases that only act and break out of the switch.
        return Unit.INSTANCE;
    }

    /**
     * T is inferred as RuntimeException at call sites, so a checked throwable can be rethrown
     * without wrapping. The erased cast does nothing at runtime, so the original exception
     * propagates unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
