/*
 * Merges several sticker data sources into one: getFlow combines each source's flow, dispatch fans
 * an object out to every source, and add hands it to the first source alone. With two or more
 * sources, each flow gets a transform that shares one AtomicBoolean and knows its index and the
 * rethrow flag, and every source after the first is wrapped again in a RetryingFlowCollector tied
 * to the same AtomicBoolean. The future-based API throws.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.os.Bundle;

import com.facebook.xapp.messaging.feature.aimemes.supplier.CombinedSuggestedMediaSupplier$getFlow$flows$1$flow$1;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeSupplier implements StickerDataSource {
    public final List<StickerDataSource> suppliers;

    public CompositeSupplier(List<StickerDataSource> suppliers) {
        this.suppliers = suppliers;
    }

    @Override
    public ListenableFuture getFuture(Bundle bundle) {
        throw new UnsupportedOperationException("Use getFlow() instead");
    }

    @Override
    public SupplierFlow getFlow(Bundle params) {
        Preconditions2.checkParameterNotNull(params, 0);
        List<StickerDataSource> list = this.suppliers;
        // With no suppliers, the result is a flow of a single EmptyList value.
        if (list.isEmpty()) {
            return new SingleValueFlow(EmptyList.INSTANCE);
        }
        // A lone source's flow is returned as is, so it gets no index transform and the
        // rethrow_supplier_failure flag is never read.
        if (list.size() == 1) {
            // Each supplier must also implement FlowSource, or this cast throws
            // ClassCastException.
            return ((FlowSource) list.get(0)).getFlow(params);
        }
        // A bundle without this key reads as false.
        boolean z = params.getBoolean("rethrow_supplier_failure", false);
        AtomicBoolean atomicBoolean = CoroutineUtils.newAtomicBoolean(false);
        AbstractCollection arrayListCopyMutable = ListCopier.copyMutable(list);
        int i = 0;
        for (Object objNext : list) {
            int i2 = i + 1;
            // index overflow guard
            if (i < 0) {
                IterationGuard.onOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            SupplierFlow loadBundleSync = ((FlowSource) objNext).getFlow(params);
            FlowTransform flowTransform = new FlowTransform(loadBundleSync, new CombinedSuggestedMediaSupplier$getFlow$flows$1$flow$1(atomicBoolean, null, i, z), 3);
            // Index 0 keeps only the first transform; with three sources, for example, flows 1 and
            // 2 get the extra retrying wrapper and flow 0 does not.
            if (i != 0) {
                flowTransform = new FlowTransform(new RetryingFlowCollector(new SuspendTask(null, atomicBoolean, 36), flowTransform, 2), new FlowLauncher(96, null), 2);
            }
            arrayListCopyMutable.add(flowTransform);
            i = i2;
        }
        // The accumulated collection becomes a SupplierFlow array, which FlowWrapper and
        // FlowCollectorFactory turn into the single merged flow.
        Object[] array = ListUtils.toList(arrayListCopyMutable).toArray(new SupplierFlow[0]);
        return FlowCollectorFactory.wrap(new FlowWrapper(array, 8));
    }

    @Override
    public void dispatch(Object obj) {
        Preconditions2.checkNotNull(obj);
        Iterator<StickerDataSource> it = this.suppliers.iterator();
        while (it.hasNext()) {
            it.next().dispatch(obj);
        }
    }

    @Override
    public void add(Object obj) {
        Preconditions2.checkNotNull(obj);
        StickerDataSource stickerDataSource = (StickerDataSource) ListUtils.firstOrNull(this.suppliers);
        if (stickerDataSource != null) {
            stickerDataSource.add(obj);
        }
    }
}
