package app.messaging;

import com.facebook.user.model.UserKey;

import java.util.HashSet;

/**
 * Visibility listener whose action depends on type. Only type 1 uses the visibility flag. Only
 * type 2 and the default case dispatch a value.
 */
public final class SelectionCallback8 implements VisibilityListener {
    public final Object target;
    public final Object context;
    public final int type;

    public SelectionCallback8(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.context = obj2;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        MutableStateHolder2 pk;
        Object obj;
        switch (this.type) {
            case 0:
                TimestampListComponent component = (TimestampListComponent) target;
                component.callbacks.onSelectionChanged((SelectionChange) this.context);
                return;
            case 1:
                SuspendFunction2 function2 = (SuspendFunction2) target;
                function2.invoke(this.context, z);
                return;
            // Toggles the user's id in a set built from the dispatcher's current value: a present
            // id is removed and an absent one is added. The resulting set is then dispatched.
            case 2:
                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.context;
                HashSet set = ListUtils2.newHashSet((Iterable) dispatcher5.getValue());
                UserKey userkey = (UserKey) target;
                if (set.contains(userkey.id)) {
                    set.remove(userkey.id);
                } else {
                    set.add(userkey.id);
                }
                obj = set;
                pk = dispatcher5;
                break;
            case 3:
                AudiencePickerComponent audiencePickerComponent = (AudiencePickerComponent) target;
                audiencePickerComponent.onGroupSelected.invoke(this.context);
                return;
            // target is the dispatcher here, and the picker result's value is what gets
            // dispatched.
            default:
                pk = (MutableStateHolder2) target;
                obj = ((PickerResult) this.context).value;
                break;
        }
        pk.dispatch(obj);
    }
}
