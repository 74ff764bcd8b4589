/*
 * Runs one of many suspend bodies as a two-argument suspend function, with the body chosen by
 * $diy$classID and its inputs held in the untyped fields primary, secondary, tertiary and owner.
 * create copies the fields a variant needs into a fresh instance bound to a new continuation; for
 * some variants it also stores the receiver argument in the field that body reads. invoke takes
 * the instance CoreCalls.createFor returns and starts it with Unit. invokeSuspend is a resumable
 * state machine: each body checks label, unwraps the prior result, sets label before every
 * suspending call and returns COROUTINE_SUSPENDED when that call suspends. Labeled blocks give the
 * bodies shared endings.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchSectionService;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotSearchService;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingTeeHandshakeHandler;
import com.facebook.payments.dcp.xapp.controller.purchase.ConsumePurchaseController;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.applaunch.strategy.facebook.matchingaccount.FacebookMatchingAccountStrategy;
import com.facebook.xapp.applaunch.strategy.facebook.profileplus.PageProfilePlusStrategy;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.service.ImagineSharedNetworkService;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

import libraries.zero.capi.ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.jvm.internal.Boxing;

/**
 * Several suspend lambda bodies merged into one class; {@link #$diy$classID} selects the body.
 */
public final class SuspendTaskContinuation extends SuspendLambda implements SuspendBiFunction {
    /**
     * Resume step of the running body. It is 0 on the first call, then whatever value the body
     * stored just before its latest suspending call, so the next resume jumps to the code after
     * that call. A body that finds a step it never sets throws CoreCalls.resumeBeforeInvoke.
     * Bodies with no suspending call accept only 0, so resuming them a second time also throws.
     */
    public int label;
    /**
     * Fixed variant number that selects the body in both create and invokeSuspend. create passes
     * the same number to the copy, so a copy always runs the body of the instance it came from. In
     * invokeSuspend any ID outside 0 to 34 runs the default body, and create gives such an ID the
     * number 35 in the copy.
     */
    public final int $diy$classID;
    /**
     * The four Object fields carry each body's captured values and, for some variants, the
     * receiver argument. Their meaning depends on the variant, and the bodies cast them on use.
     * Before suspending, bodies null out fields they will not read again. Some write a field back
     * so that a value survives into a later step, as variant 15 does with its status code in
     * tertiary.
     */
    public Object primary;
    public Object tertiary;
    public Object secondary;
    /**
     * Usually the object the body acts on, such as a fragment, controller, repository, handler or
     * service. Variant 28 instead receives its polled generation state here from create, and its
     * body replaces or clears that value between steps.
     */
    public Object owner;

    /**
     * Builds variant 0 with the preference store in secondary and the key in primary. create later
     * puts the receiver argument into tertiary, which the body reads as the channel to feed.
     */
    public SuspendTaskContinuation(FbSharedPreferences preferences, PrefKey key, TaskContinuation continuation) {
        super(2, continuation);
        $diy$classID = 0;
        secondary = preferences;
        primary = key;
    }

