/*
 * Kotlin lambda of arity two that captures an adapter, a decoration, a cached component list and a
 * callback. On invoke it checks both arguments, takes the index and the item from the holder, and
 * returns what SelectionAdapter2.A05 gives for all of them.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectionComponentLambda extends LambdaBase implements SuspendFunction2 {
    public final /* synthetic */ List $cachedComponents;
    public final /* synthetic */ Function1 $callBack;
    public final /* synthetic */ SelectionDecoration $selectionDecoration;
    public final /* synthetic */ SelectionAdapter2 this$0;

    public SelectionComponentLambda(SelectionAdapter2 selectionAdapter1, SelectionDecoration selectionDecoration, List list, Function1 function1) {
        this.this$0 = selectionAdapter1;
        this.$cachedComponents = list;
        this.$callBack = function1;
        this.$selectionDecoration = selectionDecoration;
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SelectionContext $this$Section = (SelectionContext) obj;
        ContainerHolder2 holder = (ContainerHolder2) obj2;
        Preconditions2.A0l($this$Section, 0);
        Preconditions2.A0l(holder, 1);
        SelectionAdapter2 selectionAdapter = this.this$0;
        int i = holder.A00;
        List list = this.$cachedComponents;
        Object item = holder.A01;
        // Preconditions2.A0V runs on the item before it is cast; an item that is not a
        // SelectionItem fails the cast with ClassCastException.
        Preconditions2.A0V(item);
        SelectionItem selectionItemCopy = (SelectionItem) item;
        Function1 function1 = this.$callBack;
        // The holder's A00 index goes last, after the callback.
        return SelectionAdapter2.A05($this$Section, selectionAdapter, this.$selectionDecoration, selectionItemCopy, list, function1, i);
    }
}
