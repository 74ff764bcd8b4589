/*
 * Two callbacks chosen by $arity. Any nonzero arity builds a MessagingChangeMagicWordsMutationData
 * for the thread key given as the argument. Arity 0 hands a ComposerInput to the dispatcher's
 * executor as a ThreadEventTask. The three Object fields hold different types in each branch.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeMagicWordsMutationData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MagicWordsMutationCallback extends LambdaBase implements Function1 {
    public final int $arity;
    public final Object wordList;
    public final Object extraMap;
    public final Object wordMap;

    public MagicWordsMutationCallback(int i, Object obj, Object obj2, Object obj3) {
        this.$arity = i;
        this.wordList = obj;
        this.extraMap = obj2;
        this.wordMap = obj3;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.$arity != 0) {
            String threadKey = ResultWrapper.asString(obj);
            // Field names do not match their use: extraMap supplies the mutation's extraMap, but
            // wordMap supplies its list and wordList its map. All three must be non-null.
            Map map = (Map) this.extraMap;
            List list = (List) this.wordMap;
            Map map2 = (Map) this.wordList;
            FieldSerializer[] serializers = MessagingChangeMagicWordsMutationData.childSerializers;
            NullChecks.checkNotNull(map, list, map2);
            MessagingChangeMagicWordsMutationData data = new MessagingChangeMagicWordsMutationData();
            data.threadKey = threadKey;
            data.extraMap = map;
            data.wordList = list;
            data.wordMap = map2;
            data.mutationType = StringTable12.lookupString(29);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return data;
        }
        ComposerInput composerInput = (ComposerInput) obj;
        ThreadEventDispatcher2 threadEventDispatcher2 = (ThreadEventDispatcher2) this.extraMap;
        // This only queues the task; the work runs later on the executor, and the call returns at
        // once.
        threadEventDispatcher2.executor.execute(new ThreadEventTask(composerInput, (DispatchPayload) this.wordMap, (ThreadEventSource) this.wordList, threadEventDispatcher2));
        return Unit.INSTANCE;
    }
}