    /**
     * Three-value constructor. Its parameters come in the order primary, owner, secondary, which
     * differs from the field order. create calls it for variants 8, 13 and 15, which take no
     * receiver. It also calls it for variants 6, 20, 21, 29 and 31, and then stores the receiver
     * in tertiary.
     */
    public SuspendTaskContinuation(Object primary, Object owner, Object secondary, TaskContinuation continuation,
            int variant) {
        super(2, continuation);
        $diy$classID = variant;
        this.owner = owner;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Four-value constructor, taking primary, secondary, tertiary and owner in that order. create
     * uses it for every variant whose body reads all four fields and ignores the receiver
     * argument.
     */
    public SuspendTaskContinuation(Object primary, Object secondary, Object tertiary, Object owner,
            TaskContinuation continuation, int variant) {
        super(2, continuation);
        $diy$classID = variant;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Two-value constructor with primary and owner. After calling it, create stores the receiver
     * in secondary for variants 2, 3, 7 and 34, whose bodies read secondary as a collector or a
     * channel. For variant 25 create stores no receiver.
     */
    public SuspendTaskContinuation(Object primary, Object owner, TaskContinuation continuation, int variant) {
        super(2, continuation);
        $diy$classID = variant;
        this.owner = owner;
        this.primary = primary;
    }

    /**
     * Owner-only constructor. create puts the receiver into primary for variant 27 and for the
     * default variant; the default body reads primary as the channel it feeds.
     */
    public SuspendTaskContinuation(Object owner, TaskContinuation continuation, int variant) {
        super(2, continuation);
        $diy$classID = variant;
        this.owner = owner;
    }

    /**
     * Builds variant 28. The channel goes into primary, where the body reads it as the emitter,
     * the done flag goes into tertiary and the attempt counter into secondary. create then stores
     * the receiver in owner, which the body reads as the polled generation state.
     */
    public SuspendTaskContinuation(TaskContinuation continuation, BoolHolder done, IntHolder attempts,
            ProducerChannel channel) {
        super(2, continuation);
        $diy$classID = 28;
        primary = channel;
        tertiary = done;
        secondary = attempts;
    }

    /**
     * Makes a new instance of the same variant bound to continuation, copying only the fields that
     * variant's body reads; this instance is left unchanged. Each case loads the fields into
     * locals and breaks to the labeled block whose tail calls the matching constructor. The tails
     * follow the blocks from innermost to outermost, so breaking an outer label skips every inner
     * tail. Only tails that explicitly store the receiver keep it; the others drop it.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        Object fullOwner;
        Object fullSecondary;
        Object fullTertiary;
        Object fullPrimary;
        int fullVariant;
        fourValues: {
            Object twoOwner;
            Object twoPrimary;
            int twoVariant;
            SuspendTaskContinuation twoCopy;
            twoValues: {
                SuspendTaskContinuation receiverCopy;
                Object receiverPrimary;
                Object receiverOwner;
                Object receiverSecondary;
                int receiverVariant;
                threeWithReceiver: {
                    Object plainOwner;
                    Object plainSecondary;
                    Object plainPrimary;
                    int plainVariant;
                    threeValues: {
                        Object singleOwner;
                        int singleVariant;
                        switch ($diy$classID) {
                            // Variant 0 is rebuilt through its typed constructor, and the receiver
                            // is stored in tertiary, which is the field its body reads as the
                            // channel.
                            case 0:
                                {
                                    FbSharedPreferences preferences = (FbSharedPreferences) secondary;
                                    PrefKey key = (PrefKey) primary;
                                    receiverCopy = new SuspendTaskContinuation(preferences, key, continuation);
                                    receiverCopy.tertiary = value;
                                    return receiverCopy;
                                }
                            case 1:
                                fullOwner = owner;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullPrimary = primary;
                                fullVariant = 1;
                                break fourValues;
                            case 2:
                                twoOwner = owner;
                                twoPrimary = primary;
                                twoVariant = 2;
                                break twoValues;
                            case 3:
                                twoOwner = owner;
                                twoPrimary = primary;
                                twoVariant = 3;
                                break twoValues;
                            case 4:
                                fullTertiary = tertiary;
                                fullOwner = owner;
                                fullSecondary = secondary;
                                fullPrimary = primary;
                                fullVariant = 4;
                                break fourValues;
                            case 5:
                                fullTertiary = tertiary;
                                fullSecondary = secondary;
                                fullPrimary = primary;
                                fullOwner = owner;
                                fullVariant = 5;
                                break fourValues;
                            case 6:
                                receiverPrimary = primary;
                                receiverOwner = owner;
                                receiverSecondary = secondary;
                                receiverVariant = 6;
                                break threeWithReceiver;
                            case 7:
                                {
                                    Object capturedPrimary = primary;
                                    Object capturedOwner = owner;
                                    // Variant 7 keeps primary and owner and stores the receiver in
                                    // secondary, which its body reads as the channel that receives
                                    // listener events.
                                    twoCopy = new SuspendTaskContinuation(capturedPrimary, capturedOwner, continuation, 7);
                                    twoCopy.secondary = value;
                                    return twoCopy;
                                }
                            case 8:
                                plainOwner = owner;
                                plainSecondary = secondary;
                                plainPrimary = primary;
                                plainVariant = 8;
                                break threeValues;
                            case 9:
                                fullSecondary = secondary;
                                fullOwner = owner;
                                fullTertiary = tertiary;
                                fullPrimary = primary;
                                fullVariant = 9;
                                break fourValues;
                            case 10:
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullVariant = 10;
                                break fourValues;
                            case 11:
                                fullSecondary = secondary;
                                fullOwner = owner;
                                fullTertiary = tertiary;
                                fullPrimary = primary;
                                fullVariant = 11;
                                break fourValues;
                            case 12:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullSecondary = secondary;
                                fullVariant = 12;
                                break fourValues;
                            case 13:
                                plainSecondary = secondary;
                                plainOwner = owner;
                                plainPrimary = primary;
                                plainVariant = 13;
                                break threeValues;
                            case 14:
                                fullOwner = owner;
                                fullTertiary = tertiary;
                                fullSecondary = secondary;
                                fullPrimary = primary;
                                fullVariant = 14;
                                break fourValues;
                            case 15:
                                plainSecondary = secondary;
                                plainPrimary = primary;
                                plainOwner = owner;
                                plainVariant = 15;
                                break threeValues;
                            case 16:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullSecondary = secondary;
                                fullVariant = 16;
                                break fourValues;
                            case 17:
                                fullOwner = owner;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullPrimary = primary;
                                fullVariant = 17;
                                break fourValues;
                            case 18:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullVariant = 18;
                                break fourValues;
                            case 19:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullVariant = 19;
                                break fourValues;
                            case 20:
                                receiverSecondary = secondary;
                                receiverPrimary = primary;
                                receiverOwner = owner;
                                receiverVariant = 20;
                                break threeWithReceiver;
                            case 21:
                                receiverSecondary = secondary;
                                receiverPrimary = primary;
                                receiverOwner = owner;
                                receiverVariant = 21;
                                break threeWithReceiver;
                            case 22:
                                fullSecondary = secondary;
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullVariant = 22;
                                break fourValues;
                            case 23:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullVariant = 23;
                                break fourValues;
                            case 24:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullSecondary = secondary;
                                fullTertiary = tertiary;
                                fullVariant = 24;
                                break fourValues;
                            // Variant 25 copies only primary and owner and keeps no receiver. Its
                            // body reads neither secondary nor tertiary; it only clears them
                            // before suspending.
                            case 25:
                                {
                                    Object capturedOwner = owner;
                                    Object capturedPrimary = primary;
                                    return new SuspendTaskContinuation(capturedPrimary, capturedOwner, continuation, 25);
                                }
                            case 26:
                                fullOwner = owner;
                                fullSecondary = secondary;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullVariant = 26;
                                break fourValues;
                            case 27:
                                singleOwner = owner;
                                singleVariant = 27;
                                // Variant 27 leaves the switch and reaches the single-value tail
                                // directly below it, the same tail the default case uses.
                                break;
                            case 28:
                                {
                                    // Variant 28 re-casts its three captured fields for the typed
                                    // constructor and stores the receiver in owner, where its body
                                    // expects the polled generation state.
                                    ProducerChannel channel = (ProducerChannel) primary;
                                    BoolHolder done = (BoolHolder) tertiary;
                                    IntHolder attempts = (IntHolder) secondary;
                                    SuspendTaskContinuation copy = new SuspendTaskContinuation(continuation, done,
                                            attempts, channel);
                                    copy.owner = value;
                                    return copy;
                                }
                            case 29:
                                receiverOwner = owner;
                                receiverSecondary = secondary;
                                receiverPrimary = primary;
                                receiverVariant = 29;
                                break threeWithReceiver;
                            case 30:
                                fullOwner = owner;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullSecondary = secondary;
                                fullVariant = 30;
                                break fourValues;
                            case 31:
                                receiverOwner = owner;
                                receiverSecondary = secondary;
                                receiverPrimary = primary;
                                receiverVariant = 31;
                                break threeWithReceiver;
                            case 32:
                                fullOwner = owner;
                                fullTertiary = tertiary;
                                fullPrimary = primary;
                                fullSecondary = secondary;
                                fullVariant = 32;
                                break fourValues;
                            case 33:
                                fullOwner = owner;
                                fullSecondary = secondary;
                                fullPrimary = primary;
                                fullTertiary = tertiary;
                                fullVariant = 33;
                                break fourValues;
                            case 34:
                                twoOwner = owner;
                                twoPrimary = primary;
                                twoVariant = 34;
                                break twoValues;
                            // Any ID without its own case gets variant number 35 in the copy;
                            // invokeSuspend runs the default body for it.
                            default:
                                singleOwner = owner;
                                singleVariant = 35;
                                break;
                        }
                        // Single-value tail for variant 27 and the default case. Only owner is
                        // copied, and the receiver goes into primary.
                        SuspendTaskContinuation singleCopy = new SuspendTaskContinuation(singleOwner, continuation,
                                singleVariant);
                        singleCopy.primary = value;
                        return singleCopy;
                    }
                    // Three-value tail for variants 8, 13 and 15. The receiver argument is not
                    // kept.
                    return new SuspendTaskContinuation(plainPrimary, plainOwner, plainSecondary, continuation,
                            plainVariant);
                }
                // Tail for variants 6, 20, 21, 29 and 31. Three fields are copied, and the
                // receiver goes into tertiary. Those bodies read tertiary as a request token, a
                // generation state, a message list or a coroutine scope.
                receiverCopy = new SuspendTaskContinuation(receiverPrimary, receiverOwner, receiverSecondary,
                        continuation, receiverVariant);
                receiverCopy.tertiary = value;
                return receiverCopy;
            }
            // Tail for variants 2, 3 and 34. primary and owner are copied, and the receiver goes
            // into secondary, which those bodies use as the collector they emit to.
            twoCopy = new SuspendTaskContinuation(twoPrimary, twoOwner, continuation, twoVariant);
            twoCopy.secondary = value;
            return twoCopy;
        }
        // Four-value tail. The receiver argument is dropped because these bodies read only
        // captured values.
        return new SuspendTaskContinuation(fullPrimary, fullSecondary, fullTertiary, fullOwner, continuation,
                fullVariant);
    }

    /**
     * Entry point when this lambda is called as a two-argument suspend function. The object
     * CoreCalls.createFor returns for this receiver and continuation is cast to this class and
     * resumed with Unit. Because Unit is not a failure, each body's first
     * ResultUnwrapper2.throwOnFailure passes at step 0. A return of COROUTINE_SUSPENDED means the
     * body finishes later through the continuation, following the usual coroutine convention.
     */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendTaskContinuation) CoreCalls.createFor(continuation, receiver, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs or resumes the body for $diy$classID; result is the value of the call the body last
     * suspended on. The shared endings are labeled blocks wrapped around the switch. A body sets
     * the locals an ending needs and breaks to that label. The code placed after a block's closing
     * brace runs when that block is the break target, or when control falls out of an inner block.
     * Ending at returnUnit yields Unit, while bodies that produce a value return it directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value = result;
            // value starts as the resume result. Several bodies overwrite it with the result of
            // their next call, and the tails below read whichever one is current.
            returnUnit: {
                CoroutineSingletons suspended;
                Object callResult;
                checkCall: {
                    ValueCollector collector;
                    emitFetched: {
                        checkFetch: {
                            Object outcome;
                            Object pending;
                            checkPending: {
                                Context toastContext;
                                int toastText;
                                showToast: {
                                    showViewerResult: {
                                        AppLauncher launcher;
                                        Context launchContext;
                                        Intent launchIntent;
                                        Number requestCode;
                                        boolean launched;
                                        launchForResult: {
                                            GenerationState generationState;
                                            recordState: {
                                                afterDelay: {
                                                    CoroutineSingletons delaySuspended;
                                                    startDelay: {
                                                        Object noticeValue;
                                                        Object sharedResult;
                                                        Throwable failure;
                                                        switch ($diy$classID) {
                                                            case 0:
                                                                {
                                                                    ProducerChannel channel = (ProducerChannel) tertiary;
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    // Step 0 does the setup and then suspends in
                                                                    // awaitClose. Step 1 is the resume after that call
                                                                    // and only unwraps the result before ending with
                                                                    // Unit.
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Sends the stored boolean for the key, with false
                                                                    // as the default when it is unset, before any
                                                                    // listener exists. The first value on the channel is
                                                                    // therefore the current setting, and later changes
                                                                    // come from the forwarder registered next.
                                                                    channel.trySendValue(((FbSharedPreferences) secondary)
                                                                            .getBoolean((PrefKey) primary, false));
                                                                    PrefKey key = (PrefKey) primary;
                                                                    // The forwarder is built from the key and the
                                                                    // channel, and it is registered for that key only,
                                                                    // so changes to other preferences do not reach this
                                                                    // channel.
                                                                    PrefChangeForwarder listener = new PrefChangeForwarder(key, channel, 0);
                                                                    ((FbSharedPreferences) secondary).registerListener(listener, key);
                                                                    // PrefUnregister is built from the same listener,
                                                                    // store and key that were used to register. It is
                                                                    // passed to awaitClose together with the channel.
                                                                    PrefUnregister unregister = PrefUnregister.create(listener, secondary, primary, 0);
                                                                    // The channel is already held in a local, and step 1
                                                                    // reads no field, so tertiary and owner are cleared
                                                                    // before suspending and the suspended instance stops
                                                                    // referencing them.
                                                                    tertiary = null;
                                                                    owner = null;
                                                                    label = 1;
                                                                    // awaitClose's result goes to the checkCall tail.
                                                                    // That tail returns COROUTINE_SUSPENDED if the call
                                                                    // suspended, and otherwise ends with Unit.
                                                                    callResult = ChannelScopes.awaitClose(this, unregister, channel);
                                                                    break checkCall;
                                                                }
                                                            case 1:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // owner is read as a map of Boolean flags. Its
                                                                    // values decide which callback is used, and a copy
                                                                    // of the map is what that callback receives.
                                                                    Collection collection = ((AbstractMap) owner).values();
                                                                    // The third callback is used when any value is set, the second otherwise.
                                                                    Object chosen;
                                                                    pickCallback: {
                                                                        noneSelected: {
                                                                            // Looks for the first true value. An empty map, or
                                                                            // one whose values are all false, leads to
                                                                            // secondary. Example: with {a=false, b=true} the
                                                                            // loop stops at b and tertiary is chosen. A null
                                                                            // value fails the Boolean unboxing in the loop test.
                                                                            if (!collection.isEmpty()) {
                                                                                Iterator iterator = collection.iterator();
                                                                                Boolean selected;
                                                                                do {
                                                                                    if (!iterator.hasNext()) {
                                                                                        break noneSelected;
                                                                                    }
                                                                                    selected = (Boolean) iterator.next();
                                                                                } while (!selected);
                                                                                chosen = tertiary;
                                                                                break pickCallback;
                                                                            }
                                                                        }
                                                                        chosen = secondary;
                                                                    }
                                                                    // primary is the delivery target and the chosen
                                                                    // field is the callback; both are passed to
                                                                    // SharedCalls.deliverMap with the copied map.
                                                                    ResultCallback callback = (ResultCallback) chosen;
                                                                    CallbackTarget target = (CallbackTarget) primary;
                                                                    LinkedHashMap map = (LinkedHashMap) owner;
                                                                    // The copy is a new LinkedHashMap with the same
                                                                    // entries in the same order, so later edits to owner
                                                                    // do not change the map handed to the callback.
                                                                    LinkedHashMap copy = new LinkedHashMap<>(map);
                                                                    // A null callback in the chosen field means nothing
                                                                    // is delivered, and the body still ends with Unit.
                                                                    if (callback != null) {
                                                                        SharedCalls.deliverMap(target, callback, copy);
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 2:
                                                                {
                                                                    collector = (ValueCollector) secondary;
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    // Three steps. Step 0 starts the search fetch. Step
                                                                    // 1 resumes with the fetched value and jumps to the
                                                                    // emit tail. Step 2 resumes after the emit and ends.
                                                                    // Variant 3 uses the same layout with a different
                                                                    // service.
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            if (step != 2) {
                                                                                throw CoreCalls.resumeBeforeInvoke();
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            break returnUnit;
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break emitFetched;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    BotPickerSource source = (BotPickerSource) owner;
                                                                    UgcAiBotSearchService service = source.searchService;
                                                                    FbUserSession session = source.session;
                                                                    // The collector is written back to secondary before
                                                                    // suspending because step 1 reads it from there to
                                                                    // emit the fetched result.
                                                                    secondary = collector;
                                                                    label = 1;
                                                                    // value receives either the fetch result or
                                                                    // COROUTINE_SUSPENDED. The checkFetch tail returns
                                                                    // on suspension; otherwise it falls into the emit
                                                                    // tail with this value, so a fetch that finishes at
                                                                    // once is emitted without a resume.
                                                                    value = service.fetch(session, this);
                                                                    break checkFetch;
                                                                }
                                                            case 3:
                                                                {
                                                                    collector = (ValueCollector) secondary;
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            if (step != 2) {
                                                                                throw CoreCalls.resumeBeforeInvoke();
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            break returnUnit;
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break emitFetched;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    BotPickerSource source = (BotPickerSource) owner;
                                                                    // Same flow as variant 2, but the fetch goes through
                                                                    // the section service of the same source object,
                                                                    // using the same session.
                                                                    UgcAiBotPickerFetchSectionService service = source.sectionService;
                                                                    FbUserSession session = source.session;
                                                                    secondary = collector;
                                                                    label = 1;
                                                                    value = service.fetch(session, this);
                                                                    break checkFetch;
                                                                }
                                                            case 4:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // tertiary carries the outcome. A FailedOutcome
                                                                    // posts secondary to the handler's updates and shows
                                                                    // a toast through the presenter InjectorCalls
                                                                    // returns for the Context in primary. A
                                                                    // CompletedOutcome does nothing. Any other type
                                                                    // throws through CoreCalls.noBranchMatched.
                                                                    Object outcomeValue = tertiary;
                                                                    if (outcomeValue instanceof FailedOutcome) {
                                                                        ((OutcomeHandler) owner).updates.post(secondary);
                                                                        ToastCalls.show((ToastPresenter) InjectorCalls.get((Context) primary, 49262),
                                                                                2132039484);
                                                                        break returnUnit;
                                                                    }
                                                                    if (!(outcomeValue instanceof CompletedOutcome)) {
                                                                        failure = CoreCalls.noBranchMatched();
                                                                        throw failure;
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 5:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // The helper comes from the lazy holder in owner and
                                                                    // resolves a state from the Context in secondary and
                                                                    // the session in tertiary. Further down, a second
                                                                    // LazyCalls.get on the same holder supplies the
                                                                    // helper passed into the callback.
                                                                    AccountLinkHelper helper = (AccountLinkHelper) LazyCalls.get(owner);
                                                                    FbUserSession session = (FbUserSession) tertiary;
                                                                    Integer linkState = helper.resolveState((Context) secondary, session);
                                                                    // For any resolved state other than
                                                                    // IntConstants.THIRD, a callback is run through
                                                                    // the task runner with the session's userId. For
                                                                    // THIRD nothing runs.
                                                                    if (linkState != IntConstants.THIRD) {
                                                                        Object linkContext = secondary;
                                                                        FbUserSession linkSession = (FbUserSession) tertiary;
                                                                        Object resolvedHelper = LazyCalls.get(owner);
                                                                        Object callbackOwner = primary;
                                                                        // A new flag holder from RefCalls and a new map from
                                                                        // ObjectCalls are created on each run. Each run's
                                                                        // callback therefore gets its own flag and map,
                                                                        // along with the session, context, resolved state
                                                                        // and helper.
                                                                        BoolHolder handled = RefCalls.newBoolHolder();
                                                                        HashMap extras = ObjectCalls.newHashMap();
                                                                        // The callback is handed to the task runner from
                                                                        // ServiceRegistry, together with the session and its
                                                                        // userId. The body returns Unit as soon as run
                                                                        // returns.
                                                                        AccountLinkCallback linkCallback = new AccountLinkCallback(1, callbackOwner,
                                                                                linkSession, linkContext, linkState, extras, resolvedHelper, handled);
                                                                        ((SessionTaskRunner) ServiceRegistry.get(131099))
                                                                                .run(linkSession, linkCallback,
                                                                                ((FbUserSessionImpl) linkSession).userId);
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 6:
                                                                {
                                                                    // Shares one in-flight load per key. owner is the
                                                                    // cache, secondary the key into its pending map,
                                                                    // tertiary this call's token and primary the loader.
                                                                    // Whatever the loader returns or throws is passed on
                                                                    // unchanged, after the pending entry is cleaned up.
                                                                    Object token = tertiary;
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    // The in-flight entry is dropped only while it still belongs to this call.
                                                                    failed: {
                                                                        // Step 0 calls the loader and step 1 is the resume
                                                                        // after it. A throwable from either step, including
                                                                        // a failed resume result, jumps to the failed
                                                                        // ending, which rethrows it after the same cleanup.
                                                                        if (step != 0) {
                                                                            if (step != 1) {
                                                                                throw CoreCalls.resumeBeforeInvoke();
                                                                            }
                                                                            try {
                                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                            } catch (Throwable thrown) {
                                                                                failure = thrown;
                                                                                break failed;
                                                                            }
                                                                        } else {
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            try {
                                                                                Function1 loader = (Function1) primary;
                                                                                // The token is written back to tertiary before
                                                                                // suspending because the resumed step reads it from
                                                                                // there for the ownership check.
                                                                                tertiary = token;
                                                                                label = 1;
                                                                                value = loader.invoke(this);
                                                                                if (value == coroutineSuspended) {
                                                                                    return coroutineSuspended;
                                                                                }
                                                                            } catch (Throwable thrown) {
                                                                                failure = thrown;
                                                                                break failed;
                                                                            }
                                                                        }
                                                                        LoadResult loaded;
                                                                        try {
                                                                            // A resume value that is not a LoadResult fails this
                                                                            // cast. It is treated like a loader failure and gets
                                                                            // the same cleanup before being rethrown.
                                                                            loaded = (LoadResult) value;
                                                                        } catch (Throwable thrown) {
                                                                            failure = thrown;
                                                                            break failed;
                                                                        }
                                                                        outcome = loaded;
                                                                        // The entry is removed only if it still holds this
                                                                        // call's token, as compared by Checks.areEqual.
                                                                        // Example: this call holds token A, and a later call
                                                                        // stored B under the same key. When A completes,
                                                                        // pending still maps the key to B, so nothing is
                                                                        // removed and B's load stays visible.
                                                                        if (Checks.areEqual(((RequestCache) owner).pending.get(secondary), token)) {
                                                                            ((RequestCache) owner).pending.remove(secondary);
                                                                            return outcome;
                                                                        }
                                                                        return outcome;
                                                                    }
                                                                    // On the failure path the same ownership check runs
                                                                    // before the original throwable is rethrown, so a
                                                                    // failed load does not leave its own token in
                                                                    // pending.
                                                                    if (Checks.areEqual(((RequestCache) owner).pending.get(secondary), token)) {
                                                                        ((RequestCache) owner).pending.remove(secondary);
                                                                        throw failure;
                                                                    }
                                                                    throw failure;
                                                                }
                                                            case 7:
                                                                {
                                                                    // Bridges a listener registry to the channel in
                                                                    // secondary. A bridge is added to the registry in
                                                                    // primary, and a ListenerRemoval built from the same
                                                                    // bridge and registry is passed to awaitClose. Step
                                                                    // 1 is the resume after awaitClose and ends the
                                                                    // body.
                                                                    ProducerChannel channel = (ProducerChannel) secondary;
                                                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    Object listenerOwner = owner;
                                                                    ListenerBridge bridge = new ListenerBridge(listenerOwner, channel, 0);
                                                                    ((ListenerRegistry) primary).addListener(bridge);
                                                                    // The removal object is built from the same bridge
                                                                    // instance that was added, so the listener it refers
                                                                    // to is exactly the one registered above.
                                                                    ListenerRemoval removal = ListenerRemoval.create(bridge, primary, 21);
                                                                    secondary = null;
                                                                    tertiary = null;
                                                                    label = 1;
                                                                    // outcome holds COROUTINE_SUSPENDED here. The
                                                                    // checkPending tail returns it when awaitClose
                                                                    // suspends, and otherwise ends with Unit.
                                                                    pending = ChannelScopes.awaitClose(this, removal, channel);
                                                                    break checkPending;
                                                                }
                                                            case 8:
                                                                {
                                                                    // Asks for permissions and then saves the recap.
                                                                    // Step 0 primes the fragment's lazy requester and
                                                                    // sends the request. Step 1 resumes with the
                                                                    // permission answer. Step 2 resumes after the save
                                                                    // wait and ends.
                                                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            if (step != 2) {
                                                                                throw CoreCalls.resumeBeforeInvoke();
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            break returnUnit;
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // The lazy permission requester of the fragment in
                                                                        // owner is forced before requesting. The request
                                                                        // itself goes through the requester held in
                                                                        // secondary.
                                                                        LazyCalls.prime(((MsgrQuicksnapRecapPreviewFragment) owner).permissionRequester);
                                                                        PermissionRequester requester = (PermissionRequester) secondary;
                                                                        // The permission callback completes a
                                                                        // SettableFuture. Awaiting that future turns the
                                                                        // callback into a suspension point, and the answer
                                                                        // arrives in value at step 1 or at once.
                                                                        SettableFuture future = CoreCalls.newSettableFuture();
                                                                        FutureCompleter completer = FutureCompleter.create(future, 69);
                                                                        String[] permissions = PermissionLists.REQUESTED;
                                                                        requester.request(PermissionRequestConfig.DEFAULT,
                                                                                new PermissionCallback(completer, 2), permissions);
                                                                        label = 1;
                                                                        value = FutureAwaits.await(future, this);
                                                                        if (value == outcome) {
                                                                            return outcome;
                                                                        }
                                                                    }
                                                                    // Any answer that is not true shows a toast on the
                                                                    // Context in primary through the shared toast tail
                                                                    // and ends, so the save part runs only after a true
                                                                    // answer.
                                                                    if (!ObjectCalls.isTrue(value)) {
                                                                        toastContext = (Context) primary;
                                                                        toastText = 2132030685;
                                                                        break showToast;
                                                                    }
                                                                    // The view model comes from the fragment's lazy
                                                                    // holder. The save callback is built from primary
                                                                    // and the fragment so it can report back to them.
                                                                    MsgrQuicksnapRecapPreviewViewModel viewModel = (MsgrQuicksnapRecapPreviewViewModel) ((MsgrQuicksnapRecapPreviewFragment) owner).recapViewModel
                                                                            .getValue();
                                                                    Object fragmentOwner = owner;
                                                                    RecapSaveCallback saveCallback = RecapSaveCallback.create(primary, fragmentOwner, 39);
                                                                    BackgroundJob job = viewModel.saveJob;
                                                                    // A save job that is still active is reused. Only a
                                                                    // missing or finished job leads to launching a new
                                                                    // RecapSaveTask in the view model's scope and
                                                                    // storing it in saveJob. Overlapping runs therefore
                                                                    // wait on the same job.
                                                                    if (job == null || !job.isActive()) {
                                                                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                                                                        RecapSaveTask task = new RecapSaveTask(viewModel, saveCallback, null, 0);
                                                                        job = Launches.launch(StartModes.DEFAULT, task, viewModelScope);
                                                                        viewModel.saveJob = job;
                                                                    }
                                                                    MsgrQuicksnapRecapPreviewFragment fragment = (MsgrQuicksnapRecapPreviewFragment) owner;
                                                                    Context fragmentContext = (Context) primary;
                                                                    tertiary = null;
                                                                    label = 2;
                                                                    // awaitSave receives the context, the fragment and
                                                                    // the job. Its suspension is handled by the
                                                                    // checkPending tail, and step 2 ends the body.
                                                                    pending = MsgrQuicksnapRecapPreviewFragment.awaitSave(fragmentContext,
                                                                            fragment, this, job);
                                                                    break checkPending;
                                                                }
                                                            case 9:
                                                                // Variants 9 and 11 have no suspending step. They go
                                                                // straight to the viewer-result tail, which unwraps
                                                                // the result before using the fields.
                                                                if (label != 0) {
                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                }
                                                                break showViewerResult;
                                                            case 10:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    // Waits for the job in secondary. If the controller
                                                                    // in tertiary still holds the draft in owner, it
                                                                    // marks the draft SENDING, runs TimeoutAction under
                                                                    // a 3000 ms withTimeout and then completes the
                                                                    // draft. Step 1 is the resume after join and step 2
                                                                    // the resume after the timeout call.
                                                                    int step = label;
                                                                    afterTimeout: {
                                                                        if (step != 0) {
                                                                            if (step != 1) {
                                                                                if (step != 2) {
                                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                                }
                                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                                break afterTimeout;
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                        } else {
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            BackgroundJob job = (BackgroundJob) secondary;
                                                                            label = 1;
                                                                            if (job.join(this) == coroutineSuspended) {
                                                                                return coroutineSuspended;
                                                                            }
                                                                        }
                                                                        SendController controller = (SendController) tertiary;
                                                                        // Identity check on the draft. If the controller
                                                                        // moved to another draft while the job ran, it is
                                                                        // left untouched and the body ends.
                                                                        if (controller.draft != owner) {
                                                                            break returnUnit;
                                                                        }
                                                                        StateHolder status = controller.status;
                                                                        StateHolderImpl.set(null, SendStatus.SENDING, (StateHolderImpl) status);
                                                                        // TimeoutAction is built from primary, and
                                                                        // withTimeout is given 3000 ms. The body handles its
                                                                        // result the same way whether the call finishes at
                                                                        // once or resumes at step 2.
                                                                        TimeoutAction timeoutAction = TimeoutAction.create(primary, null, 87);
                                                                        label = 2;
                                                                        if (DelayHelper2.withTimeout(this, timeoutAction, 3000L) == coroutineSuspended) {
                                                                            return coroutineSuspended;
                                                                        }
                                                                    }
                                                                    // The draft is checked again after the timeout call,
                                                                    // because it may have changed while the body was
                                                                    // suspended. Only the same draft object is
                                                                    // completed.
                                                                    SendController controller = (SendController) tertiary;
                                                                    SendDraft current = controller.draft;
                                                                    SendDraft expected = (SendDraft) owner;
                                                                    if (current == expected) {
                                                                        SendController.complete(expected, controller);
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 11:
                                                                if (label != 0) {
                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                }
                                                                break showViewerResult;
                                                            case 12:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    // Step 1 returns the read result unchanged as this
                                                                    // lambda's value. Step 0 starts the read with the
                                                                    // session in primary, the options in secondary and
                                                                    // the key text taken from tertiary.
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        return result;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    MsgrQuicksnapGraphQLReader reader = (MsgrQuicksnapGraphQLReader) owner;
                                                                    FbUserSession session = (FbUserSession) primary;
                                                                    // The key is tertiary's toString(), so a null
                                                                    // tertiary throws a NullPointerException here before
                                                                    // any read starts.
                                                                    String key = tertiary.toString();
                                                                    ReadOptions options = (ReadOptions) secondary;
                                                                    label = 1;
                                                                    outcome = MsgrQuicksnapGraphQLReader.read(session, options,
                                                                            reader, key, this);
                                                                    if (outcome == coroutineSuspended) {
                                                                        return coroutineSuspended;
                                                                    }
                                                                    return outcome;
                                                                }
                                                            case 13:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    // fragment stays null unless every link is present,
                                                                    // from the response data through the video and its
                                                                    // media. A null at any link yields a null fragment,
                                                                    // and that leads to the no-item branch.
                                                                    ReelVideoFragment fragment = null;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // The query parameters are built fresh on each run
                                                                        // from the query object in secondary and the current
                                                                        // display size.
                                                                        GraphQlQueryParamSet params = ParamSets.create();
                                                                        String videoId = ((ReelQuery) secondary).videoId;
                                                                        // A missing video id throws the NullPointerException
                                                                        // from ObjectCalls.nullPointer before any request is
                                                                        // built or sent.
                                                                        if (videoId == null) {
                                                                            throw ObjectCalls.nullPointer();
                                                                        }
                                                                        params.putString("video_id", videoId);
                                                                        params.putNumber("scale", new Double(2.0));
                                                                        params.putString("render_location", "fb_shorts_tab");
                                                                        // The thumbnail sizes are half the display size,
                                                                        // truncated toward zero by the int cast. Example: a
                                                                        // 1080 by 2401 pixel display gives 540 by 1200.
                                                                        params.putNumber("first_frame_thumbnail_width",
                                                                                Boxing.boxInt((int) (PlatformCalls.displayMetrics().widthPixels
                                                                                * 0.5F)));
                                                                        params.putNumber("first_frame_thumbnail_height",
                                                                                Boxing.boxInt((int) (PlatformCalls.displayMetrics().heightPixels
                                                                                * 0.5F)));
                                                                        Class<ReelVideoResult> resultClass = ReelVideoResult.class;
                                                                        ReelQueryParser parser = ReelQueryParser.INSTANCE;
                                                                        // The query definition names its result class and
                                                                        // parser. Its numeric arguments are passed as they
                                                                        // are.
                                                                        QueryDefinition definition = new QueryDefinition(resultClass,
                                                                                "MessengerReelsRootVideoQuery", null,
                                                                                "fbandroid", parser, 1420010514, 0,
                                                                                1146278938L, 1146278938L, false, true);
                                                                        QueryRequest request = SharedCalls.newRequest(definition,
                                                                                UtilityCalls.bindParams(params, definition), 109250890);
                                                                        // The request skips the cache and is not marked as a
                                                                        // prefetch. It then runs on the executor carried by
                                                                        // the query object in secondary.
                                                                        request.skipCache();
                                                                        request.setPrefetch(false);
                                                                        SettableFuture future = QueryCalls.execute(request,
                                                                                ((ReelQuery) secondary).executor);
                                                                        // tertiary is cleared before suspending. The resumed
                                                                        // step reads only secondary, owner and the awaited
                                                                        // value.
                                                                        tertiary = null;
                                                                        label = 1;
                                                                        value = FutureAwaits.await(future, this);
                                                                        if (value == coroutineSuspended) {
                                                                            return coroutineSuspended;
                                                                        }
                                                                    }
                                                                    // The awaited value is cast to the query result, and
                                                                    // its data is walked with null checks down to the
                                                                    // video fragment.
                                                                    ReelQueryData data = (ReelQueryData) ((GraphResult) value).getData();
                                                                    if (data != null) {
                                                                        ReelVideoNode video = data.getVideo();
                                                                        if (video != null) {
                                                                            ReelMediaNode media = video.getMedia();
                                                                            if (media != null) {
                                                                                fragment = media.getFragment();
                                                                            }
                                                                        }
                                                                    }
                                                                    // A mapped item replaces the loader's items with a
                                                                    // one-element list, then ReelsLoader.loadNext runs
                                                                    // with the same query. If no item is mapped, the
                                                                    // loader's loading flag is only set to false.
                                                                    ReelItem item = ReelItemMapper.map(fragment);
                                                                    ReelsLoader loader = (ReelsLoader) owner;
                                                                    if (item != null) {
                                                                        StateHolder itemsState = loader.items;
                                                                        StateHolderImpl.set(null, Collections.singletonList(item),
                                                                                (StateHolderImpl) itemsState);
                                                                        ReelsLoader.loadNext((ReelsLoader) owner, (ReelQuery) secondary);
                                                                        break returnUnit;
                                                                    }
                                                                    StateCalls.setBoolean(loader.loading, false);
                                                                    break returnUnit;
                                                                }
                                                            case 14:
                                                                {
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Runs the handshake with the handler in owner, the
                                                                    // input in secondary, the attempt number in tertiary
                                                                    // and the callback in primary. Step 1 resumes after
                                                                    // it, and the checkCall tail turns a result that did
                                                                    // not suspend into Unit.
                                                                    AdvancedSafeBrowsingTeeHandshakeHandler handler = (AdvancedSafeBrowsingTeeHandshakeHandler) owner;
                                                                    Number attempt = (Number) tertiary;
                                                                    HandshakeInput input = (HandshakeInput) secondary;
                                                                    SuspendBiFunction callback = (SuspendBiFunction) primary;
                                                                    label = 1;
                                                                    callResult = AdvancedSafeBrowsingTeeHandshakeHandler.handshake(handler,
                                                                            input, attempt, this, callback);
                                                                    break checkCall;
                                                                }
                                                            case 15:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    // Combines two deferred answers. The first, in
                                                                    // secondary, gives a numeric code; the second, in
                                                                    // primary, may be null. The code is stored in
                                                                    // tertiary before the second await because step 2
                                                                    // restores it from there.
                                                                    boolean fallback = false;
                                                                    Number code;
                                                                    boolean rejected;
                                                                    resolved: {
                                                                        secondChecked: {
                                                                            if (step != 0) {
                                                                                if (step != 1) {
                                                                                    if (step != 2) {
                                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                                    }
                                                                                    code = (Number) tertiary;
                                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                                    break secondChecked;
                                                                                }
                                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                            } else {
                                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                                DeferredValue first = (DeferredValue) secondary;
                                                                                label = 1;
                                                                                value = Deferreds.await(first, this);
                                                                                if (value == coroutineSuspended) {
                                                                                    return coroutineSuspended;
                                                                                }
                                                                            }
                                                                            code = (Number) value;
                                                                            DeferredValue second = (DeferredValue) primary;
                                                                            // With no second deferred the result counts as not
                                                                            // rejected, so the code alone decides the active
                                                                            // flag.
                                                                            if (second == null) {
                                                                                rejected = false;
                                                                                break resolved;
                                                                            }
                                                                            tertiary = code;
                                                                            label = 2;
                                                                            value = Deferreds.await(second, this);
                                                                            if (value == coroutineSuspended) {
                                                                                return coroutineSuspended;
                                                                            }
                                                                        }
                                                                        // rejected ends up false only when the second
                                                                        // deferred answered true. Any other answer,
                                                                        // including false or a non-Boolean value, leaves it
                                                                        // true.
                                                                        boolean confirmed = ObjectCalls.isTrue(value);
                                                                        rejected = true;
                                                                        if (confirmed) {
                                                                            rejected = false;
                                                                        }
                                                                    }
                                                                    boolean accepted = !rejected;
                                                                    HandshakeStatus status = ((AdvancedSafeBrowsingTeeHandshakeHandler) owner).status;
                                                                    boolean active;
                                                                    // active needs a code of exactly 0 and no rejection.
                                                                    // Example: code 0 with a second answer of false
                                                                    // gives active false and the pair (true, false).
                                                                    // Code 2 with no second deferred gives active false
                                                                    // and (false, true). A null code always gives active
                                                                    // false.
                                                                    if (code != null && code.intValue() == 0) {
                                                                        active = true;
                                                                        if (rejected) {
                                                                            active = false;
                                                                        }
                                                                    } else {
                                                                        active = false;
                                                                    }
                                                                    status.setActive(active);
                                                                    // fallback keeps its initial false, so the pair's
                                                                    // first element is whether the code is 0, and the
                                                                    // second element is the inverse of rejected.
                                                                    return PairCalls.of(code != null
                                                                            && code.intValue() == 0 ? true : fallback, accepted);
                                                                }
                                                            case 16:
                                                                if (label != 0) {
                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                }
                                                                // Reports at once with the source in primary, the
                                                                // payload in tertiary and the map in secondary, then
                                                                // returns Unit without going through a tail.
                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                ((EventReporter) owner).report((EventSource) primary, (EventPayload) tertiary, (Map) secondary);
                                                                return Unit.INSTANCE;
                                                            case 17:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        return result;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Step 0 maps the request in secondary with the
                                                                    // mapper in tertiary and starts consume with the
                                                                    // controller, the mapped item, the listener in
                                                                    // primary and the original request. Step 1 returns
                                                                    // consume's result unchanged.
                                                                    ConsumePurchaseController controller = (ConsumePurchaseController) owner;
                                                                    PurchaseRequest request = (PurchaseRequest) secondary;
                                                                    PurchaseItem item = ((PurchaseMapper) tertiary).map(request);
                                                                    PurchaseListener listener = (PurchaseListener) primary;
                                                                    label = 1;
                                                                    outcome = ConsumePurchaseController.consume(controller, item,
                                                                            listener, request, this);
                                                                    if (outcome == coroutineSuspended) {
                                                                        return coroutineSuspended;
                                                                    }
                                                                    return outcome;
                                                                }
                                                            case 18:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Launches the Intent in secondary from the Context
                                                                    // in primary, using the launcher of the strategy in
                                                                    // owner. The request code comes from the options of
                                                                    // the launch request in tertiary.
                                                                    FacebookMatchingAccountStrategy strategy = (FacebookMatchingAccountStrategy) owner;
                                                                    java.util.Set targets = FacebookMatchingAccountStrategy.TARGETS;
                                                                    launcher = strategy.launcher;
                                                                    launchContext = (Context) primary;
                                                                    launchIntent = (Intent) secondary;
                                                                    requestCode = ((LaunchOptions) ((LaunchRequestImpl) (LaunchRequest) tertiary).options).requestCode;
                                                                    // The initial result is computed first because it is
                                                                    // what the body returns when a request code is set
                                                                    // but the context is not an Activity.
                                                                    launched = LaunchCalls.initialResult(launchContext, launchIntent);
                                                                    // Without a request code, a plain start runs and its
                                                                    // boolean is the result. With a code, control goes
                                                                    // to the start-for-result tail.
                                                                    if (requestCode == null) {
                                                                        launched = launcher.starter.start(launchContext, launchIntent);
                                                                        return launched;
                                                                    }
                                                                    break launchForResult;
                                                                }
                                                            case 19:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Same flow as variant 18, using the launcher of the
                                                                    // strategy in owner and the same fields for context,
                                                                    // intent and launch request.
                                                                    PageProfilePlusStrategy strategy = (PageProfilePlusStrategy) owner;
                                                                    java.util.Set targets = PageProfilePlusStrategy.TARGETS;
                                                                    launcher = strategy.launcher;
                                                                    launchContext = (Context) primary;
                                                                    launchIntent = (Intent) secondary;
                                                                    requestCode = ((LaunchOptions) ((LaunchRequestImpl) (LaunchRequest) tertiary).options).requestCode;
                                                                    launched = LaunchCalls.initialResult(launchContext, launchIntent);
                                                                    if (requestCode == null) {
                                                                        launched = launcher.starter.start(launchContext, launchIntent);
                                                                        return launched;
                                                                    }
                                                                    break launchForResult;
                                                                }
                                                            case 20:
                                                                // Variants 20 and 21 take the generation state from
                                                                // tertiary, check the step, and go to the record
                                                                // tail. That tail stores the state and reports the
                                                                // first ready state once.
                                                                generationState = (GenerationState) tertiary;
                                                                if (label != 0) {
                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                }
                                                                break recordState;
                                                            case 21:
                                                                generationState = (GenerationState) tertiary;
                                                                if (label != 0) {
                                                                    throw CoreCalls.resumeBeforeInvoke();
                                                                }
                                                                break recordState;
                                                            case 22:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Normalizes the orientation of each picked image,
                                                                    // with the items in secondary, the Context in
                                                                    // primary and the file store in tertiary. Each media
                                                                    // is appended in input order to the list from
                                                                    // ListCalls.newArrayList(items). It is either a copy
                                                                    // rewritten upright into a temp JPEG, or the
                                                                    // original when no change is needed or any step
                                                                    // fails.
                                                                    List items = (List) secondary;
                                                                    Context context = (Context) primary;
                                                                    FileStore fileStore = (FileStore) tertiary;
                                                                    ArrayList normalized = ListCalls.newArrayList(items);
                                                                    sharedResult = normalized;
                                                                    // Each picked image is rewritten upright when its EXIF or MediaStore orientation says so.
                                                                    for (PickedMedia media : (List<PickedMedia>) items) {
                                                                        // message starts as the generic failure text for
                                                                        // each item. It changes to the out-of-memory text
                                                                        // only when an OutOfMemoryError is caught.
                                                                        String message = "Failed to normalize image orientation";
                                                                        Uri uri = media.uri;
                                                                        int orientation = 0;
                                                                        orientationKnown: {
                                                                            readMediaStore: {
                                                                                IOException readFailure;
                                                                                exifFailed: {
                                                                                    InputStream stream;
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (IOException) null;
                                                                                        }
                                                                                        // EXIF is the first source, read from a stream on
                                                                                        // the URI. A null stream skips straight to the
                                                                                        // MediaStore query without a warning.
                                                                                        stream = PlatformCalls.openInputStream(context, uri);
                                                                                        if (stream == null) {
                                                                                            break readMediaStore;
                                                                                        }
                                                                                    } catch (IOException thrown) {
                                                                                        // An IOException while opening, reading or closing
                                                                                        // the EXIF stream is logged as a warning, and
                                                                                        // MediaStore is tried next. Other throwables from
                                                                                        // the EXIF read close the stream and propagate out
                                                                                        // of the body.
                                                                                        readFailure = thrown;
                                                                                        break exifFailed;
                                                                                    }
                                                                                    int attributeInt;
                                                                                    try {
                                                                                        // Reads the orientation tag named by
                                                                                        // StringPool.get(19), with 0 as the default when the
                                                                                        // tag is absent.
                                                                                        attributeInt = new ExifInterface(stream)
                                                                                                .getAttributeInt(StringPool.get(19), 0);
                                                                                    } catch (Throwable thrown) {
                                                                                        try {
                                                                                            throw thrown;
                                                                                        } catch (Throwable rethrown) {
                                                                                            try {
                                                                                                Closeables.closeFinally(stream, thrown);
                                                                                                throw rethrown;
                                                                                            } catch (IOException closeFailure) {
                                                                                                readFailure = closeFailure;
                                                                                                break exifFailed;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        stream.close();
                                                                                        orientation = attributeInt;
                                                                                        // EXIF values other than 0 and 1 are taken as final.
                                                                                        // A value of 0 or 1 lets MediaStore report a
                                                                                        // rotation instead.
                                                                                        if (attributeInt != 0 && attributeInt != 1) {
                                                                                            break orientationKnown;
                                                                                        }
                                                                                        break readMediaStore;
                                                                                    } catch (IOException thrown) {
                                                                                        readFailure = thrown;
                                                                                    }
                                                                                }
                                                                                Logger4.warn("CanvasCameraRollFragment",
                                                                                        "Failed to read EXIF orientation", readFailure);
                                                                            }
                                                                            // MediaStore is queried only for content URIs. A
                                                                            // null scheme compares unequal, so file URIs and
                                                                            // URIs without a scheme keep the EXIF value.
                                                                            boolean isContent = "content"
                                                                                    .equals(uri.getScheme());
                                                                            int rotation = 0;
                                                                            if (isContent) {
                                                                                RuntimeException queryFailure;
                                                                                mediaStoreFailed: {
                                                                                    Cursor cursor;
                                                                                    try {
                                                                                        // Queries only the orientation column. A null cursor
                                                                                        // keeps the EXIF value without a warning.
                                                                                        cursor = ContentQuery.query(context.getContentResolver(),
                                                                                                uri, null, null,
                                                                                                new String[]{"orientation"}, null,
                                                                                                1296281229);
                                                                                        if (cursor == null) {
                                                                                            break orientationKnown;
                                                                                        }
                                                                                    } catch (RuntimeException thrown) {
                                                                                        queryFailure = thrown;
                                                                                        break mediaStoreFailed;
                                                                                    }
                                                                                    try {
                                                                                        // An empty cursor leaves rotation at 0, which maps
                                                                                        // to no change.
                                                                                        if (cursor.moveToFirst()) {
                                                                                            rotation = cursor.getInt(0);
                                                                                        }
                                                                                    } catch (Throwable thrown) {
                                                                                        try {
                                                                                            throw thrown;
                                                                                        } catch (Throwable rethrown) {
                                                                                            try {
                                                                                                Closeables.closeFinally(cursor, thrown);
                                                                                                throw rethrown;
                                                                                            } catch (RuntimeException closeFailure) {
                                                                                                queryFailure = closeFailure;
                                                                                                break mediaStoreFailed;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        cursor.close();
                                                                                        // MediaStore degrees mapped to EXIF orientation values.
                                                                                        if (rotation != 90) {
                                                                                            // Example: 90 degrees becomes 6, 180 becomes 3 and
                                                                                            // 270 becomes 8. Any other degree count, including
                                                                                            // 0, leaves the EXIF value in place.
                                                                                            if (rotation != 180) {
                                                                                                if (rotation == 270) {
                                                                                                orientation = 8;
                                                                                                }
                                                                                                break orientationKnown;
                                                                                            }
                                                                                            orientation = 3;
                                                                                            break orientationKnown;
                                                                                        }
                                                                                        orientation = 6;
                                                                                        break orientationKnown;
                                                                                    } catch (RuntimeException thrown) {
                                                                                        // A RuntimeException from the query, the read or the
                                                                                        // close is logged as a warning, and the EXIF value
                                                                                        // is kept. Other throwables propagate.
                                                                                        queryFailure = thrown;
                                                                                    }
                                                                                }
                                                                                Logger4.warn("CanvasCameraRollFragment",
                                                                                        "Failed to read MediaStore orientation",
                                                                                        queryFailure);
                                                                            }
                                                                        }
                                                                        Matrix matrix = new Matrix();
                                                                        // degrees starts at 90, so orientation 6 rotates by
                                                                        // 90. Orientation 3 sets 180 and falls through to
                                                                        // the same rotate call.
                                                                        float degrees = 90.0F;
                                                                        keepOriginal: {
                                                                            // Builds the transform for the standard EXIF
                                                                            // orientation values. 2 mirrors horizontally and 4
                                                                            // mirrors vertically. 5 and 7 rotate by 90 and 270
                                                                            // and then mirror, and 8 rotates by 270. Values 0
                                                                            // and 1, and anything outside 2 to 8, keep the
                                                                            // original without decoding it.
                                                                            switch (orientation) {
                                                                                case 2:
                                                                                    {
                                                                                        matrix.postScale(-1.0F, 1.0F);
                                                                                        break;
                                                                                    }
                                                                                case 3:
                                                                                    degrees = 180.0F;
                                                                                    // falls through to rotate by 180 degrees
                                                                                case 6:
                                                                                    {
                                                                                        matrix.postRotate(degrees);
                                                                                        break;
                                                                                    }
                                                                                case 4:
                                                                                    {
                                                                                        matrix.postScale(1.0F, -1.0F);
                                                                                        break;
                                                                                    }
                                                                                case 5:
                                                                                    {
                                                                                        matrix.postRotate(90.0F);
                                                                                        matrix.postScale(-1.0F, 1.0F);
                                                                                        break;
                                                                                    }
                                                                                case 7:
                                                                                    {
                                                                                        matrix.postRotate(270.0F);
                                                                                        matrix.postScale(-1.0F, 1.0F);
                                                                                        break;
                                                                                    }
                                                                                case 8:
                                                                                    {
                                                                                        matrix.postRotate(270.0F);
                                                                                        break;
                                                                                    }
                                                                                default:
                                                                                    break keepOriginal;
                                                                            }
                                                                            // rotated stays null until createBitmap succeeds.
                                                                            // Every cleanup path checks for null and for
                                                                            // identity with decoded before recycling it.
                                                                            Bitmap rotated = null;
                                                                            Bitmap decoded;
                                                                            recycleDecoded: {
                                                                                rethrowFailure: {
                                                                                    Throwable normalizeFailure;
                                                                                    logFailure: {
                                                                                        decodeFailed: {
                                                                                            InputStream stream;
                                                                                            Throwable fatal;
                                                                                            try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                // The image is opened again for decoding because the
                                                                                                // EXIF stream was already closed. A null stream
                                                                                                // keeps the original without logging.
                                                                                                stream = PlatformCalls.openInputStream(context, uri);
                                                                                                if (stream == null) {
                                                                                                break keepOriginal;
                                                                                                }
                                                                                            } catch (IOException | RuntimeException thrown) {
                                                                                                // An IOException or RuntimeException on open goes to
                                                                                                // the error log with the generic message. An
                                                                                                // OutOfMemoryError uses the out-of-memory message.
                                                                                                // Any other throwable propagates unchanged.
                                                                                                normalizeFailure = thrown;
                                                                                                break decodeFailed;
                                                                                            } catch (OutOfMemoryError thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                decoded = null;
                                                                                                message = "Out of memory normalizing image orientation";
                                                                                                break logFailure;
                                                                                            } catch (Throwable thrown) {
                                                                                                fatal = thrown;
                                                                                                throw fatal;
                                                                                            }
                                                                                            try {
                                                                                                // If decoding throws, the stream is closed and the
                                                                                                // throwable is sorted the same way as on open. A
                                                                                                // decode that returns null keeps the original
                                                                                                // without logging.
                                                                                                decoded = BitmapFactory.decodeStream(stream);
                                                                                            } catch (Throwable thrown) {
                                                                                                try {
                                                                                                throw thrown;
                                                                                                } catch (Throwable rethrown) {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                Closeables.closeFinally(stream, thrown);
                                                                                                throw rethrown;
                                                                                                } catch (IOException | RuntimeException closeFailure) {
                                                                                                normalizeFailure = closeFailure;
                                                                                                break decodeFailed;
                                                                                                } catch (OutOfMemoryError closeFailure) {
                                                                                                normalizeFailure = closeFailure;
                                                                                                decoded = null;
                                                                                                message = "Out of memory normalizing image orientation";
                                                                                                break logFailure;
                                                                                                } catch (Throwable closeFailure) {
                                                                                                fatal = closeFailure;
                                                                                                throw fatal;
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                stream.close();
                                                                                                if (decoded == null) {
                                                                                                break keepOriginal;
                                                                                                }
                                                                                            } catch (IOException | RuntimeException thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break decodeFailed;
                                                                                            } catch (OutOfMemoryError thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                decoded = null;
                                                                                                message = "Out of memory normalizing image orientation";
                                                                                                break logFailure;
                                                                                            } catch (Throwable thrown) {
                                                                                                fatal = thrown;
                                                                                                throw fatal;
                                                                                            }
                                                                                            transformFailed: {
                                                                                                transformOutOfMemory: {
                                                                                                int width;
                                                                                                int height;
                                                                                                try {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                // The full width and height of the decoded bitmap
                                                                                                // are the source rectangle for createBitmap, so the
                                                                                                // whole image is transformed.
                                                                                                width = decoded.getWidth();
                                                                                                height = decoded.getHeight();
                                                                                                } catch (IOException | RuntimeException thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformFailed;
                                                                                                } catch (OutOfMemoryError thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformOutOfMemory;
                                                                                                }
                                                                                                } catch (Throwable thrown) {
                                                                                                failure = thrown;
                                                                                                decoded.recycle();
                                                                                                throw failure;
                                                                                                }
                                                                                                saveSkipped: {
                                                                                                File file;
                                                                                                OutputStream output;
                                                                                                try {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                BitmapChecks.check(decoded);
                                                                                                // Applies the matrix to the whole bitmap with
                                                                                                // filtering on. Android's createBitmap may return
                                                                                                // the source bitmap itself, so every recycle of
                                                                                                // rotated first checks that it is not the same
                                                                                                // object as decoded.
                                                                                                rotated = Bitmap.createBitmap(decoded, 0, 0,
                                                                                                        width, height, matrix, true);
                                                                                                // The output goes to a temp file in the file store.
                                                                                                // A null file skips saving and keeps the original,
                                                                                                // and the bitmaps are still recycled.
                                                                                                file = TempFiles.create(fileStore,
                                                                                                        "canvas_camera_roll_normalized", ".jpg");
                                                                                                if (file == null) {
                                                                                                if (rotated != null) {
                                                                                                break saveSkipped;
                                                                                                }
                                                                                                break recycleDecoded;
                                                                                                }
                                                                                                output = UtilityCalls.openOutputStream(file);
                                                                                                } catch (IOException | RuntimeException thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformFailed;
                                                                                                } catch (OutOfMemoryError thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformOutOfMemory;
                                                                                                }
                                                                                                } catch (Throwable thrown) {
                                                                                                failure = thrown;
                                                                                                break rethrowFailure;
                                                                                                }
                                                                                                boolean compressed;
                                                                                                try {
                                                                                                // Compresses as JPEG at quality 95. compress returns
                                                                                                // false when writing fails, and in that case the
                                                                                                // file is deleted after closing and the original is
                                                                                                // kept.
                                                                                                compressed = rotated.compress(Bitmap.CompressFormat.JPEG,
                                                                                                        95, output);
                                                                                                } catch (Throwable thrown) {
                                                                                                try {
                                                                                                throw thrown;
                                                                                                } catch (Throwable rethrown) {
                                                                                                try {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                Closeables.closeFinally(output, thrown);
                                                                                                throw rethrown;
                                                                                                } catch (IOException | RuntimeException closeFailure) {
                                                                                                normalizeFailure = closeFailure;
                                                                                                break transformFailed;
                                                                                                } catch (OutOfMemoryError closeFailure) {
                                                                                                normalizeFailure = closeFailure;
                                                                                                break transformOutOfMemory;
                                                                                                }
                                                                                                } catch (Throwable closeFailure) {
                                                                                                failure = closeFailure;
                                                                                                break rethrowFailure;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                output.close();
                                                                                                if (!compressed) {
                                                                                                file.delete();
                                                                                                break saveSkipped;
                                                                                                }
                                                                                                // On success the media is replaced by a new
                                                                                                // PickedMedia that points at the saved file. It has
                                                                                                // the rotated bitmap's width and height, the
                                                                                                // original label and position, and null as its last
                                                                                                // argument.
                                                                                                Uri savedUri = UriCalls.fromFile(file);
                                                                                                int savedWidth = rotated.getWidth();
                                                                                                int savedHeight = rotated.getHeight();
                                                                                                Integer boxedWidth = savedWidth;
                                                                                                Integer boxedHeight = savedHeight;
                                                                                                String mediaLabel = media.label;
                                                                                                Integer position = media.position;
                                                                                                media = new PickedMedia(savedUri, position, boxedWidth, boxedHeight,
                                                                                                        mediaLabel, null);
                                                                                                } catch (IOException | RuntimeException thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformFailed;
                                                                                                } catch (OutOfMemoryError thrown) {
                                                                                                normalizeFailure = thrown;
                                                                                                break transformOutOfMemory;
                                                                                                }
                                                                                                } catch (Throwable thrown) {
                                                                                                failure = thrown;
                                                                                                break rethrowFailure;
                                                                                                }
                                                                                                // Once the file is written both bitmaps are
                                                                                                // recycled; rotated is recycled only when it is a
                                                                                                // separate object from decoded.
                                                                                                if (!rotated.equals(decoded)) {
                                                                                                rotated.recycle();
                                                                                                }
                                                                                                decoded.recycle();
                                                                                                break keepOriginal;
                                                                                                }
                                                                                                // When saving is skipped, rotated is recycled if it
                                                                                                // is separate, and decoded is recycled through the
                                                                                                // recycleDecoded ending.
                                                                                                if (!rotated.equals(decoded)) {
                                                                                                rotated.recycle();
                                                                                                }
                                                                                                break recycleDecoded;
                                                                                                }
                                                                                                // An out-of-memory error during the transform or the
                                                                                                // save switches to the matching message before
                                                                                                // logging.
                                                                                                message = "Out of memory normalizing image orientation";
                                                                                            }
                                                                                            break logFailure;
                                                                                        }
                                                                                        // The decode failed, so there is no bitmap to
                                                                                        // recycle after logging.
                                                                                        decoded = null;
                                                                                    }
                                                                                    try {
                                                                                        // Logs the failure at error level with the chosen
                                                                                        // message, and the original media is kept
                                                                                        // afterwards. A throwable from the logger itself
                                                                                        // goes to the rethrow ending.
                                                                                        Logger4.error("CanvasCameraRollFragment", message, normalizeFailure);
                                                                                    } catch (Throwable thrown) {
                                                                                        failure = thrown;
                                                                                        break rethrowFailure;
                                                                                    }
                                                                                    // After logging, the bitmaps are released: rotated
                                                                                    // if it exists and is separate from decoded, then
                                                                                    // decoded if it exists.
                                                                                    if (rotated != null && !rotated.equals(decoded)) {
                                                                                        rotated.recycle();
                                                                                    }
                                                                                    if (decoded != null) {
                                                                                        break recycleDecoded;
                                                                                    }
                                                                                    break keepOriginal;
                                                                                }
                                                                                // Unexpected throwables still release rotated and
                                                                                // decoded before being rethrown, so a failed item
                                                                                // does not leave bitmaps unrecycled.
                                                                                if (rotated != null && !rotated.equals(decoded)) {
                                                                                    rotated.recycle();
                                                                                }
                                                                                if (decoded == null) {
                                                                                    throw failure;
                                                                                }
                                                                                decoded.recycle();
                                                                                throw failure;
                                                                            }
                                                                            decoded.recycle();
                                                                        }
                                                                        // The media appended here is the rewritten one after
                                                                        // a successful save and the unchanged one in every
                                                                        // other case.
                                                                        normalized.add(media);
                                                                    }
                                                                    // The body's value is the normalized list itself,
                                                                    // not Unit.
                                                                    return sharedResult;
                                                                }
                                                            case 23:
                                                                {
                                                                    // Step 1 resumes after the 200 ms delay of the
                                                                    // startDelay tail. The afterDelay tail then scrolls
                                                                    // the scroller in secondary to the last index of the
                                                                    // list in tertiary.
                                                                    delaySuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break afterDelay;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Scrolls only for an event kind of
                                                                    // IntConstants.FIRST while the position is at
                                                                    // the bottom; otherwise the call returns at once.
                                                                    if (((ListInsertEvent) owner).kind == IntConstants.FIRST
                                                                            && ScrollCalls.isAtBottom((ScrollPosition) primary)) {
                                                                        break startDelay;
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 24:
                                                                {
                                                                    delaySuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break afterDelay;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Same check as variant 23, applied to the update
                                                                    // event in owner instead of the insert event.
                                                                    if (((ListUpdateEvent) owner).kind == IntConstants.FIRST
                                                                            && ScrollCalls.isAtBottom((ScrollPosition) primary)) {
                                                                        break startDelay;
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 25:
                                                                {
                                                                    sharedResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // The current item in primary has its own media id
                                                                    // selected first; null is selected when it has no
                                                                    // media.
                                                                    ImagineEditCanvasRepository repository = ((EditCanvasController) owner).repository;
                                                                    ImagineGeneratedMedia media = ((CanvasItem) primary).media;
                                                                    String noId = null;
                                                                    // The source item is then searched in the repository
                                                                    // state as it reads after the select call.
                                                                    String mediaId = media != null ? media.mediaId : null;
                                                                    repository.select(SelectionSource.DEFAULT, mediaId);
                                                                    List items = ((CanvasState) ((EditCanvasController) owner).repository.state.getValue()).items;
                                                                    CanvasItem current = (CanvasItem) primary;
                                                                    Iterator iterator = items.iterator();
                                                                    Object match;
                                                                    String candidateId;
                                                                    ImagineGeneratedMedia source;
                                                                    // Linear search for the first item whose media id
                                                                    // equals the current item's source media id,
                                                                    // compared with Checks.areEqual. If nothing matches,
                                                                    // match is null.
                                                                    do {
                                                                        if (!iterator.hasNext()) {
                                                                            match = null;
                                                                            break;
                                                                        }
                                                                        match = iterator.next();
                                                                        ImagineGeneratedMedia candidate = ((CanvasItem) match).media;
                                                                        candidateId = candidate != null ? candidate.mediaId : null;
                                                                        source = current.sourceMedia;
                                                                    } while (!Checks.areEqual(candidateId,
                                                                            source != null ? source.mediaId : null));
                                                                    CanvasItem sourceItem = (CanvasItem) match;
                                                                    // A regeneration starts only when a source item is
                                                                    // found. Its prompt from
                                                                    // EditCanvasController.promptFor and its media id go
                                                                    // to regenerate, and the returned flow is collected
                                                                    // into CanvasResultCollector with the controller and
                                                                    // this item. Without a match the body ends after the
                                                                    // selection.
                                                                    if (sourceItem != null) {
                                                                        String prompt = EditCanvasController.promptFor(sourceItem, (EditCanvasController) owner);
                                                                        ImagineEditCanvasRepository sourceRepository = ((EditCanvasController) owner).repository;
                                                                        ImagineGeneratedMedia sourceMedia = sourceItem.media;
                                                                        MediaFlow flow = sourceRepository.regenerate(null,
                                                                                sourceMedia != null ? sourceMedia.mediaId : noId, prompt,
                                                                                null, null);
                                                                        Object controllerRef = owner;
                                                                        Object itemRef = primary;
                                                                        CanvasResultCollector resultCollector = new CanvasResultCollector(controllerRef, itemRef, 19);
                                                                        secondary = null;
                                                                        tertiary = null;
                                                                        label = 1;
                                                                        // sharedResult holds COROUTINE_SUSPENDED here. Step
                                                                        // 1 resumes after the collection finishes and ends
                                                                        // the body.
                                                                        if (flow.collect(resultCollector, this) == sharedResult) {
                                                                            return sharedResult;
                                                                        }
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 26:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // Uploads the bitmap in primary with the service's
                                                                        // context and file store, the options in secondary
                                                                        // and the target in tertiary. Step 1 resumes with
                                                                        // the upload result in value.
                                                                        ImagineSharedNetworkService service = (ImagineSharedNetworkService) owner;
                                                                        Context serviceContext = service.context;
                                                                        FileStore fileStore = service.fileStore;
                                                                        UploadOptions options = (UploadOptions) secondary;
                                                                        Bitmap bitmap = (Bitmap) primary;
                                                                        UploadTarget target = (UploadTarget) tertiary;
                                                                        label = 1;
                                                                        value = Uploads.upload(serviceContext, bitmap, fileStore, options, target,
                                                                                this);
                                                                        if (value == coroutineSuspended) {
                                                                            return coroutineSuspended;
                                                                        }
                                                                    }
                                                                    // The upload result is unwrapped. The success and
                                                                    // failure wrappers both return their value field,
                                                                    // and any other type throws
                                                                    // CoreCalls.noBranchMatched.
                                                                    UploadResult upload = (UploadResult) value;
                                                                    if (upload instanceof UploadSucceeded) {
                                                                        return ((UploadSucceeded) upload).value;
                                                                    }
                                                                    if (!(upload instanceof UploadFailed)) {
                                                                        throw CoreCalls.noBranchMatched();
                                                                    }
                                                                    return ((UploadFailed) upload).value;
                                                                }
                                                            case 27:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    MEmuProfileManager manager = (MEmuProfileManager) owner;
                                                                    FileStore fileStore = manager.fileStore;
                                                                    // Without a file store the state is updated in a
                                                                    // compare-and-set loop. The profile, entries and
                                                                    // source are kept and the boolean flag is set to
                                                                    // false. If another writer changed the state between
                                                                    // the read and the set, the loop reads it again and
                                                                    // retries.
                                                                    if (fileStore == null) {
                                                                        StateHolder profileHolder = manager.state;
                                                                        Object previous;
                                                                        ProfileState profileState;
                                                                        List entries;
                                                                        do {
                                                                            Object currentState;
                                                                            previous = currentState = profileHolder.getValue();
                                                                            profileState = (ProfileState) currentState;
                                                                            entries = profileState.entries;
                                                                        } while (!profileHolder.compareAndSet(previous,
                                                                                ProfileState.copy(profileState.profile, entries, false, profileState.source)));
                                                                        break returnUnit;
                                                                    }
                                                                    // With a file store, a request object gets the store
                                                                    // and a lazy loader built for that request. A
                                                                    // ProfileLoadTask then runs inside coroutineScope,
                                                                    // and step 1 resumes once that scope returns.
                                                                    ProfileRequest request = new ProfileRequest();
                                                                    request.fileStore = fileStore;
                                                                    request.loader = Lazies.of(ProfileLoaderFactory.create(request, 74));
                                                                    // This volatile write comes after the request's
                                                                    // fields are set. Under the Java memory model, those
                                                                    // writes happen-before any later read of the same
                                                                    // volatile field.
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    MEmuProfileManager profileManager = (MEmuProfileManager) owner;
                                                                    ProfileLoadTask task = new ProfileLoadTask(fileStore, request, profileManager, null);
                                                                    // All fields are cleared before suspending because
                                                                    // step 1 reads none of them.
                                                                    primary = null;
                                                                    secondary = null;
                                                                    tertiary = null;
                                                                    label = 1;
                                                                    if (Scopes.coroutineScope(this, task) == coroutineSuspended) {
                                                                        return coroutineSuspended;
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 28:
                                                                {
                                                                    // Handles one polled generation state from owner. A
                                                                    // ready state is emitted and then checked for
                                                                    // completion. A failed state is emitted and sets
                                                                    // done. Any other type throws
                                                                    // CoreCalls.noBranchMatched. Step 1 resumes after
                                                                    // emitting a ready state, step 2 after emitting a
                                                                    // failed one, and step 3 after the wait.
                                                                    GenerationState polled = (GenerationState) owner;
                                                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            // Step 2 sets done once the emit of the failed state
                                                                            // resumes. Any other step besides 0, 1 and 2, such
                                                                            // as step 3 after the delay, just ends with Unit.
                                                                            if (step == 2) {
                                                                                ResultUnwrapper2.throwOnFailure(result);
                                                                                ((BoolHolder) tertiary).element = true;
                                                                                break returnUnit;
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            break returnUnit;
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // The failed branch clears owner before its emit,
                                                                        // because nothing after it reads the state.
                                                                        if (!(polled instanceof GenerationReady)) {
                                                                            if (!(polled instanceof GenerationFailed)) {
                                                                                throw CoreCalls.noBranchMatched();
                                                                            }
                                                                            StateEmitter emitter = (StateEmitter) primary;
                                                                            owner = null;
                                                                            label = 2;
                                                                            if (emitter.emit(polled, this) == outcome) {
                                                                                return outcome;
                                                                            }
                                                                            ((BoolHolder) tertiary).element = true;
                                                                            break returnUnit;
                                                                        }
                                                                        StateEmitter emitter = (StateEmitter) primary;
                                                                        // The ready state is kept in owner across the emit,
                                                                        // because the resumed step 1 reads polled from owner
                                                                        // again at the top of the body.
                                                                        owner = polled;
                                                                        label = 1;
                                                                        if (emitter.emit(polled, this) == outcome) {
                                                                            return outcome;
                                                                        }
                                                                    }
                                                                    // The generation is read from the result tree, then
                                                                    // from its status subtree and cached
                                                                    // reinterpretation. A missing level leaves
                                                                    // generation null.
                                                                    ElementNode resultTree = SharedCalls.getResultTree(polled);
                                                                    ImagineVideoGeneration generation = null;
                                                                    if (resultTree != null) {
                                                                        ElementNode statusTree = CoreCalls.getSubtree(resultTree, GenerationStatusTree.class, 112202875,
                                                                                -42410940);
                                                                        if (statusTree != null) {
                                                                            generation = VideoGenerations.fromTree((GenerationMediaTree) statusTree.getCachedReinterpret(-1166442541,
                                                                                    GenerationMediaTree.class, -1518090178), null, null);
                                                                        }
                                                                    }
                                                                    BoolHolder done = (BoolHolder) tertiary;
                                                                    boolean finished;
                                                                    if (generation != null) {
                                                                        Integer status = generation.status;
                                                                        // Finished covers IntConstants.FIRST, SECOND and
                                                                        // THIRD, and also a missing tree or generation. Any
                                                                        // other status, including null, means the generation
                                                                        // is still running.
                                                                        if (status != IntConstants.FIRST && status != IntConstants.THIRD) {
                                                                            Integer second = IntConstants.SECOND;
                                                                            finished = false;
                                                                            if (status == second) {
                                                                                finished = true;
                                                                            }
                                                                        } else {
                                                                            finished = true;
                                                                        }
                                                                    } else {
                                                                        finished = true;
                                                                    }
                                                                    // done is written every time a ready state is
                                                                    // processed, with true or false.
                                                                    done.element = finished;
                                                                    // When the generation is not finished, the counter
                                                                    // in secondary goes up by one and the body waits
                                                                    // 10,000 ms through the checkPending tail before
                                                                    // ending at step 3. Example: an unfinished status
                                                                    // with the counter at 2 leaves it at 3 and done
                                                                    // false.
                                                                    if (!finished) {
                                                                        ((IntHolder) secondary).value++;
                                                                        owner = null;
                                                                        label = 3;
                                                                        pending = DelayHelper.delay(this, 10000L);
                                                                        break checkPending;
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            case 29:
                                                                {
                                                                    List messages = (List) tertiary;
                                                                    // The messages come from the receiver stored in
                                                                    // tertiary. Step 1 returns the resumed result
                                                                    // unchanged as this lambda's value.
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        return result;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    ThreadPromptSheetAIRepository repository = (ThreadPromptSheetAIRepository) owner;
                                                                    PromptSheetState sheetState = (PromptSheetState) secondary;
                                                                    PromptModel model = (PromptModel) primary;
                                                                    tertiary = null;
                                                                    label = 1;
                                                                    // tertiary is cleared and label set to 1, then
                                                                    // whatever generate returns for the repository,
                                                                    // sheet state, model and messages is returned
                                                                    // directly.
                                                                    return ThreadPromptSheetAIRepository.generate(repository,
                                                                            sheetState, model, messages);
                                                                }
                                                            case 30:
                                                                {
                                                                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // Collects the state's event flow into a
                                                                        // ThreadEventCollector built from all four fields.
                                                                        EventFlow events = ((ThreadStateOwner) owner).getState().events;
                                                                        Object stateOwner = owner;
                                                                        Object primaryRef = primary;
                                                                        Object tertiaryRef = tertiary;
                                                                        Object secondaryRef = secondary;
                                                                        ThreadEventCollector eventCollector = new ThreadEventCollector(2, secondaryRef,
                                                                                tertiaryRef, stateOwner, primaryRef);
                                                                        label = 1;
                                                                        if (events.collect(eventCollector, this) == coroutineSuspended) {
                                                                            return coroutineSuspended;
                                                                        }
                                                                    }
                                                                    // A collect that returns at all, either at once or
                                                                    // after resuming at step 1, makes the body throw
                                                                    // RefCalls.unreachable.
                                                                    throw RefCalls.unreachable();
                                                                }
                                                            case 31:
                                                                {
                                                                    CoroutineScope scope = (CoroutineScope) tertiary;
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    Object blockOwner = owner;
                                                                    Object blockArgument = secondary;
                                                                    // Builds a LaunchBlock from primary, owner and
                                                                    // secondary, launches it in the scope passed as the
                                                                    // receiver, and returns what Launches.launch returns
                                                                    // without waiting for it.
                                                                    LaunchBlock block = LaunchBlock.create(primary, blockOwner, blockArgument, null, 60);
                                                                    return Launches.launch(StartModes.DEFAULT, block, scope);
                                                                }
                                                            case 32:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Delivers a one-element list to the success
                                                                    // callback together with primary. The list's element
                                                                    // is the payload value, converted by CoreCalls.toKey
                                                                    // and wrapped by Entries.of. The notice in secondary
                                                                    // then goes to the notice tail.
                                                                    ResultCallback onSuccess = ((ResultCallbacks) owner).onSuccess;
                                                                    ResultList empty = ResultList.EMPTY;
                                                                    List values = Collections.singletonList(Entries.of(CoreCalls.toKey(((ResultPayload) tertiary).value)));
                                                                    UtilityCalls.deliverList(new ResultList(values), onSuccess, primary);
                                                                    noticeValue = secondary;
                                                                    break;
                                                                }
                                                            case 33:
                                                                {
                                                                    if (label != 0) {
                                                                        throw CoreCalls.resumeBeforeInvoke();
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Failure counterpart of variant 32. The failure
                                                                    // reason goes to the failure callback as a
                                                                    // one-element list, and the notice is taken from
                                                                    // tertiary.
                                                                    ResultCallback onFailure = ((ResultCallbacks) owner).onFailure;
                                                                    ResultList empty = ResultList.EMPTY;
                                                                    List values = Collections.singletonList(((FailureInfo) secondary).failureReason);
                                                                    UtilityCalls.deliverList(new ResultList(values), onFailure, primary);
                                                                    noticeValue = tertiary;
                                                                    break;
                                                                }
                                                            case 34:
                                                                {
                                                                    ValueCollector selectionCollector = (ValueCollector) secondary;
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            throw CoreCalls.resumeBeforeInvoke();
                                                                        }
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        break returnUnit;
                                                                    }
                                                                    ResultUnwrapper2.throwOnFailure(result);
                                                                    // Emits the model's initial item to the collector in
                                                                    // secondary only when a selected item exists and its
                                                                    // index differs from the target's. Example: selected
                                                                    // index 2 and target index 5 emit the initial item.
                                                                    // Equal indexes or no selection end the body.
                                                                    SelectionItem selected = (SelectionItem) ((SelectionModel) owner).selected.getValue();
                                                                    if (selected != null) {
                                                                        Number index = Boxing.boxInt(selected.getIndex());
                                                                        if (((SelectionTarget) primary).index != index.intValue()) {
                                                                            SelectionItem initial = ((SelectionModel) owner).initial;
                                                                            secondary = null;
                                                                            tertiary = null;
                                                                            label = 1;
                                                                            callResult = selectionCollector.emit(initial, this);
                                                                            break checkCall;
                                                                        }
                                                                    }
                                                                    break returnUnit;
                                                                }
                                                            default:
                                                                {
                                                                    ProducerChannel channel = (ProducerChannel) primary;
                                                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                    int step = label;
                                                                    Object receiver;
                                                                    // Feeds connectivity broadcasts into the channel in
                                                                    // primary. Step 0 registers a receiver and sends
                                                                    // Unit. Step 1 resumes after that send and restores
                                                                    // the receiver from tertiary. Step 2 resumes after
                                                                    // awaitClose and ends.
                                                                    if (step != 0) {
                                                                        if (step != 1) {
                                                                            if (step != 2) {
                                                                                throw CoreCalls.resumeBeforeInvoke();
                                                                            }
                                                                            ResultUnwrapper2.throwOnFailure(result);
                                                                            break returnUnit;
                                                                        }
                                                                        receiver = tertiary;
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUnwrapper2.throwOnFailure(result);
                                                                        // The exception handler is built with the standard
                                                                        // CoroutineExceptionHandler key, the detector and a
                                                                        // fixed label string.
                                                                        NetworkDetector detector = (NetworkDetector) owner;
                                                                        ContextKey handlerKey = CoroutineExceptionHandler.Key;
                                                                        ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1 handler = new ZeroNetworkDetection$createExceptionHandler$$inlined$CoroutineExceptionHandler$1(handlerKey,
                                                                                detector, "netdet_con_cb_launch");
                                                                        Object detectorRef = owner;
                                                                        // The receiver gets the detector, the channel and
                                                                        // the handler. It is registered on the detector's
                                                                        // context for the single action
                                                                        // ActionStrings.get(35).
                                                                        ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(1, detectorRef, channel, handler);
                                                                        receiver = connectivityReceiver;
                                                                        Context detectorContext = ((NetworkDetector) owner).context;
                                                                        IntentFilter filter = new IntentFilter();
                                                                        filter.addAction(ActionStrings.get(35));
                                                                        Unit unit = Unit.INSTANCE;
                                                                        ReceiverCalls.register(connectivityReceiver, detectorContext, filter);
                                                                        // Before the send can suspend, the channel and
                                                                        // receiver are written to primary and tertiary,
                                                                        // because step 1 needs the receiver to build the
                                                                        // unregister action.
                                                                        primary = channel;
                                                                        secondary = null;
                                                                        tertiary = receiver;
                                                                        label = 1;
                                                                        // The Unit sent right after registration gives the
                                                                        // channel one value before any broadcast arrives.
                                                                        if (channel.sendValue(unit, this) == suspended) {
                                                                            return suspended;
                                                                        }
                                                                    }
                                                                    // The unregister action is built from the receiver
                                                                    // and the detector. All fields are cleared before
                                                                    // awaitClose because the last step reads none of
                                                                    // them.
                                                                    ReceiverUnregister unregister = ReceiverUnregister.create(receiver, owner, 77);
                                                                    primary = null;
                                                                    secondary = null;
                                                                    tertiary = null;
                                                                    label = 2;
                                                                    callResult = ChannelScopes.awaitClose(this, unregister, channel);
                                                                    break checkCall;
                                                                }
                                                        }
                                                        // Notice tail for variants 32 and 33. The pending
                                                        // action runs through PlatformCalls.run only when
                                                        // its enabled flag is set.
                                                        PendingAction notice = (PendingAction) noticeValue;
                                                        if (notice.enabled) {
                                                            PlatformCalls.run(notice.action);
                                                        }
                                                        break returnUnit;
                                                    }
                                                    // startDelay tail for variants 23 and 24. It sets
                                                    // label 1 and waits 200 ms before scrolling; if the
                                                    // delay does not suspend, the scroll follows at
                                                    // once.
                                                    label = 1;
                                                    if (DelayHelper.delay(this, 200L) == delaySuspended) {
                                                        return delaySuspended;
                                                    }
                                                }
                                                // afterDelay tail. It scrolls with
                                                // IntConstants.FIRST, the last index of the list in
                                                // tertiary, and 0.
                                                ListScroller scroller = (ListScroller) secondary;
                                                int lastIndex = CollectionCalls.lastIndex((List) tertiary);
                                                scroller.scrollTo(IntConstants.FIRST, lastIndex, 0);
                                                break returnUnit;
                                            }
                                            // recordState tail for variants 20 and 21. The result
                                            // is unwrapped here, and every state is stored in the
                                            // holder in secondary. The first ready state also
                                            // calls markFirst with its media id and sets the flag
                                            // in primary, so later ready states skip the tracker.
                                            ResultUnwrapper2.throwOnFailure(result);
                                            ((ObjectHolder) secondary).value = generationState;
                                            if (generationState instanceof GenerationReady) {
                                                GenerationReady ready = (GenerationReady) generationState;
                                                if (ready != null) {
                                                    BoolHolder seen = (BoolHolder) primary;
                                                    if (!seen.element) {
                                                        seen.element = true;
                                                        ((GenerationWatcher) owner).tracker.markFirst(((GenerationData) ready.data).mediaId);
                                                    }
                                                }
                                            }
                                            break returnUnit;
                                        }
                                        // Start-for-result tail for variants 18 and 19. Only an
                                        // Activity can start for a result; with any other context
                                        // the initial result computed earlier is returned
                                        // unchanged.
                                        if (launchContext instanceof Activity) {
                                            Activity activity = (Activity) launchContext;
                                            launched = launcher.starter.startForResult(activity, launchIntent, requestCode.intValue());
                                        }
                                        return launched;
                                    }
                                    // Viewer-result tail for variants 9 and 11. An error result in
                                    // secondary is logged first, and the fragment is reached
                                    // through the reference held in tertiary.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    if (secondary instanceof ViewerError) {
                                        ((ViewerLogger) owner).log(ViewerEvent.ERROR);
                                    }
                                    MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) ((Reference) tertiary)
                                            .get();
                                    // A fragment that is still referenced receives the item and
                                    // the result. Once the reference is cleared, only a toast on
                                    // the application context remains, with a different text for
                                    // an error result.
                                    if (fragment != null) {
                                        fragment.onLoaded((ViewerItem) primary, (ViewerResult) secondary);
                                        break returnUnit;
                                    }
                                    toastContext = AppContexts.get();
                                    Object shownResult = secondary;
                                    boolean isError = shownResult instanceof ViewerError;
                                    toastText = 2132035157;
                                    if (isError) {
                                        toastText = 2132035154;
                                    }
                                }
                                // Toast tail used by variant 8 and the viewer tail. Duration 0 is
                                // Toast.LENGTH_SHORT.
                                Toast.makeText(toastContext, toastText, 0).show();
                                break returnUnit;
                            }
                            // checkPending tail for variants 7, 8 and 28, each of which sets
                            // outcome to COROUTINE_SUSPENDED before breaking here.
                            if (pending == outcome) {
                                return outcome;
                            }
                            break returnUnit;
                        }
                        // checkFetch tail for variants 2 and 3. A suspended fetch returns here,
                        // and a finished one falls into the emit below.
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // Emit tail. The fields are cleared and label set to 2 before value is emitted
                    // to the collector, so the resume after the emit ends the body.
                    secondary = null;
                    tertiary = null;
                    label = 2;
                    callResult = collector.emit(value, this);
                }
                // checkCall tail. suspended holds the COROUTINE_SUSPENDED marker, set by the body
                // that broke here.
                if (callResult == suspended) {
                    return suspended;
                }
            }
            // Every body that reaches returnUnit ends here with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is passed on unchanged through sneakyThrow. The
            // throw keyword around the call exists only to satisfy Java's definite-return rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time, and the
        // original throwable is thrown as it is.
        throw (T) thrown;
    }
}
