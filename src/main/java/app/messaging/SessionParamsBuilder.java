/*
 * Builds SessionParams for a screen session, and implements GarvoriaScreenConfig3 by forwarding
 * launch, launchInTarget and present to a settable delegate. The static buildSessionParams passes
 * ten pairs into the map: three carry caller values, one may carry a wrapped callback, and the
 * other six are always null. The instance methods need delegate set first and hand it a copy of
 * the IdProvider2 array after their argument checks.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class SessionParamsBuilder implements GarvoriaScreenConfig3 {
    public static final java.util.Set KEYS = EmptySet.INSTANCE;
    /**
     * Not assigned in this class; launch, launchInTarget, present and getExtraParams all
     * dereference it, so each throws a NullPointerException while it is null.
     */
    public GarvoriaScreenConfig delegate;
    public Map params;
    public Map extraParams;

    /**
     * bool goes under creation_enabled, bool2 under msg_show_garvoria_header and l under the key from
     * StringTable entry 275. function0 may be null.
     */
    public static final SessionParams buildSessionParams(Boolean bool, Boolean bool2, Long l, Function0 function0) {
        // Stays null when function0 is null, so the pair under the key from StringTable entry 690
        // then holds null.
        CallbackHolder callback = null;
        ParamPair creationEnabled = ParamPair.of("creation_enabled", bool);
        // These four pairs, like the entry point and video call pairs below, always get null
        // whatever the arguments.
        ParamPair pair253 = ParamPair.of(StringTable.get(253), null);
        ParamPair pair649 = ParamPair.of(StringTable.get(649), null);
        ParamPair tabExperience = ParamPair.of("is_tab_experience", null);
        ParamPair loggingCallback = ParamPair.of("logging_callback", null);
        ParamPair pair275 = ParamPair.of(StringTable.get(275), l);
        if (function0 != null) {
            // function0 is wrapped twice, first in a FunctionAdapter built with 2 and then in a
            // CallbackHolder, before going under the key from entry 690.
            FunctionAdapter adapter = new FunctionAdapter(function0, 2);
            callback = new CallbackHolder(adapter);
        }
        Map ofPairs = MapFactory.ofPairs(creationEnabled, pair253, pair649, tabExperience, loggingCallback, pair275,
                ParamPair.of(StringTable.get(690), callback),
                ParamPair.of("msg_message_send_entry_point", null), ParamPair.of("msg_show_garvoria_header", bool2),
                ParamPair.of("video_call_enabled", null));
        SessionParams sessionParams = new SessionParams();
        // putAll copies the pairs into values, replacing any entries already there under the same
        // keys.
        sessionParams.values.putAll(ofPairs);
        // Every call sets a token from DrawableFactory.create(0).
        sessionParams.mSessionToken = DrawableFactory.create(0);
        // Store fence so the populated params are safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionParams;
    }

    @Override
    public Map getExtraParams() {
        // Extra params come from the delegate, not from the extraParams field.
        return this.delegate.getExtraParams();
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void launch(GarvoriaLauncher garvoriaLauncher, IdProvider2[] idProvider2Arr) {
        Preconditions2.checkArray(idProvider2Arr);
        // launch checks the launcher with verifyLauncher, while launchInTarget below uses
        // checkLauncher.
        Preconditions2.verifyLauncher(garvoriaLauncher);
        this.delegate.launch(garvoriaLauncher, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length));
    }

    @Override
    public void launchWithContext(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
    }

    @Override
    public void launchInTargetWithContext(Context context, GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr) {
        throw CollectionUtils2.createNotImplementedError();
    }

    @Override
    public void launchInTarget(GarvoriaLauncher garvoriaLauncher, GarvoriaTarget garvoriaTarget, IdProvider2[] idProvider2Arr, boolean z, boolean z2) {
        Preconditions2.checkArray(idProvider2Arr);
        Preconditions2.checkLauncher(garvoriaLauncher);
        this.delegate.launchInTarget(garvoriaLauncher, garvoriaTarget, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length), z, z2);
    }

    @Override
    public void present(Context context, GarvoriaLauncher garvoriaLauncher, IdProvider2... idProvider2Arr) {
        // All three arguments go to checkAllNotNull before the array is copied and forwarded to
        // the delegate's present.
        CommonHelpers.checkAllNotNull(context, garvoriaLauncher, idProvider2Arr);
        this.delegate.present(context, garvoriaLauncher, Arrays.copyOf(idProvider2Arr, idProvider2Arr.length));
    }
}
