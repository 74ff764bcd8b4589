/*
 * Holds a three-argument suspend lambda bound to one subscriber and one sync group id, plus static
 * helpers around it. Each invoke call builds a fresh instance with the first two arguments stored
 * in L$0 and L$1, then runs invokeSuspend on it. The helpers parse an image transport payload,
 * test inequality, and do post-mutation work. That work reports otid mismatches for the E2EE_MPS
 * group and caches subtitles of optimistic or pending threads in the thread id resolver. The
 * remaining helpers build Triples whose third element pairs two values, optionally prefixing a
 * dotted path.
 */
package com.facebook.xapp.messaging.modularsync.mutation.deltasubscriber;

import com.google.protobuf.ByteString;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import app.messaging.ErrorReport2;
import app.messaging.Logger7;
import app.messaging.MutationData;
import app.messaging.MutationDeltaEventFlowSubscriber;
import app.messaging.MutationItem;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProtoParser2;
import app.messaging.ServiceLocator7;
import app.messaging.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SyncGroup;
import app.messaging.ThreadIdResolver;
import app.messaging.ThreadViewLabelSource;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$SubProtocol;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MediaTransport$ImageTransport;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Coroutine lambda that handles the subscriber's delta events for one sync group.
public final class MutationDeltaEventFlowSubscriber$subscribe$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 and L$1 receive the first and second arguments of the invoke call that created this
     * instance.
     */
    public Object L$0;
    public Object L$1;
    public int label;
    public final MutationDeltaEventFlowSubscriber this$0;
    /**
     * Captured at construction and handed unchanged to every instance that invoke creates.
     */
    public final int $syncGroupId;

    public MutationDeltaEventFlowSubscriber$subscribe$1(MutationDeltaEventFlowSubscriber mutationDeltaEventFlowSubscriber, Continuation continuation, int syncGroupId) {
        // Arity 3 matches the Function3 interface this lambda implements.
        super(3, continuation);
        this.this$0 = mutationDeltaEventFlowSubscriber;
        this.$syncGroupId = syncGroupId;
    }

    /**
     * The payload_ bytes are passed through Preconditions2.checkNotNull, then parsed against the
     * ImageTransport default instance.
     */
    public static MediaTransport$ImageTransport parseImageTransport(Common$SubProtocol common$SubProtocol) {
        ByteString payload = common$SubProtocol.payload_;
        Preconditions2.checkNotNull(payload);
        return (MediaTransport$ImageTransport) ProtoParser2.parseFrom(payload, MediaTransport$ImageTransport.DEFAULT_INSTANCE);
    }

    /**
     * Returns the negation of Preconditions2.areEqual, boxed as a Boolean.
     */
    public static Boolean notEqual(Object obj, Object obj2) {
        return !Preconditions2.areEqual(obj, obj2);
    }

    // Reports a local data id / otid mismatch for E2EE mutations and caches the thread subtitle
    // of optimistic or pending threads.
    public static Object processMutationResult(MutationDeltaEventFlowSubscriber mutationDeltaEventFlowSubscriber, MutationItem mutationItem, Object result, Object otid, String localDataId, int typeId) {
        MutationData mutationData = mutationItem.data;
        String mutationType = mutationData.getMutationType();
        // Mismatch reporting applies only to the E2EE_MPS group. For example, localDataId "a" with
        // otid "b" reports "different_value", a null localDataId reports "no_local_data_id", and
        // equal values report nothing. An otid that is not a String never equals localDataId.
        if (typeId == SyncGroup.E2EE_MPS.typeId) {
            String reason = null;
            if (localDataId == null) {
                reason = "no_local_data_id";
            } else if (!localDataId.equals(otid)) {
                reason = "different_value";
            }
            if (reason != null) {
                ErrorReport2 report = Logger7.createReport("local_data_id_otid_mismatch", "MutationDeltaEventFlowSubscriber", "local_data_id_otid_mismatch");
                report.addParam("reason", reason);
                report.addParam("mutation_type", mutationType);
                report.report();
            }
        }
        // Caching needs all of these: a ThreadViewLabelSource result, a non-null and non-empty
        // subtitle, a non-null thread key id that parses, and an optimistic or pending key. The
        // resolver is fetched before the emptiness check.
        if (result instanceof ThreadViewLabelSource) {
            ThreadViewLabelSource labelSource = (ThreadViewLabelSource) result;
            String subtitle = labelSource.getSubtitle();
            if (subtitle != null) {
                String threadKeyId = mutationData.getThreadKeyId();
                if (threadKeyId != null) {
                    ThreadIdResolver resolver = (ThreadIdResolver) ServiceLocator7.get(mutationDeltaEventFlowSubscriber.threadIdResolverProvider);
                    if (!StringUtils.isNullOrEmpty(subtitle)) {
                        ThreadKey threadKey = ThreadKey.parse(threadKeyId);
                        if (threadKey != null && (threadKey.isOptimisticFamily() || threadKey.isPendingFamily())) {
                            resolver.cache.put(threadKeyId, subtitle);
                        }
                    }
                }
            }
        }
        // Always returns Unit.INSTANCE, whether or not a report or cache write happened.
        return Unit.INSTANCE;
    }

    /**
     * The argument order is shuffled: the result is Triple(obj3, obj4, Pair(obj, obj2)).
     */
    public static Triple buildTriple(Object obj, Object obj2, Object obj3, Object obj4) {
        Pair2 pair = new Pair2(obj, obj2);
        return new Triple(obj3, obj4, pair);
    }

    /**
     * Builds the same shape as buildTriple but adds it to the collection instead of returning it.
     */
    public static void addTriple(Object obj, Object obj2, Object obj3, Object obj4, AbstractCollection abstractCollection) {
        Pair2 pair = new Pair2(obj, obj2);
        abstractCollection.add(new Triple(obj3, obj4, pair));
    }

    // Adds a copy of the triple whose first value is the builder's path extended by "." and the given key.
    public static void addWithPathSuffix(Object obj, StringBuilder stringBuilder, AbstractCollection abstractCollection, Triple triple) {
        // The builder itself is mutated, so repeated calls accumulate. For example, "root" with
        // key "name" gives "root.name", and a second key "id" then gives "root.name.id".
        stringBuilder.append(".");
        stringBuilder.append(obj);
        String path = stringBuilder.toString();
        Object second = triple.getSecond();
        Object third = triple.getThird();
        abstractCollection.add(new Triple(path, second, third));
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation; the first two become L$0 and L$1 of the new
        // instance.
        Continuation continuation = (Continuation) obj3;
        // A new instance per call leaves this instance's own L$0, L$1 and label untouched.
        MutationDeltaEventFlowSubscriber$subscribe$1 mutationDeltaEventFlowSubscriber$subscribe$1 = new MutationDeltaEventFlowSubscriber$subscribe$1(this.this$0, continuation, this.$syncGroupId);
        mutationDeltaEventFlowSubscriber$subscribe$1.L$0 = obj;
        mutationDeltaEventFlowSubscriber$subscribe$1.L$1 = obj2;
        return mutationDeltaEventFlowSubscriber$subscribe$1.invokeSuspend(Unit.INSTANCE);
    }
}
