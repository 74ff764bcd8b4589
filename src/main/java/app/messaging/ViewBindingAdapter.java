/*
 * Four-argument callback with four captured objects and an id fixed at construction. Id 0 applies
 * window-inset padding from a captured context, a view and two flags plus the four integer
 * arguments, and returns the helper's result. Any other id acts only when a captured atomic flag
 * is true. It then passes a completed sync to a captured data provider and calls a captured
 * callback with the first string.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBindingAdapter extends LambdaBase implements Function4 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ViewBindingAdapter(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(4);
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if (this.$r8$classId != 0) {
            List list = (List) obj;
            String str = (String) obj2;
            Long l = (Long) obj3;
            String str2 = (String) obj4;
            Preconditions2.checkIndex(list, 0);
            // The sync is handled only when ProviderFactory.isTrue reports the captured
            // AtomicBoolean as true; otherwise the call just returns Unit.
            if (ProviderFactory.isTrue((AtomicBoolean) this.f$1)) {
                try {
                    SubsBenefitDataProvider subsBenefitDataProvider = (SubsBenefitDataProvider) this.f$3;
                    // The provider receives the number, both strings and the list before the
                    // captured callback receives the first string.
                    SubsBenefitDataProvider.onSyncComplete(subsBenefitDataProvider, l, str, str2, list);
                    ((Function1) this.f$0).invoke(str);
                    list.size();
                } finally {
                }
            }
            return Unit.INSTANCE;
        }
        // Here the last two captured objects are nullable Boolean flags, and all four arguments
        // are converted to ints.
        return WindowInsetsHelper2.applyInsetsPadding((Context) this.f$0, (View) this.f$1, (Boolean) this.f$2, (Boolean) this.f$3, CollectionFactory.asInt(obj), CollectionFactory.asInt(obj2), CollectionFactory.asInt(obj3), CollectionFactory.asInt(obj4));
    }
}
