/*
 * Replaces a catalog entry in a shared registry with a copy that carries threadHolderBase as its
 * details holder, but only when the entry's product id equals str. The registry keeps its map in
 * an AtomicReference. Each update copies the map, replaces the entries under the product's key and
 * its optional alternate key, and publishes the copy with compare-and-set. It retries when another
 * writer got in first.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public abstract class ConcurrentEntryRegistrar {
    public static final void registerEntry(ThreadHolderBase threadHolderBase, LogSink2 logSink, CatalogSkuDetails catalogSkuDetails, String str) {
        Preconditions2.checkNotNullParameter(catalogSkuDetails);
        ProductRef productRef = catalogSkuDetails.purchaseDetails.productRef;
        if (Preconditions2.areEqual(productRef != null ? productRef.id : null, str)) {
            ProductInfo productInfo = catalogSkuDetails.productInfo;
            Price price = catalogSkuDetails.purchasePrice;
            PurchaseInfo purchaseInfo = catalogSkuDetails.purchaseDetails;
            BooleanUtils2.checkNotNullAll(productInfo, price, purchaseInfo);
            CatalogSkuDetails catalogSkuDetails2 = new CatalogSkuDetails();
            catalogSkuDetails2.productInfo = productInfo;
            catalogSkuDetails2.purchasePrice = price;
            catalogSkuDetails2.dcpProductDetails = threadHolderBase;
            catalogSkuDetails2.purchaseDetails = purchaseInfo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ConcurrentEntryRegistry concurrentEntryRegistry = (ConcurrentEntryRegistry) logSink;
            AtomicReference atomicReference;
            Map map;
            HashMap hashMap;
            do {
                atomicReference = concurrentEntryRegistry.entries;
                map = (Map) atomicReference.get();
                Preconditions2.checkNotNullResult(map);
                ProductInfo productInfo2 = catalogSkuDetails.productInfo;
                // If another writer has already replaced or removed the entry under either key,
                // the swap is abandoned rather than overwriting the newer value.
                if (map.get(productInfo2.key) != catalogSkuDetails) {
                    return;
                }
                String str2 = productInfo2.altKey;
                if (str2 != null && map.get(str2) != catalogSkuDetails) {
                    return;
                }
                // A fresh HashMap is built on every attempt, so readers holding the old map never
                // see a partial update. If compareAndSet fails, the loop rereads the current map
                // and repeats both identity checks.
                hashMap = new HashMap(map);
                ProductInfo productInfo3 = catalogSkuDetails2.productInfo;
                hashMap.put(productInfo3.key, catalogSkuDetails2);
                String str3 = productInfo3.altKey;
                if (str3 != null) {
                    hashMap.put(str3, catalogSkuDetails2);
                }
            } while (!AtomicRefUtils.compareAndSet(atomicReference, map, hashMap));
        }
    }
}
