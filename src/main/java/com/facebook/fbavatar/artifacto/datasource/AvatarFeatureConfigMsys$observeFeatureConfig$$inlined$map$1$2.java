/*
 * Maps each value arriving from an upstream flow to a list of avatar config entries and emits that
 * list downstream. For every emission, emit sends one mailbox query built from the captured config
 * key, config name and body type, then waits with the helper's logger and timeout. Rows with a
 * null value column are skipped. The method is a resumable state machine: it returns
 * COROUTINE_SUSPENDED while waiting on the mailbox or on the downstream collector.
 */
package com.facebook.fbavatar.artifacto.datasource;

import app.messaging.EventLoggerProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AbstractCqlRow;
import messaging.AvatarConfigEntry;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;

import messaging.FeatureConfigTask;
import app.messaging.FlowEmitter2;
import kotlin.ranges.IntRange;
import messaging.IntCursor;
import app.messaging.MailboxApiHandle;
import messaging.MailboxAwaiter;
import app.messaging.MathUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SuspendContinuation;
import app.messaging.SwitchContinuation2;
import app.messaging.TimeHelperState;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class AvatarFeatureConfigMsys$observeFeatureConfig$$inlined$map$1$2
    implements FlowEmitter2 {

    /**
     * Values captured when the mapping flow is built; they are the same for every emission.
     */
    public final String $configKey;
    public final FlowEmitter2 $downstream;
    public final String $configName;
    public final int $bodyType;
    public final TimeHelperState this$0;

    /**
     * The constructor parameters map to fields: str1 becomes $configKey, str2 becomes $configName,
     * and i becomes $bodyType.
     */
    public AvatarFeatureConfigMsys$observeFeatureConfig$$inlined$map$1$2(
            TimeHelperState state,
            String str1,
            String str2,
            FlowEmitter2 emitter,
            int i) {
        this.$downstream = emitter;
        this.this$0 = state;
        this.$configKey = str1;
        this.$configName = str2;
        this.$bodyType = i;
    }

    /**
     * The upstream value in the bodyType parameter is not read; the query uses only the captured
     * fields.
     */
    @Override
    public final Object emit(Object bodyType, SuspendContinuation continuation) {
        // Resume with the caller's continuation if it is ours, else start a fresh one.
        SwitchContinuation2 emitterCont;
        if (continuation instanceof SwitchContinuation2) {
            SwitchContinuation2 existing = (SwitchContinuation2) continuation;
            // Only a continuation with tag 0 and the sign bit set is resumed in place; the bit is
            // cleared to recover the state number.
            if (existing.tag == 0 && (existing.state & Integer.MIN_VALUE) != 0) {
                existing.state -= Integer.MIN_VALUE;
                emitterCont = existing;
            } else {
                emitterCont = new SwitchContinuation2(this, continuation, 0);
            }
        } else {
            emitterCont = new SwitchContinuation2(this, continuation, 0);
        }

        int scrollIndex;
        FlowEmitter2 emitter;
        Object response = emitterCont.result;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        int state = emitterCont.state;
        // State 1 resumes after the mailbox await and restores the saved emitter and index. State
        // 2 only rethrows any failure and returns Unit, without querying again.
        if (state != 0) {
            if (state == 1) {
                scrollIndex = emitterCont.stackValue;
                emitter = (FlowEmitter2) emitterCont.emitterValue;
                ResultUnwrapper2.throwOnFailure(response);
            } else if (state == 2) {
                ResultUnwrapper2.throwOnFailure(response);
                return Unit.INSTANCE;
            } else {
                throw CoroutineUtils.unexpectedLabel();
            }
        } else {
            ResultUnwrapper2.throwOnFailure(response);
            emitter = this.$downstream;

            TimeHelperState helper = this.this$0;

            MailboxFeature mbox = helper.helper;
            // $configKey must be a decimal number, for example "123" becomes 123L; non-numeric
            // text throws NumberFormatException before any query is sent.
            long stickerId = Long.parseLong(this.$configKey);
            String configName = this.$configName;

            MailboxApiHandle handle = mbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = new MailboxFutureImpl(handle);
            RuntimeHelpers.cancelIfNotDoneWith(future, handle,
                new FeatureConfigTask(mbox, future, configName, 1, stickerId), false);

            EventLoggerProvider logger = helper.logger;
            long timeout = helper.time;

            // The emitter is kept in the continuation so it is available after resumption, and
            // state 1 is set before the await.
            Integer boxed = MessagingHelpers2.boxInt(this.$bodyType);
            emitterCont.spill0 = null;
            emitterCont.spill1 = null;
            emitterCont.coroutineState = null;
            emitterCont.emitterValue = emitter;
            emitterCont.continuationFunction = null;
            emitterCont.spill5 = null;
            scrollIndex = 0;
            emitterCont.stackValue = 0;
            emitterCont.refs = 0;
            emitterCont.state = 1;

            response = MailboxAwaiter.await(future, logger, boxed, null, emitterCont, timeout);
            if (response == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }

        MailboxNullable nullable = (MailboxNullable) response;
        AbstractCqlRow row;
        List collected;
        // With no response or a null value, an empty list is emitted downstream rather than
        // nothing.
        if (nullable != null && (row = (AbstractCqlRow) nullable.value) != null) {
            IntRange range = MathUtils.rangeOf(0, CoroutineUtils.rowCount(row));
            ArrayList items = CollectionFactory.newArrayList();
            collected = items;

            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int i = ((IntCursor) iterator).nextInt();
                String key = row.resultSet.getString(i, 0);
                if (key == null) throw CollectionFactory.throwNullIllegalState();

                String val = row.resultSet.getString(i, 1);
                // Column 0 is required and aborts on null, while a null in column 1 only drops
                // that row. For example, rows (a, x), (b, null), (c, y) give entries a and c.
                if (val != null) {
                    AvatarConfigEntry entry = new AvatarConfigEntry();
                    entry.key = key;
                    entry.name = val;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(entry);
                }
            }
        } else {
            collected = EmptyList.INSTANCE;
        }

        // The index is stored in the continuation before handing control to the downstream
        // collector.
        SwitchContinuation2.storeIndex(emitterCont, scrollIndex);

        // A suspended downstream emit makes this call suspend too; otherwise the emission finishes
        // with Unit.
        if (emitter.emit(collected, emitterCont) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED;
        }

        return Unit.INSTANCE;
    }
}
