/*
 * Runs single-argument callbacks for many features through one class: each instance pairs a
 * captured target object with an integer type code, and invoke picks the behaviour from that code.
 * invoke handles codes 0 to 82, 120 and 122. Any other code goes to dispatch, which handles 123 to
 * 169 and passes the rest to dispatchOther. dispatchOther handles most of 83 to 121 and returns
 * null for a code it does not list. Longer branches live in the static helpers; they receive the
 * instance as lambda and read its target. Many branches follow the same patterns: they collect
 * effect keys for EffectRunner, fetch the target through requireField, or write into a state
 * holder.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import kotlin.ranges.IntRange;

import kotlin.collections.ArrayDeque;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.WindowInsetsRulers;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoria.stdlib.components.bkcomponentscollection.StickyItemsLinearLayoutManager;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.tracker.NavigationTTRCTrackerImpl;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.wearable.manifest.Manifest;
import com.facebook.wearable.manifest.ManifestDevice;
import com.facebook.xapp.messaging.feature.polls.model.PollDetails;
import com.google.common.collect.ImmutableList;
import com.meta.common.monad.railway.Result;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.mfa.credentials.SignalAllAcceptedCredentialsRequest;
import com.meta.mfa.credentials.SignalUnknownCredentialRequest;
import com.meta.mfa.credentialstoreaccessor.MfaSameAppCredentialStoreAccessor;
import com.meta.mfa.platform.MfaPlatformCreateCredentialHandler;
import com.meta.trusteddevice.attestation.credentialstore.AttestedCredential;
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser;
import com.meta.wearable.acdc.sdk.auth.ConstellationAuthentication;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.ui.focus.FocusOwner;
import androidx.constraintlayout.core.motion.utils.FloatRect;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;

/**
 * Single-argument callback whose behaviour is selected by {@code type}.
 */
public final class ContinuationDispatcher2 extends LambdaBase implements Function1 {
    /**
     * Type code that selects the branch. A code must be paired with a target of the class that its
     * branch casts to, or the first cast throws ClassCastException. Because invoke falls through
     * to dispatch and then dispatchOther, a code that none of the three switches lists gives a
     * null result instead of an error.
     */
    public final int type;
    /**
     * The captured object that every branch casts to its own type: a view, controller, effect
     * spec, state holder, flag holder and so on. Branches that call requireField still get this
     * object; that helper only null-checks the argument first.
     */
    public final Object target;

