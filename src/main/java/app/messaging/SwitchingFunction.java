/*
 * One Function1 whose behavior is picked by the type code given at construction. value holds
 * whatever that branch needs: a paired value, a callback, a view holder or a database holder.
 * invoke casts value, and its argument where used, to the types the branch expects, so a
 * mismatched code and value fail with ClassCastException. Branch 7 and the default run Room
 * blocking calls, while the rest pair values, call callbacks or update reply UI.
 */
package app.messaging;

import androidx.room.util.DBUtil;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingFunction implements DatabaseOperation, Function1 {
    public final int type;
    public final java.lang.Object value;

    @NeverInline
    public SwitchingFunction(java.lang.Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Type 8 and any code outside 0 to 7 fall to the default branch.
        switch (this.type) {
            case 0:
                java.lang.Object obj3 = this.value;
                Preconditions2.checkNotNullArgument(obj);
                // Pairs the stored value with the argument, which must be non-null.
                return new ValuePair(obj3, obj, 0);
            case 1:
                Function0 function0 = (Function0) this.value;
                return function0.invoke();
            case 2:
                Function1 function1 = (Function1) this.value;
                SqlStatement statement = (SqlStatement) obj;
                Preconditions2.checkNotNullArgument(statement);
                StatementWrapper wrapper = new StatementWrapper();
                wrapper.statement = statement;
                // The volatile write orders the wrapper's field store before the wrapper is handed
                // to the callback.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(wrapper);
                return Unit.INSTANCE;
            case 3:
                AlphaMath.invalidate(this.value);
                return Unit.INSTANCE;
            case 4:
                DefaultStreamGroup DefaultStreamGroup = (DefaultStreamGroup) this.value;
                SuspendTaskRunner2.launchWork(obj, DefaultStreamGroup, DefaultStreamGroup.scope, 0);
                return Unit.INSTANCE;
            case 5:
                ItemView item = (ItemView) obj;
                Preconditions2.checkNotNullParameter(item);
                ViewCallbackHolder callbackHolder = (ViewCallbackHolder) this.value;
                ReplyController controller = callbackHolder.callbacks.delegate.controller;
                // If the controller or its reply sender is missing, the tapped item's text is
                // dropped without error.
                if (controller != null) {
                    ReplySender replySender = controller.viewer.replySender;
                    if (replySender != null) {
                        replySender.send(MessageRow2.MONTAGE_VIEWER_SUGGESTED_REPLY, item.text);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                Preconditions2.checkNotNullParameter(list);
                ViewCallbackHolder callbackHolder2 = (ViewCallbackHolder) this.value;
                ReplyController listController = callbackHolder2.controller;
                if (listController == null) {
                    return Unit.INSTANCE;
                }
                listController.setItems(list);
                return Unit.INSTANCE;
            case 7:
                ThreeNodeHolder nodeHolder = (ThreeNodeHolder) this.value;
                // Three separate writable, in-transaction calls run in this fixed order, each
                // inside its own transaction rather than one shared transaction.
                DBUtil.performBlocking(nodeHolder.source, false, true, new TransactionBlock(14));
                DBUtil.performBlocking(nodeHolder.source, false, true, new TransactionBlock(11));
                DBUtil.performBlocking(nodeHolder.source, false, true, new TransactionBlock(12));
                return Unit.INSTANCE;
            default:
                ThreeNodeHolder nodeHolder2 = (ThreeNodeHolder) this.value;
                // Three read-only calls outside a transaction load the message view and two lists.
                // Only the two lists are checked for null before all three are stored together in
                // one StoredState.
                MessageView messageView = (MessageView) DBUtil.performBlocking(nodeHolder2.source, true, false, new TransactionBlock(15));
                List list2 = (List) DBUtil.performBlocking(nodeHolder2.source, true, false, new TransactionBlock(13));
                List list3 = (List) DBUtil.performBlocking(nodeHolder2.source, true, false, new TransactionBlock(16));
                Preconditions2.checkNotNullAt(list2, 1);
                Preconditions2.checkNotNullValue(list3);
                StoredState state;
                state = new StoredState();
                state.messageView = messageView;
                state.items = list2;
                state.extraItems = list3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
        }
    }
}
