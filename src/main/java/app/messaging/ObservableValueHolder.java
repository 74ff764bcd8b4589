/*
 * Holds a SearchResultValue in a MutableStateFlow that is created on the first set. The onChange
 * function runs only when the stored value actually changes. Before the first setValue, getValue
 * returns null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class ObservableValueHolder implements ValueListener {
    public MutableStateFlow value;
    public final Function1 onChange;

    public ObservableValueHolder() {
        this(new DispatchFunction3(135));
    }

    public ObservableValueHolder(Function1 onChange) {
        this.onChange = onChange;
    }

    @NeverInline
    public final SearchResultValue getValue() {
        MutableStateFlow holder = this.value;
        if (holder != null) return (SearchResultValue) holder.getValue();
        return null;
    }

    @Override
    public void setValue(SearchResultValue newValue) {
        Preconditions2.checkNotNull(newValue);
        MutableStateFlow holder = this.value;
        if (holder == null) {
            // The first value creates the flow and still falls through to onChange.
            this.value = DrawableFactory.createStateFlow(newValue);
        } else {
            // A value equal to the current one returns early, so repeated sets do not fire
            // onChange.
            if (Preconditions2.areEqual(holder.getValue(), newValue)) return;
            holder.update(newValue);
        }
        this.onChange.invoke(newValue);
    }

    /**
     * Index changes are ignored.
     */
    @Override
    public void onIndexChanged(int index) {}
}
