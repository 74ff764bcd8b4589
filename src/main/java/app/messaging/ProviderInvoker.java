/*
 * Kotlin Function0 whose invoke does one of several jobs chosen by kind, and target is cast to a
 * different type for each job. The jobs are: reading a ServiceHolder's provider, boxing a
 * ValueSource's stored value, calling a service delegate method, running a referenced PendingTask
 * if it is still present, and Base64-encoding a KeyBundle's entries. A target of the wrong type
 * for its kind fails with a ClassCastException. Kinds with no case return CollectionFactory's
 * default value.
 */
package app.messaging;

import android.util.Base64;

import com.facebook.rti.pushv2.service.FbnsServiceDelegateV2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProviderInvoker extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(0);
    }

    private final List encodeEntries() {
        List list = ((KeyBundle) this.target).entries;
        ArrayList encoded = CollectionFactory.newArrayList(ListCopier.sizeOrDefault(list, 10));
        for (KeyEntry entry : (List<KeyEntry>) list) {
            // Flags 11 give URL-safe Base64 with no padding or line breaks, producing one string
            // per entry in list order.
            encoded.add(Base64.encodeToString(entry.bytes, 11));
        }
        return encoded;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ServiceHolder) this.target).provider.get();
            case 1: {
                StoredValue value = ((ValueSource) this.target).value;
                ValueBox box = new ValueBox();
                box.value = value;
                // This volatile write follows the store into the box, ordering that store before
                // the box is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return box;
            }
            case 4:
                FbnsServiceDelegateV2.A0L((FbnsServiceDelegateV2) this.target);
                return Unit.INSTANCE;
            case 6: {
                PendingTask task = (PendingTask) ((Reference) this.target).get();
                // If the referent has already been cleared, nothing runs and Unit is still
                // returned.
                if (task != null) {
                    task.execute();
                }
                return Unit.INSTANCE;
            }
            case 7:
                return encodeEntries();
            default: {
                ServiceStateHolder holder = FbnsServiceDelegateV2.A0N;
                return CollectionFactory.getDefaultValue();
            }
        }
    }
}