    /**
     * Plain capture with no validation. A target of the wrong class, or a code with no matching
     * branch, shows up only when invoke runs.
     */
    public ContinuationDispatcher2(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Handles codes 123 to 169. The nested labels let several cases share one tail. Breaking to l2
     * runs an effect from the holder, spec, keys and effectId a case has set. Breaking to l3 runs
     * an optional callback. Breaking to l4 maps the argument through an optional mapper and
     * requires a non-null result. Breaking to l5 returns matches as a Boolean. Breaking to l1
     * returns Unit. Codes 135 to 137 leave the switch with a plain break and are finished just
     * below it.
     */
    public static Object dispatch(int type, Object lambda, Object arg) {
        l1: {
            IBureauViewHolder holder;
            EffectSpec spec;
            Object[] keys;
            int effectId;
            l2: {
                ValueCallback callback;
                l3: {
                    ValueCallback mapper;
                    l4: {
                        boolean matches;
                        boolean handled;
                        l5: {
                            Object value;
                            ContinuationDispatcher2 dispatcher;
                            boolean isKnownEvent;
                            switch (type) {
                                case 123:
                                    {
                                        // Two-key effect: the spec's primary and secondary keys
                                        // fill the key array, and effect id 42 is run by the
                                        // shared l2 tail along with the checked view holder.
                                        keys = new Object[2];
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        holder = ViewHelpers3.checkViewHolder(arg);
                                        CallbackEffectSpec callbackSpec = (CallbackEffectSpec) self.target;
                                        spec = callbackSpec;
                                        keys[0] = callbackSpec.primaryKey;
                                        keys[1] = callbackSpec.secondaryKey;
                                        effectId = 42;
                                        break l2;
                                    }
                                case 124:
                                    // Picks the spec's onFirstEvent for the l3 tail. There a null
                                    // callback is skipped without error, and Unit is returned
                                    // either way.
                                    callback = ((CallbackEffectSpec) requireField(arg, (ContinuationDispatcher2) lambda)).onFirstEvent;
                                    break l3;
                                case 125:
                                    // Picks firstMapper for the l4 tail. A null mapper yields a
                                    // null value, which then fails the non-null check, so this
                                    // code throws unless the mapper exists and returns something.
                                    mapper = ((CallbackEffectSpec) requireField(arg, (ContinuationDispatcher2) lambda)).firstMapper;
                                    break l4;
                                case 126:
                                    // Same as code 125 but reads secondMapper, so the two codes
                                    // map through different functions stored on the same spec.
                                    mapper = ((CallbackEffectSpec) requireField(arg, (ContinuationDispatcher2) lambda)).secondMapper;
                                    break l4;
                                case 127:
                                    // Same as code 124 but uses the spec's onSecondEvent.
                                    callback = ((CallbackEffectSpec) requireField(arg, (ContinuationDispatcher2) lambda)).onSecondEvent;
                                    break l3;
                                case 128:
                                case 129:
                                case 156:
                                    // These codes ignore the argument and return the captured
                                    // target as is, so invoke works as a constant supplier.
                                    return ((ContinuationDispatcher2) lambda).target;
                                case 130:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        // Moves the custom accessibility delegate from the
                                        // previously held RecyclerView to the new one. The old
                                        // view is reset to a default delegate before the reference
                                        // is replaced, so at most the currently held view keeps
                                        // the custom delegate. A null argument only clears the old
                                        // view.
                                        RecyclerView view = (RecyclerView) arg;
                                        ObjectHolder ref = (ObjectHolder) self.target;
                                        RecyclerView previous = (RecyclerView) ref.value;
                                        if (previous != null) {
                                            // The delegate is both stored in the view's A0O field
                                            // and installed through AccessibilityHelper, so the
                                            // two stay the same object.
                                            AccessibilityHelper.setDelegate(previous,
                                                    previous.A0O = new DefaultRecyclerAccessibilityDelegate(previous));
                                        }
                                        // The reference is updated between the two delegate swaps.
                                        // A later call therefore resets this view, and a null
                                        // argument leaves the holder empty.
                                        ref.value = view;
                                        if (view != null) {
                                            AccessibilityHelper.setDelegate(view,
                                                    view.A0O = new CustomRecyclerAccessibilityDelegate(view));
                                        }
                                        break l1;
                                    }
                                case 131:
                                    {
                                        // Single-key effect: the spec's one key goes into a
                                        // one-element array, and effect id 43 is run by the shared
                                        // tail.
                                        keys = new Object[1];
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        holder = ViewHelpers3.checkViewHolder(arg);
                                        SingleKeyEffectSpec keySpec = (SingleKeyEffectSpec) self.target;
                                        spec = keySpec;
                                        keys[0] = keySpec.key;
                                        effectId = 43;
                                        break l2;
                                    }
                                case 132:
                                    // Turns a numeric progress argument into ring sweep and arc
                                    // length; see applyProgress for the value ranges.
                                    return applyProgress(arg, lambda);
                                case 133:
                                    {
                                        // Four-key effect: the spec's state, options, listener and
                                        // config are the keys, in that order, and effect id 44
                                        // runs. Changing the order changes which slot each value
                                        // is compared in.
                                        keys = new Object[4];
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        holder = ViewHelpers3.checkViewHolder(arg);
                                        FourKeyEffectSpec fourKeySpec = (FourKeyEffectSpec) self.target;
                                        spec = fourKeySpec;
                                        keys[0] = fourKeySpec.state;
                                        keys[1] = fourKeySpec.options;
                                        keys[2] = fourKeySpec.listener;
                                        keys[3] = fourKeySpec.config;
                                        effectId = 44;
                                        break l2;
                                    }
                                case 134:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        SelectionInput input = (SelectionInput) arg;
                                        // The input is only null-checked through requireField. The
                                        // tracker's current selection is passed explicitly, so
                                        // apply sees the selection as it is at the time of the
                                        // call.
                                        SelectionTracker tracker = (SelectionTracker) requireField(input, self);
                                        SelectionTracker.apply(input, tracker, tracker.selection);
                                        break l1;
                                    }
                                case 135:
                                    // Codes 135 to 137 answer true straight away when the argument
                                    // is the named GATT event type. Any other event falls to the
                                    // Result fold below the switch.
                                    dispatcher = (ContinuationDispatcher2) lambda;
                                    // A null event fails this check before the instanceof test,
                                    // which would otherwise just be false.
                                    Preconditions2.checkNotNull(arg);
                                    isKnownEvent = arg instanceof CharacteristicReadEvent;
                                    break;
                                case 136:
                                    dispatcher = (ContinuationDispatcher2) lambda;
                                    Preconditions2.checkNotNull(arg);
                                    isKnownEvent = arg instanceof CharacteristicWriteEvent;
                                    break;
                                case 137:
                                    dispatcher = (ContinuationDispatcher2) lambda;
                                    Preconditions2.checkNotNull(arg);
                                    isKnownEvent = arg instanceof DescriptorWriteEvent;
                                    break;
                                case 138:
                                    ((BooleanHolder) ((ContinuationDispatcher2) lambda).target).element = true;
                                    break l1;
                                case 139:
                                    // Turns a GATT event into a success or failure result for the
                                    // characteristic UUID held in target; see
                                    // handleCharacteristicRead.
                                    return handleCharacteristicRead(arg, lambda);
                                case 140:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        // The argument is the error. It is logged with the
                                        // characteristic UUID from target and then wrapped as a
                                        // failed result with the false flag, the same shape the
                                        // other GATT failure paths return.
                                        Preconditions2.checkNotNullParameter(arg, 0);
                                        GattLog.logger.w("GattReader2",
                                                StringHelpers.appendAndBuild(self.target, " for characteristicUUID=",
                                                CollectionFactory.builderWith(arg, "readCharacteristic: failed with error=")));
                                        return LayoutUtils.resultOf(arg, false);
                                    }
                                case 141:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        GattEvent event = (GattEvent) arg;
                                        Preconditions2.checkNotNullParameter(event, 0);
                                        // The event is cast to ConnectionStateEvent without a
                                        // check, so this code must only receive connection-state
                                        // events.
                                        int newState = ((ConnectionStateEvent) event).newState;
                                        TaggedLogger logger = GattLog.logger;
                                        // A newState of 2 counts as connected, as the log line
                                        // states, and succeeds with the captured target as the
                                        // value. Every other state, for example 0, is logged with
                                        // its number and fails with DisconnectedError.
                                        if (newState == 2) {
                                            logger.i("GattReader2", "waitForConnection: connected successfully");
                                            return LayoutUtils.success(self.target);
                                        }
                                        logger.w("GattReader2",
                                                Strings2.concatStringInt("waitForConnection: connection failed, newState=", newState));
                                        return LayoutUtils.resultOf(DisconnectedError.INSTANCE, false);
                                    }
                                case 142:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        ByteBuffer buffer = (ByteBuffer) arg;
                                        // The buffer is only null-checked. The reader comes from
                                        // target.
                                        BufferReader reader = (BufferReader) requireField(buffer, self);
                                        Function1 function = reader.onData;
                                        // With no onData listener the buffer is dropped silently.
                                        if (function != null) {
                                            DataEvent dataEvent = reader.dataEvent;
                                            // The same DataEvent instance is reused for every
                                            // buffer; its buffer field is overwritten before each
                                            // call, so a listener that keeps the event will later
                                            // see a different buffer.
                                            dataEvent.buffer = buffer;
                                            function.invoke(dataEvent);
                                        }
                                        break l1;
                                    }
                                case 143:
                                    // Fills the given ByteBuffer from queued data or the
                                    // underlying stream and returns the byte count; see
                                    // readBuffer.
                                    return readBuffer(arg, lambda);
                                case 144:
                                    ((ConnectionEngine) ((ContinuationDispatcher2) lambda).target).closeSignal.complete(null);
                                    break l1;
                                case 145:
                                    {
                                        // Emits the shared ResetAction singleton into the store
                                        // whatever the argument, so every reset triggered this way
                                        // is the same action object.
                                        StateStore store = (StateStore) ((ContinuationDispatcher2) lambda).target;
                                        ResetAction action = ResetAction.INSTANCE;
                                        ((BaseStateStore) store).emit(action);
                                        break l1;
                                    }
                                case 146:
                                    // Turns Shift or Ctrl with a navigation key into focus moves;
                                    // see handleKeyEvent.
                                    return handleKeyEvent(arg, lambda);
                                case 147:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        TouchEvent clickEvent = (TouchEvent) arg;
                                        GestureTouchHandler touchHandler = (GestureTouchHandler) requireField(clickEvent, self);
                                        // Reports false without touching the detector while the
                                        // handler is disabled, so the touch can reach other
                                        // handlers.
                                        handled = false;
                                        if (touchHandler.enabled) {
                                            // The touched view is recorded before the detector
                                            // runs, so gesture callbacks fired from onTouchEvent
                                            // can read it.
                                            touchHandler.touchedView = clickEvent.getView();
                                            handled = touchHandler.detector.onTouchEvent(clickEvent.getMotionEvent());
                                        }
                                        return handled;
                                    }
                                case 148:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        ClickEvent shareEvent = (ClickEvent) arg;
                                        ((GestureTouchHandler) requireField(shareEvent, self)).handleClick(shareEvent.getView());
                                        break l1;
                                    }
                                case 149:
                                    {
                                        // Single listener effect: the spec's listener is the only
                                        // key, and effect id 47 runs.
                                        keys = new Object[1];
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        holder = ViewHelpers3.checkViewHolder(arg);
                                        ListenerEffectSpec listenerSpec = (ListenerEffectSpec) self.target;
                                        spec = listenerSpec;
                                        keys[0] = listenerSpec.listener;
                                        effectId = 47;
                                        break l2;
                                    }
                                case 150:
                                    // Passes the target, the argument and code 147 to
                                    // BiLambdaFactory.create, and returns whatever
                                    // LambdaRunner.runBlocking yields for that lambda. The calling
                                    // thread waits for that call to finish.
                                    return LambdaRunner.runBlocking(
                                            BiLambdaFactory.create(requireField(arg, (ContinuationDispatcher2) lambda), arg, 147));
                                case 151:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        ExternalUser user = (ExternalUser) arg;
                                        // Looks up the key entry for the user's key alias through
                                        // the accessor's keyLookup function and encodes its public
                                        // key. A lookup that gives no entry fails on the
                                        // getPublicKey call, before any record is built.
                                        byte[] publicKey = KeyEncoder.encode(((KeyEntry) ((MfaSameAppCredentialStoreAccessor) requireField(user, self)).keyLookup
                                                .invoke(user.attestedCredential.keyAlias)).getPublicKey());
                                        AttestedCredential attestedCredential = user.attestedCredential;
                                        String credentialId = attestedCredential.credentialId;
                                        String credentialType = attestedCredential.credentialType;
                                        String userVerificationType = attestedCredential.userVerificationType;
                                        String keyAlias = attestedCredential.keyAlias;
                                        // Credential id, key alias and type must all be non-null,
                                        // and the verification type is checked separately, before
                                        // any field of the record is set.
                                        NullChecks.checkAll(credentialId, keyAlias, credentialType);
                                        Preconditions2.checkNotNullString(userVerificationType);
                                        // Builds the record field by field from the encoded key
                                        // and the attested credential's strings; the external user
                                        // id is not copied in.
                                        CredentialRecord record = new CredentialRecord();
                                        record.publicKey = publicKey;
                                        record.credentialId = credentialId;
                                        record.keyAlias = keyAlias;
                                        record.credentialType = credentialType;
                                        record.userVerificationType = userVerificationType;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        return record;
                                    }
                                case 152:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        Preconditions2.checkNotNullParameter(arg, 0);
                                        // Passes the argument to the handler's resultCallback with
                                        // false as the second value and returns the callback's
                                        // result unchanged.
                                        return ((MfaPlatformCreateCredentialHandler) self.target).resultCallback.invoke(arg, false);
                                    }
                                case 153:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        Preconditions2.checkNotNullParameter(arg, 0);
                                        // Same forwarding as code 152, but for a
                                        // CredentialRequestHandler target.
                                        return ((CredentialRequestHandler) self.target).resultCallback.invoke(arg, false);
                                    }
                                case 154:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        ExternalUser user = (ExternalUser) arg;
                                        SignalAllAcceptedCredentialsRequest request = (SignalAllAcceptedCredentialsRequest) requireField(user,
                                                self);
                                        // Matches a stored user whose credential id is missing
                                        // from the accepted list and whose external user id equals
                                        // the request's user id. For example, with accepted ids
                                        // [a, b], a user holding credential c for the requested
                                        // user gives true, and any user holding a gives false.
                                        if (!request.allAcceptedCredentialIds.contains(user.attestedCredential.credentialId)) {
                                            matches = Preconditions2.areEqual(user.externalUserId, request.userId);
                                            break l5;
                                        }
                                        boolean accepted = false;
                                        return accepted;
                                    }
                                case 155:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        ExternalUser user = (ExternalUser) arg;
                                        Preconditions2.checkNotNull(user);
                                        // True when the user's attested credential id equals the
                                        // id in the unknown-credential request; boxed equality is
                                        // used, so two null ids also count as equal.
                                        return BoxedEquality.boxedEquals(user.attestedCredential.credentialId,
                                                ((SignalUnknownCredentialRequest) self.target).credentialId);
                                    }
                                case 157:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        if (arg != null) {
                                            // Compares exact runtime classes rather than using
                                            // instanceof, so a subclass of the wanted type does
                                            // not match. A null argument never matches.
                                            matches = arg.getClass().equals(((TypeMatcher) self.target).type);
                                            break l5;
                                        }
                                        boolean sameType = false;
                                        return sameType;
                                    }
                                case 158:
                                case 160:
                                case 162:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        // The argument is an index into the SparseArray, not a
                                        // key; valueAt walks positions 0 to size-1. Values that
                                        // are not TaggedItem become null, so mapNotNull in code
                                        // 161 drops them.
                                        int index = CollectionFactory.unboxInt(arg);
                                        value = ((SparseArray) self.target).valueAt(index);
                                        if (!(value instanceof TaggedItem)) {
                                            return null;
                                        }
                                        return value;
                                    }
                                case 159:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        int index = CollectionFactory.unboxInt(arg);
                                        // Index lookup on the captured ViewGroup. An index outside
                                        // the children yields null from getChildAt instead of
                                        // throwing.
                                        return ((ViewGroup) self.target).getChildAt(index);
                                    }
                                case 161:
                                    {
                                        View view = (View) arg;
                                        Preconditions2.checkNotNullValue(view);
                                        // Lists the view's TaggedItem tags in SparseArray order.
                                        // The indices 0 to size-1 are mapped through a code-160
                                        // dispatcher on the same array, and entries of other types
                                        // are dropped. An empty tag array gives an empty list.
                                        SparseArray tags = ViewTags.getTags(view);
                                        IndexSequence indices = CollectionsExt.asSequence(MathUtils.indicesUntil(tags.size()));
                                        return Sequences2.toList(Sequences2.mapNotNull(of(tags, 160), indices));
                                    }
                                case 163:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        BluetoothDevice device = (BluetoothDevice) arg;
                                        LinkedAppManagerImpl manager = (LinkedAppManagerImpl) requireField(device, self);
                                        // Triggered when a device's bond is removed. The whole
                                        // manifest is reloaded, and on success its device list is
                                        // pruned by a code-165 dispatcher bound to the same
                                        // manager; the failure branch gets a lambda from
                                        // LambdaFactory.create.
                                        Logs.logger.i("LinkedAppManagerImpl",
                                                Strings2.concatStrings("Bond removed for device ", device.getAddress()));
                                        Result result = manager.manifestStore.loadManifest();
                                        result.onSuccess(of(manager, 165));
                                        result.onFailure(LambdaFactory.create(169));
                                        break l1;
                                    }
                                case 164:
                                    // Logs a manifest load error and moves the manager to
                                    // CORRUPT_MANIFEST; see onCorruptManifest.
                                    return onCorruptManifest(arg, lambda);
                                case 165:
                                    // Drops manifest devices that are mock or no longer bonded;
                                    // see onManifestDevicesLoaded.
                                    return onManifestDevicesLoaded(arg, lambda);
                                case 166:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        byte[] bytes = (byte[]) arg;
                                        // Codes 166 and 167 do the same thing: null-check the
                                        // bytes and hand them to the manager's manifest-bytes
                                        // handler.
                                        LinkedAppManagerImpl.handleManifestBytes((LinkedAppManagerImpl) requireField(bytes, self), bytes);
                                        break l1;
                                    }
                                case 167:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        byte[] bytes = (byte[]) arg;
                                        LinkedAppManagerImpl.handleManifestBytes((LinkedAppManagerImpl) requireField(bytes, self), bytes);
                                        break l1;
                                    }
                                case 168:
                                    {
                                        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                                        AuthError error = (AuthError) arg;
                                        ((ConstellationAuthentication) requireField(error, self)).onError(error);
                                        break l1;
                                    }
                                case 169:
                                    {
                                        // Sends the enable-trust message on the authentication's
                                        // current channel, read at call time; the argument is
                                        // ignored.
                                        ConstellationAuthentication authentication = (ConstellationAuthentication) ((ContinuationDispatcher2) lambda).target;
                                        authentication.sendEnableTrust(authentication.getChannel());
                                        break l1;
                                    }
                                default:
                                    // Codes not matched here go to dispatchOther, whose result,
                                    // including null for unknown codes, is returned as is.
                                    value = dispatchOther(type, arg, lambda);
                                    return value;
                            }
                            // For codes 135 to 137 an event of the expected type short-circuits to
                            // true without looking at the Result.
                            if (isKnownEvent) {
                                handled = true;
                                return handled;
                            }
                            // Otherwise the captured Result is folded with lambdas built for codes
                            // 138 and 139, and the outcome is unboxed as the match flag. A null
                            // Result fails the check here.
                            Result result = (Result) dispatcher.target;
                            Preconditions2.checkNotNull(result);
                            matches = CollectionFactory.unboxBoolean(result.fold(LambdaFactory.create(138), LambdaFactory.create(139)));
                        }
                        // Shared ending for all boolean-returning codes in this method: matches
                        // becomes a boxed true or false.
                        if (matches) {
                            handled = true;
                            return handled;
                        }
                        handled = false;
                        return handled;
                    }
                    Object mapped;
                    // Shared mapper tail for codes 125 and 126. The mapped value must be non-null,
                    // so either a missing mapper or a mapper returning null throws instead of
                    // returning null.
                    if (mapper != null) {
                        mapped = mapper.apply(arg);
                    } else {
                        mapped = null;
                    }
                    Preconditions2.checkNotNullWithMessage(mapped, MessageStrings.get(3));
                    return mapped;
                }
                // Shared callback tail for codes 124 and 127. The argument is passed on unchanged,
                // and the callback's own result is discarded in favour of Unit.
                if (callback != null) {
                    callback.apply(arg);
                }
                break l1;
            }
            // Shared effect tail for codes 123, 131, 133 and 149. Each of them set the view
            // holder, spec, key array and effect id before breaking to l2.
            EffectRunner.run(holder, spec, keys, effectId);
        }
        // Every path that breaks to l1, including the effect and callback tails, ends with Unit
        // rather than null.
        return Unit.INSTANCE;
    }

    /**
     * Handles codes 83 to 119 and 121. Any other code returns null instead of throwing, which is
     * also what invoke yields for a code none of the three switches list.
     */
    public static Object dispatchOther(int type, Object arg, Object lambda) {
        Object value;
        Context context;
        String threadKey;
        String eventId;
        boolean showScores;
        switch (type) {
            case 83:
            case 84:
            case 86:
            case 87:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 117:
            case 118:
            case 119:
                // These codes return the captured target and ignore the argument, like 128, 129
                // and 156 in dispatch.
                return ((ContinuationDispatcher2) lambda).target;
            case 85:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    IBureauViewHolder holder = (IBureauViewHolder) arg;
                    Preconditions2.checkNotNullParameter(holder, 0);
                    // Runs six search-bar effects, ids 30 to 35, each under its own tag. Each key
                    // array lists only the spec fields that effect depends on; the first array
                    // ends with a literal 0.
                    SearchBarEffectSpec searchSpec = (SearchBarEffectSpec) self.target;
                    try {
                        // The tag is cleared in finally, so an effect that throws does not leave
                        // its tag on the holder.
                        ViewUtils2.beginTagged(holder, "messenger-search-config");
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.config, searchSpec.initialQuery, searchSpec.styleConfig, searchSpec.colorScheme, 0}, 30);
                    } finally {
                        holder.currentTag = null;
                    }
                    try {
                        ViewUtils2.beginTagged(holder, "messenger-search-query");
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.query, searchSpec.queryState, searchSpec.queryListener}, 31);
                    } finally {
                        holder.currentTag = null;
                    }
                    try {
                        ViewUtils2.beginTagged(holder, "messenger-search-initial-focus");
                        // The initial-focus effect reuses the config and initial query keys of
                        // effect 30 but has its own id, 32.
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.config, searchSpec.initialQuery}, 32);
                    } finally {
                        holder.currentTag = null;
                    }
                    try {
                        ViewUtils2.beginTagged(holder, "messenger-search-editor-action");
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.editorActionListener}, 33);
                    } finally {
                        holder.currentTag = null;
                    }
                    try {
                        ViewUtils2.beginTagged(holder, "messenger-search-query-listener");
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.queryListener}, 34);
                    } finally {
                        holder.currentTag = null;
                    }
                    try {
                        ViewUtils2.beginTagged(holder, "messenger-search-focus-listener");
                        EffectRunner.run(holder, searchSpec, new Object[]{searchSpec.focusListener}, 35);
                    } finally {
                        holder.currentTag = null;
                    }
                    break;
                }
            case 88:
                // Registers on the captured state holder a new dispatcher that holds the argument
                // as its target with code 87. Code 87 returns its target, so the listener keeps
                // supplying this argument.
                registerOn((MutableStateHolder2) ((ContinuationDispatcher2) lambda).target, arg, 87);
                break;
            case 89:
                // Reports the section as seen. The argument is ignored, so any event triggers the
                // report.
                CardSectionComponent2.reportSeen((CardSectionComponent2) ((ContinuationDispatcher2) lambda).target);
                break;
            case 90:
                {
                    // Logs the section's model position. Except for the target type, this matches
                    // code 92 but passes LazyMode.ALTERNATE instead of LazyMode.DEFAULT as the
                    // mode; the position goes into both the IndexedValue and the boxed argument.
                    CardSectionComponent2 section = (CardSectionComponent2) ((ContinuationDispatcher2) lambda).target;
                    ActionLogger2 logger = section.actionLogger;
                    FbUserSession session = section.session;
                    Integer source = LazyMode.LOGGING;
                    int position = section.model.position;
                    Integer boxedPosition = position;
                    Integer mode = LazyMode.ALTERNATE;
                    ActionLogger2.log(session, new IndexedValue(mode, position), logger, source, boxedPosition);
                    break;
                }
            case 91:
                // Seen report for an image row, the counterpart of code 89.
                ImageRowModel.reportSeen((ImageRowModel) ((ContinuationDispatcher2) lambda).target);
                break;
            case 92:
                {
                    ImageRowModel row = (ImageRowModel) ((ContinuationDispatcher2) lambda).target;
                    ActionLogger2 logger = row.actionLogger;
                    FbUserSession session = row.session;
                    Integer source = LazyMode.LOGGING;
                    int position = row.model.position;
                    Integer boxedPosition = position;
                    Integer mode = LazyMode.DEFAULT;
                    ActionLogger2.log(session, new IndexedValue(mode, position), logger, source, boxedPosition);
                    break;
                }
            case 93:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    ClickEvent shareEvent = (ClickEvent) arg;
                    Preconditions2.checkNotNull(shareEvent);
                    ConcurrentHashMap cache = WatchPartyDataSource.cache;
                    WatchPartyBannerComponent banner = (WatchPartyBannerComponent) self.target;
                    ImageOptions2 options = WatchPartyBannerComponent.DEFAULT_OPTIONS;
                    // The thread is marked seen on every click, even when live updates are off or
                    // the view has no context.
                    WatchPartyDataSource.markSeen(banner.threadKey);
                    // The live-updates sheet opens only when the banner has live updates enabled
                    // and the clicked view yields a context; otherwise the click just marks the
                    // thread seen.
                    if (banner.liveUpdatesEnabled) {
                        context = shareEvent.getView().getContext();
                        if (context != null) {
                            threadKey = banner.threadKey;
                            eventId = banner.eventId;
                            showScores = banner.showScores;
                            WatchPartyLiveUpdatesBottomSheet.show(context, threadKey, eventId, showScores);
                        }
                    }
                    break;
                }
            case 94:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    HasEventDispatcher dispatcher = (HasEventDispatcher) arg;
                    Preconditions2.checkNotNullParameter(dispatcher, 0);
                    WatchPartyBannerComponent banner = (WatchPartyBannerComponent) self.target;
                    ImageOptions2 options = WatchPartyBannerComponent.DEFAULT_OPTIONS;
                    // Returns a boxed Boolean: true after logging the click and showing the
                    // confirmation dialog, false when live updates are off or the view has no
                    // context.
                    boolean enabled = banner.liveUpdatesEnabled;
                    value = false;
                    if (enabled) {
                        Context bannerContext = dispatcher.getView().getContext();
                        if (bannerContext != null) {
                            FbUserSession session = banner.fbUserSession;
                            String bannerThreadKey = banner.threadKey;
                            String bannerEventId = banner.eventId;
                            WatchPartyEvent clickEvent = WatchPartyEvent.MATCH_BANNER_CLICK;
                            try {
                                // Failure to get the session-scoped logger, or to log with it, is
                                // caught and only warned about, so the dialog below still shows.
                                WatchPartyLogger logger = (WatchPartyLogger) SessionScopedProvider.get(session, 116127);
                                ViewSource viewSource = ViewSource.THREAD_VIEW;
                                WatchPartyLogger.logClick(clickEvent, WatchPartySurface.WP_MATCH_BANNER, viewSource, null, logger, bannerThreadKey, MapFactory.singletonMap("event_id", bannerEventId));
                            } catch (Exception e) {
                                Logger4.warn("WatchPartyBannerComponent", "Failed to get logger for click", e);
                            }
                            MigColorScheme scheme = banner.colorScheme;
                            // The dialog gets the banner's own title and description; code 96
                            // instead reads them from the tennis match.
                            ConfirmationDialogs.show(bannerContext, banner.fbUserSession, scheme, banner.eventId, banner.threadKey, null, banner.title, banner.description);
                            return CollectionFactory.boxedTrue();
                        }
                    }
                    return value;
                }
            case 95:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    ClickEvent shareEvent = (ClickEvent) arg;
                    // Tennis-banner variant of code 93. The target is read through requireField,
                    // so a null click event fails before the thread is marked seen.
                    WatchPartyTennisBannerComponent banner = (WatchPartyTennisBannerComponent) requireField(shareEvent, self);
                    WatchPartyDataSource.markSeen(banner.threadKey);
                    if (banner.liveUpdatesEnabled) {
                        context = shareEvent.getView().getContext();
                        if (context != null) {
                            threadKey = banner.threadKey;
                            eventId = banner.eventId;
                            showScores = banner.showScores;
                            WatchPartyLiveUpdatesBottomSheet.show(context, threadKey, eventId, showScores);
                        }
                    }
                    break;
                }
            case 96:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    HasEventDispatcher dispatcher = (HasEventDispatcher) arg;
                    Preconditions2.checkNotNullParameter(dispatcher, 0);
                    WatchPartyTennisBannerComponent banner = (WatchPartyTennisBannerComponent) self.target;
                    // Tennis variant of code 94 with the same true or false result, logging and
                    // dialog flow. The session, event id and thread key come from the tennis
                    // banner, and the dialog text comes from banner.match.
                    boolean enabled = banner.liveUpdatesEnabled;
                    value = false;
                    if (enabled) {
                        Context bannerContext = dispatcher.getView().getContext();
                        if (bannerContext != null) {
                            FbUserSession session = banner.session;
                            String bannerThreadKey = banner.threadKey;
                            String bannerEventId = banner.eventId;
                            try {
                                WatchPartyLogger logger = (WatchPartyLogger) SessionScopedProvider.get(session, 116127);
                                ViewSource viewSource = ViewSource.THREAD_VIEW;
                                WatchPartySurface surface = WatchPartySurface.WP_MATCH_BANNER;
                                WatchPartyLogger.logClick(WatchPartyEvent.MATCH_BANNER_CLICK, surface, viewSource, null, logger, bannerThreadKey, MapFactory.singletonMap("event_id", bannerEventId));
                            } catch (Exception e) {
                                Logger4.warn("WatchPartyTennisBannerComponent", "Failed to get logger for click", e);
                            }
                            MigColorScheme scheme = banner.colorScheme;
                            FbUserSession bannerSession = banner.session;
                            String matchEventId = banner.eventId;
                            String matchThreadKey = banner.threadKey;
                            TennisMatch match = banner.match;
                            ConfirmationDialogs.show(bannerContext, bannerSession, scheme, matchEventId, matchThreadKey, null, match.title, match.description);
                            return CollectionFactory.boxedTrue();
                        }
                    }
                    return value;
                }
            case 97:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    View view = (View) arg;
                    Preconditions2.checkNotNull(view);
                    // The view's listener slot is cleared first. The captured global-layout
                    // listener is then removed only when it exists and the view's tree observer is
                    // still alive.
                    ViewListeners.setListener(view, null);
                    ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) self.target;
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, which the isAlive test avoids.
                    if (listener != null && view.getViewTreeObserver().isAlive()) {
                        MontageUtils.removeLayoutListener(view, listener);
                    }
                    break;
                }
            case 103:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    Matrix matrix = (Matrix) arg;
                    ((Path) requireField(matrix, self)).transform(matrix);
                    break;
                }
            case 104:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    QuickPromotionDefinition definition = (QuickPromotionDefinition) arg;
                    Function1 function = (Function1) self.target;
                    PromotionState state;
                    // Wraps a non-null promotion definition with the default mode. A null
                    // definition still reaches the callback, as a null state, so the callback can
                    // clear what it shows.
                    if (definition != null) {
                        Integer mode = LazyMode.DEFAULT;
                        state = new PromotionState(definition, mode);
                    } else {
                        state = null;
                    }
                    function.invoke(state);
                    break;
                }
            case 105:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    ViewCommandItem item = (ViewCommandItem) arg;
                    Preconditions2.checkNotNull(item);
                    // The mount item is logged before it runs, and only when Fabric logging is
                    // enabled in the React flags.
                    if (ReactFlags.config.enableFabricLogs()) {
                        MountDispatcher.logItem(item, "dispatchMountItems: Executing viewCommandMountItem");
                    }
                    try {
                        MountDispatcher.execute((MountDispatcher) self.target, item);
                        break;
                    } catch (RetryableMountException retryable) {
                        // A retryable failure is retried once. The retry count goes from 0 to 1
                        // before the item is handed back, so a second retryable failure is wrapped
                        // and logged as a soft exception instead of looping.
                        if (item.retryCount == 0) {
                            item.retryCount = 1;
                            ((MountDispatcher) self.target).retry(item);
                            break;
                        }
                        String message = StringHelpers.concat("Caught exception executing ViewCommand: ", item);
                        ReactSoftExceptionLogger.logSoftException("MountItemDispatcher", new WrappedMountException(message, retryable));
                        break;
                    } catch (Throwable e) {
                        // Any other failure is also only logged as a soft exception, so one
                        // failing view command does not stop the others in the batch.
                        ReactSoftExceptionLogger.logSoftException("MountItemDispatcher",
                                CoroutineUtils.wrapException(StringHelpers.concat("Caught exception executing ViewCommand: ", item), e));
                        break;
                    }
                }
            case 106:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    View view = (View) arg;
                    // Returns the view's x position when the scroll axis is horizontal and its y
                    // position otherwise, boxed as a Float.
                    return ((ScrollAxisConfig) requireField(view, self)).horizontal ? view.getX() : view.getY();
                }
            case 107:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    View view = (View) arg;
                    // The child's index in the captured parent, or -1 when the view is not a
                    // direct child of it.
                    return ((ViewGroup) requireField(view, self)).indexOfChild(view);
                }
            case 108:
                {
                    EventSource source = (EventSource) requireField(arg, (ContinuationDispatcher2) lambda);
                    // Schedules the event on the source's own executor with code 110, so the state
                    // reaches StreamReceiver work off the caller's thread.
                    Scheduler.schedule(source.executor, arg, source, 110);
                    break;
                }
            case 109:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    Exception e = (Exception) arg;
                    // Errors reach the receiver's listener only when one is set; otherwise they
                    // are dropped.
                    ErrorListener errorListener = ((StreamReceiver) requireField(e, self)).errorListener;
                    if (errorListener != null) {
                        errorListener.onError(e);
                    }
                    break;
                }
            case 110:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    StreamState state = (StreamState) arg;
                    ((StreamReceiver) requireField(state, self)).stateSink.accept(state);
                    break;
                }
            case 111:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    byte[] bytes = (byte[]) arg;
                    ((StreamReceiver) requireField(bytes, self)).dataSink.write(bytes);
                    break;
                }
            case 112:
                // This code always throws; callers must not use it as a source.
                throw CollectionFactory.notImplemented("getSource");
            case 113:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    View view = (View) arg;
                    OverlayHost host = (OverlayHost) requireField(view, self);
                    // Acts only when the given view is the host's current attached view, so a
                    // stale detach for a different view is ignored.
                    if (view.equals(host.attachedView)) {
                        // The attachment is cleared before the view is removed. If the anchor is
                        // gone or its parent is not a ViewGroup, the view stays in its parent
                        // while the host forgets it.
                        host.attachedView = null;
                        View anchorView = ResultWrapper.asView(host.anchor.current);
                        ViewParent parent = null;
                        if (anchorView != null) {
                            parent = anchorView.getParent();
                        }
                        if (parent instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) parent;
                            if (group != null) {
                                group.removeView(view);
                            }
                        }
                    }
                    break;
                }
            case 114:
                {
                    // Builds one PollDetails for each row of the query result. The columns read
                    // are 0, 1, 6, 7, 11, 13, 14, 15 and 16, plus those read by the helper
                    // methods. A null or non-query argument gives an empty list.
                    QueryResult result = MessagingUtils.asQueryResult(arg);
                    if (result == null) {
                        return EmptyList.INSTANCE;
                    }
                    IntRange rows = MathUtils.range(0, CoroutineUtils.rowCount(result));
                    ArrayList list = ListCopier2.newListFor(rows);
                    value = list;
                    Iterator iterator = rows.iterator();
                    while (iterator.hasNext()) {
                        int row = CoroutineUtils.nextInt(iterator);
                        ImmutableList.of();
                        ImmutableList.of();
                        ImmutableList.of();
                        long firstLong = result.resultSet.getLong(row, 0);
                        long secondLong = result.resultSet.getLong(row, 1);
                        String pollText = InternalHelpers.getStringColumn2(result, row);
                        // A row without the poll text fails the whole call; rows read before it
                        // are lost along with the list.
                        if (pollText == null) {
                            throw CollectionFactory.missingValue();
                        }
                        int intValue = ExecutorHolder4.readIntColumn(result, row);
                        Long nullableLong = result.resultSet.getNullableLong(row, 6);
                        boolean flag = MessengerUtils.readBoolean(result.resultSet, row, 7);
                        String extraText = ArgChecker.readString(result, row);
                        boolean secondFlag = result.resultSet.getBoolean(row, 13);
                        String firstIdsText = result.resultSet.getString(row, 14);
                        List firstIdParts;
                        ImmutableList firstIds;
                        // Columns 14 and 15 hold comma-separated ids, for example "7,9" gives a
                        // two-element list. A null column gives an empty list.
                        if (firstIdsText != null && (firstIdParts = StringUtils.split(firstIdsText, new char[1], ',')) != null) {
                            firstIds = ImmutableList.copyOf((Iterable) firstIdParts);
                        } else {
                            firstIds = ImmutableList.of();
                        }
                        String secondIdsText = result.resultSet.getString(row, 15);
                        List secondIdParts;
                        ImmutableList secondIds;
                        if (secondIdsText != null && (secondIdParts = StringUtils.split(secondIdsText, new char[1], ',')) != null) {
                            secondIds = ImmutableList.copyOf((Iterable) secondIdParts);
                        } else {
                            secondIds = ImmutableList.of();
                        }
                        String uriText = result.resultSet.getString(row, 16);
                        List uriParts;
                        ImmutableList imageUris;
                        // Column 16 holds comma-separated URIs, each parsed on its own. Entries
                        // that fail to parse are dropped, so the URI list can be shorter than the
                        // number of comma-separated entries.
                        if (uriText != null && (uriParts = StringUtils.split(uriText, new char[1], ',')) != null) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            Iterator uriIterator = uriParts.iterator();
                            while (uriIterator.hasNext()) {
                                String part = CollectionFactory.nextString(uriIterator);
                                Uri uri = null;
                                try {
                                    uri = UriParser.parse(part);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    // Unparseable entries are skipped.
                                }
                                if (uri != null) {
                                    builder.add(uri);
                                }
                            }
                            imageUris = ListUtils2.build(builder);
                        } else {
                            imageUris = ImmutableList.of();
                        }
                        // Column 11 may be null, in which case the count is 0.
                        int count = TraceUtils.unboxIntOrZero(result.resultSet.getNullableInteger(row, 11));
                        // The constructor receives the column 1 value before the column 0 value
                        // here; readPollDetails and loadPollDetails pass them in the opposite
                        // order.
                        list.add(new PollDetails(firstIds, secondIds, imageUris, nullableLong, pollText, extraText, count, intValue, secondLong, firstLong, secondFlag, flag));
                    }
                    return value;
                }
            case 115:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    // The prefetch queue is paused only when the warmed ComposerModule lookup
                    // finds one. The composer event is sent either way.
                    ComposerModule module = (ComposerModule) Warmer.lookup(16895).orNull();
                    if (module != null) {
                        ((PrefetchQueue) LazyProvider4.get(module.prefetchQueue)).setPaused(true);
                    }
                    ValueCallback listener = ((ComposerCallbacks) self.target).listener;
                    // A new ComposerEvent is wrapped in a new holder on each call, so the listener
                    // never receives the same event object twice.
                    ComposerEvent event = new ComposerEvent();
                    ComposerEventHolder eventHolder = new ComposerEventHolder(0);
                    eventHolder.event = event;
                    listener.apply(eventHolder);
                    break;
                }
            case 116:
                {
                    ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
                    float progress = CoroutineUtils.unboxFloat(arg);
                    AnimatedValueView view = (AnimatedValueView) self.target;
                    // The value is applied through view.post, so it lands on the view's UI thread
                    // on a later turn, not during this call.
                    view.post(new SetValueRunnable(view, progress));
                    break;
                }
            case 121:
                ((Refreshable) ((ContinuationDispatcher2) lambda).target).refresh();
                break;
            default:
                // Unknown codes end here with null, not with an exception.
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the same columns as code 114 except 14 to 16, so every poll gets empty id and image
     * lists. A null or non-query argument gives an empty list, and a null poll text throws.
     */
    public static Object readPollDetails(Object arg) {
        QueryResult result = MessagingUtils.asQueryResult(arg);
        Object polls;
        if (result == null) {
            polls = EmptyList.INSTANCE;
        } else {
            IntRange rows = MathUtils.range(0, CoroutineUtils.rowCount(result));
            ArrayList list = ListCopier2.newListFor(rows);
            polls = list;
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                int row = CoroutineUtils.nextInt(iterator);
                ImmutableList firstIds = ImmutableList.of();
                ImmutableList secondIds = ImmutableList.of();
                ImmutableList imageUris = ImmutableList.of();
                long secondLong = result.resultSet.getLong(row, 1);
                long firstLong = result.resultSet.getLong(row, 0);
                String pollText = InternalHelpers.getStringColumn2(result, row);
                if (pollText == null) {
                    throw CollectionFactory.missingValue();
                }
                int intValue = ExecutorHolder4.readIntColumn(result, row);
                Long nullableLong = result.resultSet.getNullableLong(row, 6);
                boolean flag = MessengerUtils.readBoolean(result.resultSet, row, 7);
                String extraText = ArgChecker.readString(result, row);
                boolean secondFlag = result.resultSet.getBoolean(row, 13);
                int count = TraceUtils.unboxIntOrZero(result.resultSet.getNullableInteger(row, 11));
                list.add(new PollDetails(firstIds, secondIds, imageUris, nullableLong, pollText, extraText, count, intValue, firstLong, secondLong, secondFlag, flag));
            }
        }
        return polls;
    }

    /**
     * Reads polls exactly like readPollDetails, field for field; it is reached through code 80
     * instead of code 78.
     */
    public static Object loadPollDetails(Object arg) {
        QueryResult result = MessagingUtils.asQueryResult(arg);
        Object polls;
        if (result == null) {
            polls = EmptyList.INSTANCE;
        } else {
            IntRange rows = MathUtils.range(0, CoroutineUtils.rowCount(result));
            ArrayList list = ListCopier2.newListFor(rows);
            polls = list;
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                int row = CoroutineUtils.nextInt(iterator);
                ImmutableList firstIds = ImmutableList.of();
                ImmutableList secondIds = ImmutableList.of();
                ImmutableList imageUris = ImmutableList.of();
                long secondLong = result.resultSet.getLong(row, 1);
                long firstLong = result.resultSet.getLong(row, 0);
                String pollText = InternalHelpers.getStringColumn2(result, row);
                if (pollText == null) {
                    throw CollectionFactory.missingValue();
                }
                int intValue = ExecutorHolder4.readIntColumn(result, row);
                Long nullableLong = result.resultSet.getNullableLong(row, 6);
                boolean flag = MessengerUtils.readBoolean(result.resultSet, row, 7);
                String extraText = ArgChecker.readString(result, row);
                boolean secondFlag = result.resultSet.getBoolean(row, 13);
                int count = TraceUtils.unboxIntOrZero(result.resultSet.getNullableInteger(row, 11));
                list.add(new PollDetails(firstIds, secondIds, imageUris, nullableLong, pollText, extraText, count, intValue, firstLong, secondLong, secondFlag, flag));
            }
        }
        return polls;
    }

    /**
     * Prunes the linked-device list after a bond removal. Manifest entries that
     * StringUtils.matchesIgnoringCase reports as matching "mock" are dropped first. Entries with a
     * UUID address are always kept. Other addresses are kept only when no adapter is available or
     * the device is still bonded. The kept list goes to removeDevices under the manager's lock,
     * and the entries it returns are reported after the lock is released.
     */
    public static Object onManifestDevicesLoaded(Object arg, Object lambda) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        Manifest manifest = (Manifest) arg;
        Preconditions2.checkNotNull(manifest);
        List devicesList = manifest.getDevicesList();
        AbstractCollection realDevices = CollectionFactory.newArrayList();
        for (Object entry : devicesList) {
            if (!StringUtils.matchesIgnoringCase(((ManifestDevice) entry).bleAddress, "mock", true)) {
                realDevices.add(entry);
            }
        }
        LinkedAppManagerImpl manager = (LinkedAppManagerImpl) self.target;
        ArrayList bondedDevices = CollectionFactory.newArrayList();
        for (Object entry : realDevices) {
            ManifestDevice device = (ManifestDevice) entry;
            try {
                // Only parsing is used here. A UUID-shaped address skips the bond test and is kept
                // as it is.
                UUID.fromString(device.bleAddress);
            } catch (IllegalArgumentException e) {
                // Not a UUID: treat it as a hardware address and keep it only while still bonded.
                BluetoothAdapter adapter = manager.adapterProvider.getAdapter();
                // Bond state 12 is BluetoothDevice.BOND_BONDED. Any other state, such as bonding
                // or none, leaves the device out of the kept list, while a null adapter keeps it.
                if (adapter != null && adapter.getRemoteDevice(device.bleAddress).getBondState() != 12) {
                    continue;
                }
            }
            bondedDevices.add(entry);
        }
        ArrayList removed;
        // Device removal happens while holding manager.lock. The reason carries its message text,
        // code 3002 and the default mode.
        synchronized (manager.lock) {
            Integer mode = LazyMode.DEFAULT;
            removed = LinkedAppManagerImpl.removeDevices(manager, new ACDCReason("Device was unbonded from the Android OS Settings", 3002, mode), bondedDevices);
        }
        // Notification runs outside the lock, so listeners that call back into the manager do not
        // run while it is held.
        LinkedAppManagerImpl.notifyRemoved(manager, removed);
        return Unit.INSTANCE;
    }

    /**
     * Result for a characteristic read. A connection-state event means the link dropped and gives
     * DisconnectedError. A read event for the expected UUID succeeds with its bytes, and a read
     * for another UUID gives UuidMismatchError. Any other event type fails at the cast to
     * CharacteristicReadEvent.
     */
    public static Object handleCharacteristicRead(Object arg, Object lambda) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        GattEvent event = (GattEvent) arg;
        Preconditions2.checkNotNullParameter(event, 0);
        GattError error;
        if (event instanceof ConnectionStateEvent) {
            GattLog.logger.w("GattReader2",
                    StringHelpers.concat("readCharacteristic: GATT disconnected while reading characteristicUUID=", self.target));
            error = DisconnectedError.INSTANCE;
        } else {
            CharacteristicReadEvent readEvent = (CharacteristicReadEvent) event;
            UUID uuid = readEvent.uuid;
            Object expected = self.target;
            boolean areEqual = Preconditions2.areEqual(uuid, expected);
            TaggedLogger logger = GattLog.logger;
            if (areEqual) {
                byte[] bytes = readEvent.value;
                // The value size is logged with the success; an empty array still counts as
                // success, with valueSize=0.
                int length = bytes.length;
                logger.i("GattReader2",
                        TraceUtils.appendWithInt(", valueSize=", CollectionFactory.builderWith(expected, "readCharacteristic: success for characteristicUUID="),
                        length));
                return LayoutUtils.success(bytes);
            }
            logger.w("GattReader2", StringHelpers.appendAndBuild(uuid, ", got=", CollectionFactory.builderWith(expected, "readCharacteristic: UUID mismatch expected=")));
            error = UuidMismatchError.INSTANCE;
        }
        return LayoutUtils.resultOf(error, false);
    }

    /**
     * Maps progress onto the ring. 0 gives a sweep of 100 and the full length, and 100 gives a
     * sweep of 0 and the full length. Other values are reduced modulo 100: 25 gives a sweep of 25
     * and 0.75 of the length, and 150 gives 50 and half the length. A negative value such as -30
     * keeps a sweep of -30 with the full length. Nothing happens until animatedValue is set.
     */
    public static Object applyProgress(Object arg, Object lambda) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        double progress = CoroutineUtils.unboxDouble(arg);
        ProgressRingView view = (ProgressRingView) self.target;
        ViewCompanion companion = ProgressRingView.COMPANION;
        ValueHolder animatedValue = view.animatedValue;
        if (animatedValue != null) {
            float sweep;
            Number length;
            if (progress == 0.0) {
                sweep = 100.0F;
                length = LayoutUtils.unwrapNestedValue(animatedValue);
            } else if (progress == 100.0) {
                sweep = 0.0F;
                length = LayoutUtils.unwrapNestedValue(animatedValue);
            } else {
                // The cast applies to progress before the float remainder, so 250.5 becomes a
                // sweep of 50.5.
                sweep = (float) progress % 100.0F;
                if (sweep > 0.0F && sweep < 100.0F) {
                    length = LayoutUtils.unwrapNestedValue(animatedValue) * (1.0F - sweep / 100.0F);
                } else {
                    length = LayoutUtils.unwrapNestedValue(animatedValue);
                }
            }
            // Progress is updated before the arc, both with the same sweep value.
            ProgressRingView.updateProgress(view, sweep, CollectionFactory.unboxLong(length));
            ProgressRingView.updateArc(view, sweep);
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies bytes into the given buffer and returns the count, boxed. Bytes queued in the holder
     * are served before the stream is read. Any throwable, checked ones included, is rethrown
     * unchanged through rethrowUnchecked.
     */
    public static Object readBuffer(Object arg, Object lambda) {
        try {
            ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
            ByteBuffer buffer = (ByteBuffer) arg;
            BufferedChannelReader reader = (BufferedChannelReader) requireField(buffer, self);
            BufferHolder holder = reader.holder;
            int read;
            if (holder != null) {
                ArrayDeque queue = holder.queue;
                // Drop exhausted buffers before serving from the pending queue.
                while (true) {
                    Buffer head = (Buffer) queue.firstOrNull();
                    if (head == null || head.hasRemaining()) {
                        break;
                    }
                    queue.removeFirst();
                }
                // Only the first non-empty queued buffer is served on each call. The stream is
                // read only when the queue has nothing left or there is no holder.
                ByteBuffer pending = (ByteBuffer) queue.firstOrNull();
                if (pending != null && pending.hasRemaining()) {
                    // Copies as many bytes as both buffers allow. For example, 10 pending bytes
                    // and 4 free bytes copy 4 and leave 6 queued.
                    read = Math.min(pending.remaining(), buffer.remaining());
                    int limit = pending.limit();
                    // The source limit is narrowed temporarily, because ByteBuffer.put of a larger
                    // source into a smaller target throws BufferOverflowException. The original
                    // limit is restored afterwards so the rest stays readable.
                    pending.limit(pending.position() + read);
                    buffer.put(pending);
                    pending.limit(limit);
                } else {
                    read = reader.stream.read(buffer);
                }
            } else {
                read = reader.stream.read(buffer);
            }
            return read;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Moves focus when a modifier is held with the navigation key. Shift moves focus with
     * direction 2 and Ctrl with direction 1. The method returns true only when it moved focus, so
     * other keys, and a plain navigation key, stay unconsumed.
     */
    public static Object handleKeyEvent(Object arg, Object lambda) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
        Preconditions2.checkNotNull(event);
        // The key code is shifted into the upper 32 bits so that it can be compared with the
        // packed NAVIGATION_KEY constant. The second test repeats the same shift.
        long keyCode = (long) event.getKeyCode() << 32;
        long navigationKey = KeyShortcuts.NAVIGATION_KEY;
        boolean isNavigationKey = CollectionFactory.isZero(keyCode < navigationKey ? -1 : keyCode == navigationKey ? 0 : 1);
        boolean handled = true;
        FocusOwner owner;
        int direction;
        // Shift is checked first, so Shift and Ctrl held together move focus with direction 2.
        if (isNavigationKey && event.isShiftPressed()) {
            owner = (FocusOwner) self.target;
            direction = 2;
            ((FocusOwnerImpl) owner).moveFocus(direction, true);
        } else if ((long) event.getKeyCode() << 32 != navigationKey || !event.isCtrlPressed()) {
            handled = false;
        } else {
            owner = (FocusOwner) self.target;
            direction = 1;
            ((FocusOwnerImpl) owner).moveFocus(direction, true);
        }
        return handled;
    }

    /**
     * Logs the load error and sets the state to CORRUPT_MANIFEST. All fourteen error ordinals
     * currently lead to that state. An ordinal outside 0 to 13 reaches the default branch and
     * throws, so a new error constant needs a case here.
     */
    public static Object onCorruptManifest(Object arg, Object lambda) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        ManifestLoadError error = (ManifestLoadError) arg;
        Preconditions2.checkNotNull(error);
        Logs.logger.e("LinkedAppManagerImpl",
                StringHelpers.concat("Manifest file cannot be loaded, changing to CORRUPT_MANIFEST state: ", error));
        switch (error.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                {
                    LinkedAppState newState = LinkedAppState.CORRUPT_MANIFEST;
                    LinkedAppManagerImpl.setState((LinkedAppManagerImpl) self.target, newState);
                    return Unit.INSTANCE;
                }
            default:
                throw CoroutineUtils.noWhenBranch();
        }
    }

    /**
     * Drives a swipe-to-flip card and always returns true, so the touch is always consumed. Parent
     * interception is disabled first so scrolling parents cannot take the gesture away. On a down
     * action the drag is reset and the card springs shrink and fade. On up or cancel the card
     * springs back to full scale and the rotation settles on a whole turn.
     */
    public static Object handleSwipeTouch(Object lambda, Object arg) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        TouchEvent clickEvent = (TouchEvent) arg;
        Preconditions2.checkNotNullParameter(clickEvent, 0);
        clickEvent.getView().getParent().requestDisallowInterceptTouchEvent(true);
        SwipeCardController controller = (SwipeCardController) self.target;
        MotionEvent event = clickEvent.getMotionEvent();
        controller.touchedView = clickEvent.getView();
        Function0 canSwipe = controller.canSwipe;
        // Action 0 is MotionEvent.ACTION_DOWN. The pending runnable is cancelled and the rotation
        // snaps to its rest state. Scale then springs toward 0.9 and alpha toward 0.
        if (RuntimeHelpers.invokeBoolean(canSwipe) && event.getAction() == 0) {
            controller.dragDistance = 0.0F;
            FlipAnimator animator = controller.animator;
            animator.handler.removeCallbacks(animator.pendingRunnable);
            SpringAnimator rotation = animator.rotationSpring;
            rotation.setState(animator.restState);
            // Clamping of the rotation spring is kept on only while it is not yet at rest after
            // the reset.
            rotation.clamped = !rotation.isAtRest();
            SpringAnimator scale = animator.scaleSpring;
            scale.clamped = true;
            scale.setEndValue(0.9);
            SpringAnimator alpha = animator.alphaSpring;
            alpha.clamped = true;
            alpha.setEndValue(0.0);
        }
        // The detector sees every event between the down and release handling, so its callbacks
        // can update dragDistance before the release handling reads it.
        controller.gestureDetector.onTouchEvent(event);
        // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. canSwipe is checked again here, so a
        // change during the gesture stops the settle step.
        if (RuntimeHelpers.invokeBoolean(canSwipe) && (event.getAction() == 1 || event.getAction() == 3)) {
            float distance = controller.dragDistance;
            // Velocity is the drag relative to three thresholds, capped at 0.5 and carrying the
            // drag's sign. A drag of -90 with a threshold of 100 gives -0.3, and a drag of 200
            // gives 0.5.
            float ratio = Math.abs(distance) / (controller.swipeThreshold * 3);
            float velocity = (ratio > 0.5F ? 0.5F : ratio) * Math.signum(distance);
            FlipAnimator animator = controller.animator;
            SpringAnimator scale = animator.scaleSpring;
            scale.clamped = false;
            scale.setEndValue(1.0);
            SpringAnimator rotation = animator.rotationSpring;
            rotation.clamped = false;
            double position = rotation.state.position;
            float current = (float) position;
            // Angle is the fractional part of the turn, in degrees, with the sign of the position.
            // A position of 1.25 gives 45, and -0.75 gives -135. A whole turn gives 0 and needs no
            // settling.
            float angle = Math.signum(current) * (Math.abs(current) % 1.0F) * 180.0F;
            if (angle != 0.0F) {
                // Settle on the next or previous whole turn, depending on fling direction or how far the card turned.
                double endValue;
                if (!(velocity > 0.0F)) {
                    if (!(velocity < 0.0F)) {
                        // With no fling, the card goes to the next turn at 90 degrees or more, or
                        // between 0 and -90, and to the previous turn otherwise. A position of
                        // 1.25 with an angle of 45 settles on floor 1.0. A position of -0.25 with
                        // an angle of -45 settles on ceil -0.0.
                        if (angle >= 90.0F || angle < 0.0F && angle >= -90.0F) {
                            endValue = position % 1.0 == 0.0 ? position + 1.0 : Math.ceil(position);
                            rotation.setEndValue(endValue);
                            controller.onFlip.invoke();
                        } else if (angle < 90.0F) {
                            endValue = position % 1.0 == 0.0 ? position - 1.0 : Math.floor(position);
                            rotation.setEndValue(endValue);
                            controller.onFlip.invoke();
                        }
                    } else {
                        endValue = position % 1.0 == 0.0 ? position - 1.0 : Math.floor(position);
                        rotation.setEndValue(endValue);
                        controller.onFlip.invoke();
                    }
                } else {
                    endValue = position % 1.0 == 0.0 ? position + 1.0 : Math.ceil(position);
                    rotation.setEndValue(endValue);
                    controller.onFlip.invoke();
                }
            }
        }
        return true;
    }

    /**
     * Publishes window-inset rulers for the node's layout coordinates. Nothing happens until the
     * insets version is above 0, and the version read is stored on the node as its generation. It
     * sets the current and maximum rulers for nine inset types, plus source and target rulers
     * while an inset type is animating. It then provides each custom rect's edges.
     */
    public static Object applyWindowInsets(Object lambda, Object arg) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        RulerScope scope = (RulerScope) arg;
        InsetsNode node = (InsetsNode) self.target;
        InsetsState insets = node.owner.insets;
        if ((node.generation = insets.version.currentValue()) > 0) {
            WindowInsetsRulers[] allRulers = InsetsRulers.ALL;
            RulerScopeImpl scopeImpl = (RulerScopeImpl) scope;
            scopeImpl.provided = true;
            Coordinator coordinator = scopeImpl.coordinator;
            LayoutCoordinates2 coordinates;
            // The coordinates come from the coordinator itself or, for a lookahead delegate, from
            // its wrapped coordinator.
            if (coordinator instanceof NodeCoordinator2) {
                coordinates = (NodeCoordinator2) coordinator;
            } else {
                coordinates = ((LookaheadDelegate2) coordinator).coordinator;
            }
            // This sentinel marks an origin that has not been computed yet.
            if (scopeImpl.origin == 9223372034707292159L) {
                scopeImpl.origin = Offsets.round(coordinates.localToRoot(0L));
                scopeImpl.size = coordinates.getSize();
            }
            // The measure pass is invalidated each time rulers are provided, so measurement that
            // depends on them runs again.
            coordinator.getLayoutNode().measurePassDelegate.invalidate();
            long size = coordinates.getSize();
            RulerValues rulerValues = insets.rulerValues;
            int width = NodeUtils.unpackWidth(size);
            int height = PackedValues.unpackHeight(size);
            WindowInsetsRulers[] rulersArray = InsetsRulers.ALL;
            int rectIndex = 0;
            int rulerIndex = 0;
            // Exactly nine ruler groups are read from InsetsRulers.ALL, which must therefore hold
            // at least nine entries. Every group needs a values entry in rulerValues, or the null
            // check fails.
            do {
                WindowInsetsRulers rulers = rulersArray[rulerIndex];
                Object values = rulerValues.get(rulers);
                Preconditions2.checkNotNullValue(values);
                Insets insetsValues = (Insets) values;
                InsetsRulers.setRuler(rulers.getCurrent(), scope, width, height, insetsValues.current);
                if (MutableStates.A0Z(insetsValues.animating)) {
                    InsetsRulers.setRuler(insetsValues.sourceRuler, scope, width, height, insetsValues.sourceValue);
                    InsetsRulers.setRuler(insetsValues.targetRuler, scope, width, height, insetsValues.targetValue);
                }
                InsetsRulers.setRuler(rulers.getMaximum(), scope, width, height, insetsValues.maximum);
            } while (++rulerIndex < 9);
            RectList customRects = insets.customRects;
            int count = customRects.size;
            if (count != 0) {
                SnapshotStateList rectRulers = insets.rectRulers;
                Object[] items = customRects.items;
                // Custom rects and rectRulers are paired by index, so rectRulers must have at
                // least as many entries as customRects. The edge values are read from each rect's
                // current state.
                for (; rectIndex < count; rectIndex++) {
                    MutableState state = (MutableState) items[rectIndex];
                    RectRulerSet rulerSet = (RectRulerSet) rectRulers.get(rectIndex);
                    Rect rect = (Rect) state.getValue();
                    scope.provide(rulerSet.getLeft(), rect.left);
                    scope.provide(rulerSet.getTop(), rect.top);
                    scope.provide(rulerSet.getRight(), rect.right);
                    scope.provide(rulerSet.getBottom(), rect.bottom);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Merges a child's alignment lines into the parent's lines. A child whose place order is
     * Integer.MAX_VALUE is skipped. Dirty child lines are recomputed first so stale positions are
     * not merged. The child's own lines are added at its inner coordinator. Then each wrapping
     * coordinator up to the parent's inner coordinator adds the lines its measure result declares.
     */
    public static Object traverseNodes(Object lambda, Object arg) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        AlignmentChild child = (AlignmentChild) arg;
        if (child.getPlaceOrder() != Integer.MAX_VALUE) {
            AlignmentLines childLines = child.getAlignmentLines();
            if (childLines.dirty) {
                child.layoutChildren();
            }
            Map map = childLines.lines;
            AlignmentLines parentLines = (AlignmentLines) self.target;
            Iterator iterator = CollectionFactory.entryIterator(map);
            while (iterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                AlignmentLine2 line = (AlignmentLine2) entry.getKey();
                // Positions are unboxed from the map entry values, so every entry in the child's
                // lines must hold an int.
                int position = MapEntries.intValue(entry);
                AlignmentLines.addAlignmentLine(line, parentLines, child.getInnerCoordinator(), position);
            }
            NodeCoordinator2 coordinator = child.getInnerCoordinator();
            // Walk up to the parent's coordinator, collecting the lines each wrapper provides.
            while (true) {
                coordinator = coordinator.wrappedBy;
                // The wrappedBy chain must reach the parent's inner coordinator; a null link
                // before that fails this check instead of looping.
                Preconditions2.checkNotNullValue(coordinator);
                if (coordinator.equals(parentLines.owner.getInnerCoordinator())) {
                    break;
                }
                // Lookahead alignment lines read the lookahead measure result and positions, and
                // regular lines read the coordinator's own, so the two passes never mix values.
                boolean lookahead = parentLines instanceof LookaheadAlignmentLines;
                Iterator lineIterator = CollectionFactory.iterate((lookahead ? Preconditions2.requireLookahead(coordinator).getMeasureResult() : coordinator.getMeasureResult()).getAlignmentLineKeys());
                while (lineIterator.hasNext()) {
                    AlignmentLine2 line = (AlignmentLine2) lineIterator.next();
                    AlignmentLines.addAlignmentLine(line, parentLines, coordinator, lookahead ? Preconditions2.requireLookahead(coordinator).alignmentPosition(line) : coordinator.alignmentPosition(line));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the thread-view effect with id 25, keyed on thirteen spec fields in a fixed order.
     * Adding or reordering keys changes which slot each value is compared in.
     */
    public static Object saveViewState(Object lambda, Object arg) {
        Object[] keys = new Object[13];
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        IBureauViewHolder holder = ViewHelpers3.checkViewHolder(arg);
        ThreadViewEffectSpec threadSpec = (ThreadViewEffectSpec) self.target;
        keys[0] = threadSpec.context;
        keys[1] = threadSpec.fragmentManager;
        keys[2] = threadSpec.listener;
        keys[3] = threadSpec.colorScheme;
        keys[4] = threadSpec.lifecycleOwner;
        keys[5] = threadSpec.messages;
        keys[6] = threadSpec.session;
        keys[7] = threadSpec.composerState;
        keys[8] = threadSpec.threadKey;
        keys[9] = threadSpec.threadSummary;
        keys[10] = threadSpec.params;
        keys[11] = threadSpec.flags;
        keys[12] = threadSpec.viewState;
        EffectRunner.run(holder, threadSpec, keys, 25);
        return Unit.INSTANCE;
    }

    /**
     * Returns LiveData at once and fills it later. An empty list posts an empty list through the
     * handler from the first holder field and starts no loads. Otherwise one load per poll is
     * started with its thread key and poll id. Each load's callback receives the shared LiveData,
     * the shared result list and the full input list.
     */
    public static Object fetchPollDetails(Object lambda, Object arg) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        List list = (List) arg;
        Preconditions2.checkNotNull(list);
        MutableLiveData data = new MutableLiveData();
        if (list.isEmpty()) {
            SpacingFactory.forHandler(((HandlerHolder9) self.target).first).postValue(data, EmptyList.INSTANCE);
        }
        // The result list is sized from the input list and shared by every callback created in the
        // loop below.
        ArrayList results = RuntimeHelpers.newListSized(list);
        HandlerHolder9 holder = (HandlerHolder9) self.target;
        for (PollDetails details : (List<PollDetails>) list) {
            long threadKey = details.threadKey;
            long pollId = details.pollId;
            ((PollLoader) LazyProvider4.get(holder.second)).load(new PollDetailsCallback(6, data, details, holder, results, list), threadKey, pollId);
        }
        return data;
    }

    /**
     * Handles the end of an emoji prefetch. Nothing happens once the controller is destroyed. An
     * error is only logged. Otherwise a render runnable is posted to the main handler, chosen by
     * useNewRenderer and given the current expanded state, or an empty-state runnable when the
     * prefetched map is null or empty.
     */
    public static Object onPrefetchResult(Object lambda, Object arg) {
        ContinuationDispatcher2 self = (ContinuationDispatcher2) lambda;
        Throwable error = (Throwable) arg;
        QuickEmojiPickerController controller = (QuickEmojiPickerController) self.target;
        List defaultEmojis = QuickEmojiPickerController.DEFAULT_EMOJIS;
        if (!controller.destroyed) {
            if (error != null) {
                Logger4.warnFormat("QuickEmojiPickerCtrl", "Prefetch failed during observe: %s", CollectionFactory.arrayOf(error));
            } else {
                Map map = controller.prefetchedEmojis;
                Handler handler;
                Runnable runnable;
                if (map != null && !map.isEmpty()) {
                    boolean expanded = controller.isExpanded;
                    boolean useNewRenderer = controller.config.useNewRenderer;
                    handler = controller.mainHandler;
                    // The map and the expanded flag are passed into the runnable when it is built,
                    // so later changes to isExpanded before it runs do not affect this render.
                    runnable = (Runnable) (!useNewRenderer ? new EmojiRenderRunnable(controller, map, expanded) : new NewEmojiRenderRunnable(controller, map, expanded));
                } else {
                    handler = controller.mainHandler;
                    runnable = new EmptyEmojiRunnable(controller);
                }
                handler.post(runnable);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Null-checks only the argument and then returns the captured target unchanged. Many branches
     * use it to reject a null argument before touching the target.
     */
    public static Object requireField(Object arg, ContinuationDispatcher2 self) {
        Preconditions2.checkNotNull(arg);
        return self.target;
    }

    /**
     * Moves Android view focus into the node's view when it has none. The currently focused
     * Compose rect is translated from root into view coordinates, for example a left of 50 with
     * the root at x 0 and the view at x 20 becomes 30. A refused requestFocus marks the request
     * cancelled. When no focused rect is found, null is passed.
     */
    public static Object updateFocusBounds(Object arg, ContinuationDispatcher2 self) {
        FocusRequest request = (FocusRequest) arg;
        Node2 node = (Node2) self.target;
        View view = ViewFinder.requireView(node);
        // A view that already holds focus, or contains the focused view, is left alone and the
        // request is not cancelled.
        if (!view.isFocused() && !view.hasFocus()) {
            Owner2 owner = ScrollStateProvider.requireOwner(node);
            View rootView = RootViewFinder.rootView(node);
            FocusRequestImpl requestImpl = (FocusRequestImpl) request;
            Integer direction = FocusDirections.toAndroidDirection(requestImpl.direction);
            int[] rootLocation = new int[2];
            rootView.getLocationOnScreen(rootLocation);
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            FocusTarget focused = FocusFinder2.findFocused(((FocusOwnerImpl) owner).rootNode);
            FloatRect bounds;
            Rect rect;
            if (focused != null && (bounds = FocusFinder2.focusRect(focused)) != null) {
                // Translate the focused bounds from root coordinates into this view's coordinates.
                int left = (int) bounds.left;
                int rootX = rootLocation[0];
                int viewX = viewLocation[0];
                int top = (int) bounds.top;
                int rootY = rootLocation[1];
                int viewY = viewLocation[1];
                // All four edges get the same offset; the float bounds are truncated to int before
                // the offset is added.
                rect = ViewUtils2.newRect(left + rootX - viewX, top + rootY - viewY, (int) bounds.right + rootX - viewX, (int) bounds.bottom + rootY - viewY);
            } else {
                rect = null;
            }
            if (!FocusDirections.requestFocus(rect, view, direction)) {
                requestImpl.cancelled = true;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Factory used inside this class to build instances for codes such as 160 and 165 around a
     * given target.
     */
    public static ContinuationDispatcher2 of(Object target, int type) {
        return new ContinuationDispatcher2(target, type);
    }

    @NeverInline
    public static void registerOn(MutableStateHolder2 holder, Object target, int type) {
        // Adds a new dispatcher that holds target and type as a listener on the state holder; code
        // 88 uses it with code 87.
        holder.addListener(new ContinuationDispatcher2(target, type));
    }

    /**
     * Entry point for every instance: handles codes 0 to 82, 120 and 122, and sends the rest to
     * dispatch. The labels share tails: l3 notifies a surface and checks that both surfaces are
     * ready, l2 calls a function with the argument, and l1 returns Unit. The scroll-sync codes
     * leave the switch with a plain break and finish right after it.
     */
    @Override
    public Object invoke(Object arg) {
        int kind = type;
        l1: {
            Function1 function;
            l2: {
                DualSurfaceController surfaceController;
                SurfaceHolder2 surface;
                l3: {
                    boolean result;
                    int scrollX;
                    SyncedScrollGroup scrollGroup;
                    View scrolledView;
                    View followerView;
                    switch (kind) {
                        case 0:
                            return ((StateHolder) target).getValue();
                        case 1:
                            {
                                SelectableItem item = (SelectableItem) arg;
                                // Used as a keep predicate: a selected item that is locked gives
                                // false, and every other item, selected or not, gives true.
                                if (((SelectionModel) target).selected.contains(item) && item.isLocked()) {
                                    result = false;
                                    return result;
                                }
                                boolean keep = true;
                                return keep;
                            }
                        case 2:
                            {
                                FocusListenerNode node = (FocusListenerNode) arg;
                                // Detached nodes skip their whole subtree. Attached nodes get the
                                // event once, and then their listener and pending value are
                                // cleared so a later traversal does not deliver it again.
                                if (!((Node2) ((Node2) node).node).isAttached) {
                                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                                }
                                FocusListener listener = node.listener;
                                if (listener != null) {
                                    listener.onEvent((FocusEvent2) target);
                                }
                                node.listener = null;
                                node.pending = null;
                                return TraversalAction.ContinueTraversal;
                            }
                        case 3:
                            {
                                LayerScope layerScope = (LayerScope) arg;
                                GraphicsLayer layer = (GraphicsLayer) target;
                                LayerOutline outline = layer.A0A;
                                // Clips to the outline only when both layer flags are set and an
                                // outline exists. The canvas is saved first and restored in
                                // finally, so the clip does not leak into later drawing if the
                                // draw throws.
                                if (layer.A0M && layer.A0J && outline != null) {
                                    DrawContext2 drawContext = layerScope.getDrawContext();
                                    LayerDrawContext layerContext = (LayerDrawContext) drawContext;
                                    DrawParams params = layerContext.state;
                                    DrawState state = params.holder;
                                    long size = state.size;
                                    state.canvas.save();
                                    try {
                                        layerContext.clipCanvas.clipOutline(outline);
                                        GraphicsLayer.A01(layerScope, layer);
                                    } finally {
                                        DrawState.restore(params, drawContext, size);
                                    }
                                    break l1;
                                }
                                GraphicsLayer.A01(layerScope, layer);
                                break l1;
                            }
                        case 4:
                            {
                                TraversableNode node = (TraversableNode) arg;
                                // Finds the first attached node: it is stored in the holder and
                                // false is returned to stop the traversal. Detached nodes return
                                // true so the search goes on.
                                if (((Node2) ((Node2) node).node).isAttached) {
                                    ((ObjectHolder) target).value = node;
                                    result = false;
                                    return result;
                                }
                                boolean keep = true;
                                return keep;
                            }
                        case 5:
                            function = ((PointerInputNode2) target).onTouchEvent;
                            // onTouchEvent must be set before touches arrive; a null value throws
                            // an uninitialized-property error.
                            if (function == null) {
                                Preconditions2.throwUninitialized("onTouchEvent");
                                throw Exceptions2.createAndThrow();
                            }
                            break l2;
                        case 6:
                            return traverseNodes(this, arg);
                        case 7:
                            {
                                ((RequestQueue) target).enqueue(arg);
                                // Enqueues the argument on the captured queue and always reports
                                // true.
                                return CollectionFactory.boxedTrue();
                            }
                        case 8:
                            ((PlacementScope2) arg).place((Placeable2) target, 0.0F, 0, 0);
                            break l1;
                        case 9:
                            return ((FocusTarget) arg).performRequest(((FocusDirectionHolder) target).direction);
                        case 10:
                            return applyWindowInsets(this, arg);
                        case 11:
                            {
                                FontRequest request = (FontRequest) arg;
                                return ((FontCache) target).resolve(request.font);
                            }
                        case 12:
                            {
                                FontRequest request = (FontRequest) arg;
                                return FontLoader.load((Resources) target, request);
                            }
                        case 13:
                            {
                                Object owner = target;
                                return new NodeLambda(owner, 2);
                            }
                        case 14:
                            {
                                LayerScope layerScope = (LayerScope) arg;
                                DrawModifierNode2 drawNode = (DrawModifierNode2) target;
                                LayerDrawContext layerContext = (LayerDrawContext) layerScope.getDrawContext();
                                LayerCanvas canvas = layerContext.state.holder.canvas;
                                DrawCallback onDraw = drawNode.onDraw;
                                if (onDraw != null) {
                                    onDraw.invoke(canvas, layerContext.graphicsLayer);
                                }
                                break l1;
                            }
                        case 15:
                            // Cancels the signal only for a non-null argument; a null argument
                            // leaves it running.
                            if (arg != null) {
                                ((CancellationSignal) target).cancel();
                            }
                            break l1;
                        case 16:
                            {
                                List list = (List) arg;
                                Object ownerNode = NodeUtils.findOwnerNode(target);
                                // Adds the owner node found for the target, if there is one, and
                                // reports whether it added it.
                                if (ownerNode != null) {
                                    list.add(ownerNode);
                                    boolean added = true;
                                    return added;
                                }
                                result = false;
                                return result;
                            }
                        case 17:
                            {
                                ComposeOwner owner = (ComposeOwner) arg;
                                // For an AndroidComposeView owner, the view is removed from the
                                // owner's A0O holder and its A0O mapping entry, and its
                                // accessibility importance is reset to 0, which is
                                // IMPORTANT_FOR_ACCESSIBILITY_AUTO. Its own children are removed
                                // for any owner.
                                if (owner instanceof AndroidComposeView) {
                                    AndroidComposeView composeView = (AndroidComposeView) owner;
                                    if (composeView != null) {
                                        View view = (View) target;
                                        composeView.A0O().removeViewInLayout(view);
                                        LayoutUtils.removeMapping(composeView.A0O().A01, composeView.A0O().A00.remove(view));
                                        view.setImportantForAccessibility(0);
                                    }
                                }
                                ((ViewGroup) target).removeAllViewsInLayout();
                                break l1;
                            }
                        case 18:
                            {
                                Function1 onScroll = (Function1) arg;
                                ((ScrollObserverHost) target).onScroll = onScroll;
                                break l1;
                            }
                        case 19:
                            {
                                Node2 node = (Node2) target;
                                // The argument is launched in the node's scope only while the node
                                // is attached, so work is not started for a detached node.
                                if (node.isAttached) {
                                    ContinuationTask.launchWith(arg, node, node.getScope(), 4);
                                }
                                break l1;
                            }
                        case 20:
                            return updateFocusBounds(arg, this);
                        case 21:
                            {
                                // Requires that the node has a view, which throws otherwise;
                                // nothing else is done.
                                ViewFinder.requireView((Node2) target);
                                break l1;
                            }
                        case 22:
                        case 24:
                            // Codes 22 and 24 test the item position against the header positions,
                            // and codes 23 and 25 against the footer positions; the results are
                            // boxed booleans.
                            return InternalHelpers.listContainsInt(CollectionFactory.unboxInt(arg), ((StickyItemsLinearLayoutManager) target).headerPositions);
                        case 23:
                        case 25:
                            return InternalHelpers.listContainsInt(CollectionFactory.unboxInt(arg), ((StickyItemsLinearLayoutManager) target).footerPositions);
                        case 26:
                            {
                                GuardedCallback guarded = (GuardedCallback) requireField(arg, this);
                                // The callback runs only while the active flag is set; otherwise
                                // the call is a no-op that returns Unit.
                                if (guarded.active.get()) {
                                    function = guarded.callback;
                                    break l2;
                                }
                                break l1;
                            }
                        case 27:
                            {
                                Pair2 pair = (Pair2) arg;
                                Preconditions2.checkNotNull(pair);
                                long time = CollectionFactory.unboxLong(pair.first);
                                String second = (String) pair.second;
                                // Formats a timestamp and text pair as a bracketed time followed
                                // by the text, for example "[" + formatted time + "] " + message.
                                return Strings2.concatFourStrings("[", DateFormatting.format((DateFormat) target, time), "] ", second);
                            }
                        case 28:
                        case 67:
                        case 73:
                        case 76:
                            // All four codes dispose the captured target; the argument is ignored.
                            ResultWrapper.dispose(target);
                            break l1;
                        case 29:
                            {
                                // Maps the argument through the captured callback, which must not
                                // return null.
                                Object mapped = ((ValueCallback) requireField(arg, this)).apply(arg);
                                Preconditions2.checkNotNullWithMessage(mapped, MessageStrings.get(3));
                                return mapped;
                            }
                        case 30:
                            {
                                Closeable closeable = (Closeable) arg;
                                Preconditions2.checkNotNull(closeable);
                                ConnectionRegistry registry = ConnectionRegistry.INSTANCE;
                                StreamConnection connection = (StreamConnection) target;
                                // Unregisters the connection and cancels its scope when the
                                // connection owns it, then closes the argument. A close failure is
                                // ignored, so cleanup always returns Unit.
                                registry.unregister(connection);
                                if (connection.ownsScope) {
                                    Coroutines2.cancelScope(connection.scope, null);
                                }
                                try {
                                    closeable.close();
                                } catch (IOException e) {
                                    // Errors while closing are ignored.
                                }
                                return Unit.INSTANCE;
                            }
                        case 31:
                            {
                                Object typeName = TypeRegistry.typeNameForId(CollectionFactory.unboxInt(arg));
                                // An unknown type id clears the shared flag and yields an empty
                                // string instead of null.
                                if (typeName == null) {
                                    ((BooleanHolder) target).element = false;
                                    return "";
                                }
                                return typeName;
                            }
                        case 32:
                            return target;
                        case 33:
                            {
                                int position = ((ScrollPosition) arg).value;
                                ((MutableStateHolder2) target).setValue(new ScrollPosition(position));
                                break l1;
                            }
                        case 34:
                            {
                                Map map = (Map) arg;
                                Preconditions2.checkNotNull(map);
                                // Adds the event name and the target throwable's message to the
                                // map; a null message is stored as "null" by String.valueOf.
                                map.put("event", "InvalidRecyclerViewState");
                                map.put("message", String.valueOf(((Throwable) target).getMessage()));
                                break l1;
                            }
                        case 35:
                            {
                                View child = (View) arg;
                                Preconditions2.checkNotNull(child);
                                // The child must have layout params. Children whose layout
                                // position has no item in the current snapshot, or whose measurer
                                // has no layout source, are left unmeasured.
                                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                                Preconditions2.checkNotNullWithMessage(layoutParams, ErrorStrings.get(34));
                                int position = ((PositionedLayoutParams) layoutParams).getPosition();
                                LayoutSource layoutSource = ((StickyMeasurer) target).layoutSource;
                                if (layoutSource != null) {
                                    LayoutSnapshot snapshot = layoutSource.snapshot();
                                    ItemLayout item = (ItemLayout) CollectionsExt.getOrNull(snapshot.items, position);
                                    if (item != null) {
                                        // Both measure specs come from one packed long built from
                                        // the item and the snapshot constraints.
                                        long spec = MeasureSpecs.compute(item, snapshot, snapshot.constraints);
                                        child.measure(MeasureSpecBits.widthSpec(spec), MeasureSpecBits.heightSpec(spec));
                                    }
                                }
                                break l1;
                            }
                        case 36:
                            {
                                ItemLayout item = (ItemLayout) arg;
                                StickyHeaderController headerController = (StickyHeaderController) target;
                                StickyHeaderContainer container = headerController.container;
                                // Container and header view must already exist, or an illegal
                                // state is thrown. The header's translation is reset before any
                                // binding.
                                if (container == null) {
                                    throw CollectionFactory.illegalState(LabelStrings.get(500));
                                }
                                View header = container.headerView;
                                if (header == null) {
                                    throw CollectionFactory.illegalState(LabelStrings.get(1174));
                                }
                                header.setTranslationY(0.0F);
                                // A null item only resets the translation. A bound item remeasures
                                // and relays out the container when the header asks for it.
                                if (item != null) {
                                    StickyHeaderController.bindHeader(PackedValues.contextOf(container), header, item, headerController);
                                    if (StickyHeaderController.needsRemeasure(header, headerController)) {
                                        container.remeasure(container.getWidth());
                                        container.relayout();
                                    }
                                }
                                break l1;
                            }
                        case 37:
                            {
                                RecyclerView recyclerView = (RecyclerView) arg;
                                // Attaches the binder only to a non-null RecyclerView; a null
                                // argument is ignored.
                                if (recyclerView != null) {
                                    ((RecyclerBinder) target).attach(recyclerView);
                                }
                                break l1;
                            }
                        case 38:
                            // The captured target is itself the function, called with the argument
                            // at the l2 tail.
                            function = (Function1) requireField(arg, this);
                            break l2;
                        case 39:
                        case 120:
                            ((MutableStateHolder2) target).setValue(arg);
                            break l1;
                        case 40:
                            ((AnimationHandle2) target).cancel();
                            break l1;
                        case 41:
                            {
                                BridgeEvent event = (BridgeEvent) arg;
                                ((EventBridge) requireField(event, this)).listener.onEvent(event);
                                break l1;
                            }
                        case 42:
                            {
                                BridgeEvent event = (BridgeEvent) arg;
                                ((EventBridge) requireField(event, this)).listener.onEvent(event);
                                break l1;
                            }
                        case 43:
                            {
                                BridgeEvent event = (BridgeEvent) arg;
                                ((EventBridge) requireField(event, this)).listener.onEvent(event);
                                break l1;
                            }
                        case 44:
                            {
                                Throwable error = (Throwable) arg;
                                NavigationTTRCTrackerImpl tracker = (NavigationTTRCTrackerImpl) target;
                                // A null error means the consumer completed normally. It is
                                // recorded as a CancellationException carrying that message, and
                                // the tracker is cleaned up afterwards in both cases.
                                NavigationTTRCTrackerImpl.finishWithError(tracker,
                                        error == null
                                        ? new CancellationException("NavigationTTRCTrackerImpl consumer completed") : error);
                                NavigationTTRCTrackerImpl.cleanup(tracker);
                                break l1;
                            }
                        case 45:
                            {
                                SurfaceHolder2 holder = (SurfaceHolder2) arg;
                                surfaceController = (DualSurfaceController) requireField(holder, this);
                                // Stores the new surface in its slot and reads it back for the l3
                                // tail. The tail notifies it and fires onBothReady once both slots
                                // are filled.
                                surfaceController.primarySurface = holder;
                                surface = surfaceController.primarySurface;
                                break l3;
                            }
                        case 46:
                            {
                                SurfaceHolder2 holder = (SurfaceHolder2) arg;
                                surfaceController = (DualSurfaceController) requireField(holder, this);
                                surfaceController.secondarySurface = holder;
                                surface = surfaceController.secondarySurface;
                                break l3;
                            }
                        case 47:
                            return handleSwipeTouch(this, arg);
                        case 48:
                            ((MutableStateHolder2) target).clear();
                            break l1;
                        case 49:
                            {
                                // The action must be non-null. MARK_AS_READ sets read state to
                                // true and any other action to false, and a destroyed controller
                                // ignores both.
                                ReadStateController readState = (ReadStateController) requireField(arg, this);
                                boolean markAsRead = CollectionFactory.isSameAs(arg, ThreadAction.MARK_AS_READ);
                                if (!readState.isDestroyed) {
                                    ReadStateController.setRead(readState, markAsRead);
                                }
                                break l1;
                            }
                        case 50:
                        case 52:
                        case 53:
                            {
                                ((Number) arg).intValue();
                                SwipeCardHost host = (SwipeCardHost) target;
                                HostCompanion companion = SwipeCardHost.COMPANION;
                                return host.primaryContent;
                            }
                        case 51:
                            {
                                ((Number) arg).intValue();
                                SwipeCardHost host = (SwipeCardHost) target;
                                HostCompanion companion = SwipeCardHost.COMPANION;
                                return host.secondaryContent;
                            }
                        case 54:
                            ((PendingLoader) target).loading.set(false);
                            break l1;
                        case 55:
                            {
                                PendingLoader loader = (PendingLoader) target;
                                // The loading flag is cleared before the value is posted, and a
                                // null result is not posted.
                                loader.loading.set(false);
                                if (arg != null) {
                                    SpacingFactory.forHandler(loader.handler).postValue(loader, arg);
                                }
                                break l1;
                            }
                        case 56:
                            {
                                // Single-value effect with id 24 keyed only on the spec's value.
                                IBureauViewHolder viewHolder = ViewHelpers3.checkViewHolder(arg);
                                Object[] keys = new Object[1];
                                SingleValueEffectSpec valueSpec = (SingleValueEffectSpec) target;
                                keys[0] = valueSpec.value;
                                EffectRunner.run(viewHolder, valueSpec, keys, 24);
                                break l1;
                            }
                        case 57:
                            {
                                String emojiText = ResultWrapper.asString(arg);
                                QuickEmojiPickerController.onEmojiSelected((QuickEmojiPickerController) target, emojiText);
                                break l1;
                            }
                        case 58:
                            {
                                int position = CollectionFactory.unboxInt(arg);
                                QuickEmojiPickerController.onPositionSelected((QuickEmojiPickerController) target, position);
                                break l1;
                            }
                        case 59:
                            return onPrefetchResult(this, arg);
                        case 60:
                            {
                                boolean focused = CollectionFactory.unboxBoolean(arg);
                                ComposerFocusController focusController = (ComposerFocusController) target;
                                focusController.hasFocus = focused;
                                // Focus is recorded even while the controller is suspended or
                                // released; the change handler runs only when it is neither.
                                if ((!RuntimeHelpers.invokeBoolean(focusController.isSuspended) && !focusController.isReleased ? 1 : 0) != 0) {
                                    ComposerFocusController.onFocusChanged(focusController, focused);
                                }
                                break l1;
                            }
                        case 61:
                            {
                                int height = CollectionFactory.unboxInt(arg);
                                ComposerFocusController focusController = (ComposerFocusController) target;
                                // Height changes are forwarded only when the controller is neither
                                // suspended nor released and has a height listener.
                                if ((!RuntimeHelpers.invokeBoolean(focusController.isSuspended) && !focusController.isReleased ? 1 : 0) != 0) {
                                    Function1 onHeightChanged = focusController.onHeightChanged;
                                    if (onHeightChanged != null) {
                                        FunctionCalls.invokeWithInt(onHeightChanged, height);
                                    }
                                }
                                break l1;
                            }
                        case 62:
                            {
                                int height = CollectionFactory.unboxInt(arg);
                                // Acts only on API 30 and later. A negative height is clamped to
                                // 0, for example -5 becomes 0. Below the animator's minimum
                                // height, a pending layout is flagged instead of setting bounds.
                                // The stored keyboard height is updated either way.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    ResourceHolder2 holder = (ResourceHolder2) target;
                                    VisibilityAnimator animator = holder.animator;
                                    if (animator != null) {
                                        if (height < 0) {
                                            height = 0;
                                        }
                                        if (height < animator.minHeight) {
                                            animator.pendingLayout = true;
                                        } else {
                                            VisibilityAnimator.setBounds(animator, height, height);
                                        }
                                        holder.keyboardHeight = height;
                                    }
                                }
                                break l1;
                            }
                        case 63:
                            {
                                boolean focused = CollectionFactory.unboxBoolean(arg);
                                ResourceHolder2 holder = (ResourceHolder2) target;
                                // Gaining focus asks the editor for input focus. Losing focus
                                // clears focus from the animator's focused view, if there is one.
                                if (focused) {
                                    holder.editor.requestInputFocus(true);
                                    break l1;
                                }
                                VisibilityAnimator animator = holder.animator;
                                if (animator != null) {
                                    View focusedView = animator.focusedView;
                                    if (focusedView != null) {
                                        focusedView.clearFocus();
                                    }
                                }
                                break l1;
                            }
                        case 64:
                            {
                                Emoji emoji = (Emoji) arg;
                                arg = emoji;
                                EmojiUsageRecorder recorder = (EmojiUsageRecorder) requireField(arg, this);
                                float ignored = RecyclerView.A1E;
                                FbUserSession session = recorder.session;
                                // Usage is recorded through a service operation only when a
                                // session is present. The click callback runs either way, when one
                                // is set.
                                if (session != null) {
                                    Bundle bundle = CollectionFactory.newBundle();
                                    bundle.putParcelable("emoji", emoji);
                                    BlueServiceOperationFactory factory = (BlueServiceOperationFactory) LazyProvider4.get(recorder.operationFactory);
                                    Operations.start(OperationBuilder.create(bundle, session, CallerContext.fromClass(EmojiUsageRecorder.class), factory,
                                            OperationNames.get(158), 614012827), true);
                                }
                                function = recorder.onEmojiClicked;
                                if (function != null) {
                                    break l2;
                                }
                                break l1;
                            }
                        case 65:
                            ((CancellationSignal) target).cancel();
                            break l1;
                        case 66:
                            {
                                Intent intent = (Intent) arg;
                                Preconditions2.checkNotNull(intent);
                                // Launches the intent through the app host's internal launcher
                                // with the captured context.
                                AppHost.get().getIntentLauncher().launchInternal((Context) target, intent);
                                break l1;
                            }
                        case 68:
                            return saveViewState(this, arg);
                        case 69:
                            {
                                String text = (String) arg;
                                ((MetaValue) target).metaString = text;
                                break l1;
                            }
                        case 70:
                            {
                                scrollX = CollectionFactory.unboxInt(arg);
                                scrollGroup = (SyncedScrollGroup) target;
                                int tag = SyncedScrollGroup.SCROLL_TAG;
                                // The syncing flag stops feedback: setScrollX on the other views
                                // fires their own scroll listeners, and those return at once while
                                // the flag is set. A scroll that arrives while a scroller is
                                // active is also ignored.
                                if (!scrollGroup.syncing && scrollGroup.activeScroller == null) {
                                    scrollGroup.syncing = true;
                                    // Code 70 copies the offset to the secondary and primary
                                    // views, code 71 to the tertiary and secondary views, and code
                                    // 72 to the tertiary and primary views.
                                    scrolledView = scrollGroup.secondaryView;
                                    scrolledView.setScrollX(scrollX);
                                    followerView = scrollGroup.primaryView;
                                    break;
                                }
                                break l1;
                            }
                        case 71:
                            {
                                scrollX = CollectionFactory.unboxInt(arg);
                                scrollGroup = (SyncedScrollGroup) target;
                                int tag = SyncedScrollGroup.SCROLL_TAG;
                                if (!scrollGroup.syncing && scrollGroup.activeScroller == null) {
                                    scrollGroup.syncing = true;
                                    scrollGroup.tertiaryView.setScrollX(scrollX);
                                    followerView = scrollGroup.secondaryView;
                                    break;
                                }
                                break l1;
                            }
                        case 72:
                            {
                                scrollX = CollectionFactory.unboxInt(arg);
                                scrollGroup = (SyncedScrollGroup) target;
                                int tag = SyncedScrollGroup.SCROLL_TAG;
                                if (!scrollGroup.syncing && scrollGroup.activeScroller == null) {
                                    scrollGroup.syncing = true;
                                    scrolledView = scrollGroup.tertiaryView;
                                    scrolledView.setScrollX(scrollX);
                                    followerView = scrollGroup.primaryView;
                                    break;
                                }
                                break l1;
                            }
                        case 74:
                            ((MutableStateHolder2) requireField(arg, this)).setValue(arg);
                            break l1;
                        case 75:
                            {
                                // The long argument is unboxed and boxed again when stored.
                                long value = CollectionFactory.unboxLong(arg);
                                ((MutableStateHolder2) target).setValue(value);
                                break l1;
                            }
                        case 77:
                            {
                                IBureauViewHolder viewHolder = ViewHelpers3.checkViewHolder(arg);
                                Object[] keys = new Object[3];
                                // Three-key effect with id 29 keyed on the spec's session,
                                // bindings and source reference.
                                Zxd tripleSpec = (Zxd) target;
                                keys[0] = tripleSpec.userSession;
                                keys[1] = tripleSpec.bindings;
                                keys[2] = tripleSpec.sourceRef;
                                EffectRunner.run(viewHolder, tripleSpec, keys, 29);
                                break l1;
                            }
                        case 78:
                            // Codes 78 and 80 read poll rows without id or image lists, while code
                            // 114 also reads them.
                            return readPollDetails(arg);
                        case 79:
                            return fetchPollDetails(this, arg);
                        case 80:
                            return loadPollDetails(arg);
                        case 81:
                            {
                                float floatValue = ((Number) arg).floatValue();
                                TransformableView view = (TransformableView) target;
                                // Offsets are stored first and then both are applied together, so
                                // a translation change keeps the current rotation and the reverse.
                                view.translationOffset = floatValue;
                                TransformableView.applyTransform(view);
                                break l1;
                            }
                        case 82:
                            {
                                float floatValue = ((Number) arg).floatValue();
                                TransformableView view = (TransformableView) target;
                                view.rotationOffset = floatValue;
                                TransformableView.applyTransform(view);
                                break l1;
                            }
                        case 122:
                            {
                                IBureauViewHolder viewHolder = (IBureauViewHolder) arg;
                                Preconditions2.checkNotNullParameter(viewHolder, 0);
                                Object[] keys = new Object[5];
                                DualEffectSpec dualSpec = (DualEffectSpec) target;
                                keys[0] = dualSpec.content;
                                keys[1] = dualSpec.state;
                                keys[2] = dualSpec.scheme;
                                keys[3] = dualSpec.listener;
                                keys[4] = false;
                                // Registers two effects. The first is keyed on content, state,
                                // scheme, listener and a false flag. The second is keyed on a new
                                // Object each call, so its key never equals one from an earlier
                                // call.
                                viewHolder.registerEffect(new EffectRunner(dualSpec, 40), keys);
                                Object[] freshKeys = {new Object()};
                                viewHolder.registerEffect(new EffectRunner(dualSpec, 41), freshKeys);
                                break l1;
                            }
                        default:
                            // Codes not handled in invoke go to dispatch, and from there to
                            // dispatchOther.
                            return dispatch(kind, this, arg);
                    }
                    // Shared end of codes 70 to 72: the follower view gets the same offset, and
                    // syncing is cleared only after both writes.
                    followerView.setScrollX(scrollX);
                    scrollGroup.syncing = false;
                    break l1;
                }
                // The new surface's listener is told about the attach. A null surface skips this,
                // but the both-ready check still runs.
                if (surface != null) {
                    SurfaceListener listener = surface.listener;
                    if (listener != null) {
                        listener.onAttached();
                    }
                }
                // onBothReady fires on every attach while both surfaces are set, not only on the
                // first time both become available.
                if (surfaceController.primarySurface != null && surfaceController.secondarySurface != null) {
                    surfaceController.onBothReady.invoke();
                }
                break l1;
            }
            // Shared tail for codes 5, 26, 38 and 64: the chosen function gets the original
            // argument, and its return value is discarded.
            function.invoke(arg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws any throwable, checked or not, without declaring it. The cast to T is erased at
     * runtime, so it never fails. The return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
