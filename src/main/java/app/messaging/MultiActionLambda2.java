/*
 * Bundles five behaviors selected by tag, each reading uiState, listState and items as different
 * types. Tag 0 renders a list of entries plus an optional trailing item, and tag 1 forwards the
 * three values to a Function3. Tag 2 acts on a chat action result and returns a result code, and
 * tag 3 copies a swipe offset pair into two mutable states. Any tag other than 0 to 3 emits a
 * single row item.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MultiActionLambda2 extends LambdaBase implements Function1 { // 0, 1, 2, 3

    public final int tag;

    public final Object uiState;

    public final boolean enabled;

    public final Object listState;

    public final Object items;

    public MultiActionLambda2(int tag, Object uiState, Object listState, Object items, boolean enabled) {
        super(1);
        this.tag = tag;
        this.uiState = uiState;
        this.enabled = enabled;
        this.listState = listState;
        this.items = items;
    }

    @Override
    public Object invoke(Object result) {
        switch (tag) {
            case 0: {
                ComposeBridge2 bridge2 = (ComposeBridge2) result;
                Preconditions2.checkNotNull(bridge2);

                ListItemHandler handle = (ListItemHandler) listState;
                boolean editable = enabled;
                List entries = (List) items;
                ItemTypeLambda defaultLambda = ItemTypeLambda.INSTANCE;
                Integer integer = entries.size();
                int size = integer;
                // Both ListIndexLambda objects wrap the same entries list, each with a different
                // function and trailing integer. renderComposableA takes the content lambda, the
                // dispatch-based lambda, the type-based lambda and the count, in that order.
                ListIndexLambda renderFn = new ListIndexLambda(entries, defaultLambda, 55);

                HatchDispatchFunction dispatch = HatchDispatchFunction.create(99);
                ListIndexLambda itemFactory = new ListIndexLambda(entries, dispatch, 54);
                ItemContentLambda descriptor = new ItemContentLambda(handle, entries, 1, editable);
                ComposeBridge2.renderComposableA(bridge2, descriptor, itemFactory, renderFn, size);

                Object uiState = this.uiState;
                // The trailing item is added after the list call, so it comes after every entry.
                if(((ListUiState) uiState).showTrailingItem) {
                    bridge2.item(null, null, LambdaHolder8.handler);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 fn = (Function3) items;
                Object uiState = this.uiState;
                Object listState = this.listState;
                boolean enabled = this.enabled;
                // enabled is boxed to a Boolean when passed, and the return value of fn is ignored
                // in favor of Unit.
                fn.invoke(uiState, listState, enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                ChatActionResult exception = (ChatActionResult) uiState;
                // With both flags set and enabled true, navigate is called twice with the same
                // listState: once here and once after the dismiss.
                if(exception.shouldNavigate) {
                    ChatNavigator.navigate(listState);
                }
                if(exception.shouldDismiss) {
                    HatchChatViewModel.emitDismiss(items);
                    if(enabled) {
                        ChatNavigator.navigate(listState);
                    }
                }
                // Unlike the other branches, this one ignores its argument and returns a
                // ResultCode rather than Unit.
                ResultCode resultCode = ResultCode.of(43);
                return resultCode;
            }
            case 3: {
                SwipeOffsets state = (SwipeOffsets) result;
                Preconditions2.checkNotNull(state);

                Object swipeState = uiState;
                float position = ((FloatConsumer) swipeState).getValue();
                // The offsets are only written when the swipe value is exactly 0, so a partly
                // swiped row keeps its current states.
                boolean preState = position == 0.0F;

                if(preState) {
                    MutableState targetState = (MutableState) listState;
                    // enabled swaps the pair. True writes second into listState and first into
                    // items, and false does the reverse.
                    if(enabled) {
                        MutableStates.A0Q(targetState, state.second);
                        MutableStates.A0Q((MutableState) items, state.first);
                    } else {
                        MutableStates.A0Q(targetState, state.first);
                        MutableStates.A0Q((MutableState) items, state.second);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowCollectorScope scope = (FlowCollectorScope) result;
                Preconditions2.checkNotNull(scope);

                boolean enabled = this.enabled;
                Object items = this.items;
                Object uiState = this.uiState;
                Object listState = this.listState;
                // The row lambda receives listState before uiState, with the literal 1 as its
                // first argument.
                RowContentLambda s2 = new RowContentLambda(1, listState, uiState, items, enabled);
                FlowCollectorScope.item(scope, s2, 1114858688);
                return Unit.INSTANCE;
            }
        }
    }
}
