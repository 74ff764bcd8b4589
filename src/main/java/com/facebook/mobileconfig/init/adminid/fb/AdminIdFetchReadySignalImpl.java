/*
 * Signals that an admin-id fetch has finished by completing both signals of the one
 * ReadySignalPair the constructor creates: first the fetch-done signal, then the ready state.
 */
package com.facebook.mobileconfig.init.adminid.fb;

import app.messaging.ChangeSource;
import common.Completer;
import common.ReadySignalPair;
import common.ReadyState;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class AdminIdFetchReadySignalImpl {
    public final AtomicReference signalsRef;

    public AdminIdFetchReadySignalImpl() {
        ReadySignalPair readySignalPair = new ReadySignalPair();
        signalsRef = new AtomicReference(readySignalPair);
    }

    @NeverInline
    public final void markReady() {
        ReadySignalPair readySignalPair = (ReadySignalPair)signalsRef.get();
        ChangeSource fetchDone = readySignalPair.fetchDone;
        Unit unit = Unit.INSTANCE;
        ((Completer)fetchDone).complete(unit);
        ChangeSource readyState = readySignalPair.readyState;
        ReadyState readyState2 = ReadyState.READY;
        ((Completer)readyState).complete(readyState2);
    }
}
