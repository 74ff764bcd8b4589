/*
 * Indexes products by the normalized host of their URLs: hosts are gathered in list order, indexed
 * through ListUtils.indexed, and each indexed item's key is written into an insertion-ordered map
 * together with an index.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShoppingProductIndex {
  public final Map productsByKey;

  public ShoppingProductIndex(List productList) {
    Preconditions2.checkNotNull(productList);
    AbstractCollection normalizedUrls = CollectionFactory.newArrayList();
    Iterator productsIt = productList.iterator();
    while (productsIt.hasNext()) {
      String key = UrlValidator.getNormalizedHost(((ShoppingResultProduct)productsIt.next()).url);
      // A product whose URL yields no normalized host is skipped, so it never becomes a key.
      if (key != null) {
        normalizedUrls.add(key);
      }
    }

    GroupedProducts grouped = ListUtils.indexed(ListUtils.toList(normalizedUrls));
    // The map is seeded from a copy of the groups before the loop below writes the indexed entries
    // into it.
    LinkedHashMap mapOf = CoroutineUtils.newMapFrom(ListCopier2.copy(grouped));
    Iterator groupsIt = grouped.iterator();
    while (groupsIt.hasNext()) {
      ContainerHolder2 item = (ContainerHolder2)groupsIt.next();
      // The index is shifted by one before storing, so the item at index 0 is recorded with 1.
      CollectionFactory.putIndexed(item.key, mapOf, item.index + 1);
    }

    this.productsByKey = mapOf;
  }
}
