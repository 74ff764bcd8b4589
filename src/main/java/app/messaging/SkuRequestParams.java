/*
 * Builds logging parameters for a SKU request: the total requested count and the in-app and
 * subscription SKU lists. When some unfetched products pass the filter, it also adds their
 * descriptions and their error names.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SkuRequestParams {

    public static final LinkedHashMap buildSkuRequestParams(SkuQuery skuQuery, List<UnfetchedProduct> unfetchedProducts) {
        MessagingUtils2.checkNotNullPair(skuQuery, unfetchedProducts);

        List inAppSkus = skuQuery.inAppSkus;
        List subsSkus = skuQuery.subsSkus;

        // For 2 in-app SKUs and 1 subscription SKU, requested_sku_count is "3", the sum of the two
        // list sizes.
        LinkedHashMap<String, String> params = MapFactory2.fromPairs(
                AppointmentEventHelper.buildPairs(
                        "requested_sku_count",
                        String.valueOf(inAppSkus.size() + subsSkus.size()),
                        Pair2.of("requested_inapp_skus", ListUtils.join(",", "", "",
                                ListUtils.toStringList(inAppSkus))),
                        Pair2.of("requested_subs_skus", ListUtils.join(",", "", "",
                                ListUtils.toStringList(subsSkus)))));

        Function1[] filters = {
                MultiCaseLambda.create(60),
                MultiCaseLambda.create(61),
                MultiCaseLambda.create(62)
        };

        // ComparatorAdapter combines the three lambdas into one predicate, and only products that
        // pass it are reported.
        ComparatorAdapter compositeFilter = new ComparatorAdapter(filters, 5);
        List<UnfetchedProduct> filtered = ListUtils.filterBy(unfetchedProducts, compositeFilter);

        // If no product passes the filter, neither unfetched key is added, so the map holds only
        // the three request keys.
        if (!filtered.isEmpty()) {
            params.put("unfetched_products", ListUtils.joinWithTransform(",", "", "", filtered,
                    MultiCaseLambda.create(59)));

            List nameStrings = ListCopier2.newMutableCopy(filtered);
            for (UnfetchedProduct product : filtered) {
                // Each filtered product contributes the error name for its product id, in the same
                // order as the filtered list.
                nameStrings.add(ProductErrorNames.toErrorName(product.productId));
            }
            params.put("unfetched_product_statuses", ListUtils.join(",", "", "",
                    ListUtils.toStringList(ListUtils.toImmutableList(nameStrings))));
        }

        return params;
    }
}
