/*
 * Suspend lambda that gathers five values and assembles one state object, in one of two modes set
 * by kind. Kind 0 builds a FolderListState from a collection, a list, a flag, a FolderListSource
 * and an iterable; any other kind builds a ShareMomentState from a list, a set, a text, a flag and
 * a ShareMomentConfig. invoke copies the arguments into a fresh instance and runs invokeSuspend
 * straight away with Unit, so no suspension happens between collecting inputs and building the
 * result.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SuspendFolderListBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * The four state slots hold the captured arguments; which type sits in which slot depends on
     * kind.
     */
    public Object state0;
    public Object state1;
    public Object state2;
    public Object state3;
    public boolean flag;
    /**
     * Fixed at construction and copied into each fresh builder that invoke creates, choosing which
     * state object invokeSuspend returns.
     */
    public final int kind;

    public SuspendFolderListBuilder(int kind, Continuation continuation) {
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object continuation) {
        SuspendFolderListBuilder builder;
        if (this.kind != 0) {
            // For kinds other than 0 the boolean is the fourth argument and the text is the third.
            boolean flag = CollectionFactory.toBoolean(fourth);
            Continuation cont = (Continuation) continuation;
            builder = new SuspendFolderListBuilder(1, cont);
            builder.state0 = first;
            builder.state1 = second;
            builder.state2 = third;
            builder.flag = flag;
        } else {
            // For kind 0 the boolean is the third argument and the FolderListSource is the fourth,
            // the reverse of the other mode.
            boolean flag = CollectionFactory.toBoolean(third);
            Continuation cont = (Continuation) continuation;
            builder = new SuspendFolderListBuilder(0, cont);
            builder.state0 = first;
            builder.state1 = second;
            builder.flag = flag;
            builder.state2 = fourth;
        }
        // In both modes the fifth argument goes to state3: the ShareMomentConfig for a nonzero
        // kind, the iterable to merge for kind 0.
        builder.state3 = fifth;
        Unit unit = Unit.INSTANCE;
        return builder.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            List list = (List) this.state0;
            Set set = (Set) this.state1;
            String text = (String) this.state2;
            boolean flag = this.flag;
            ShareMomentConfig config = (ShareMomentConfig) this.state3;
            // The result passed in is checked with throwOnFailure before any state object is
            // built.
            ResultUnwrapper2.throwOnFailure(result);
            ShareMomentDefaults defaults = ShareMomentDefaults.INSTANCE;
            return new ShareMomentState(config, defaults, text, list, set, flag);
        }
        Collection collection = (Collection) this.state0;
        List list = (List) this.state1;
        boolean flag = this.flag;
        FolderListSource source = (FolderListSource) this.state2;
        Iterable iterable = (Iterable) this.state3;
        ResultUnwrapper2.throwOnFailure(result);
        // The fifth argument is passed first and the first argument second, giving the merged list
        // its order.
        ArrayList merged = ListUtils.concatenate(iterable, collection);
        // The list and the source go through Preconditions2 checks before they are stored.
        Preconditions2.checkNotNull(list);
        Preconditions2.checkValueNotNull(source);
        FolderListState state = new FolderListState();
        state.mergedItems = merged;
        state.items = list;
        state.flag = flag;
        state.source = source;
        // volatile write used as a store fence before publishing the state
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
