/*
 * Loads a checked set of renderers and checks it at construction. The set is filtered with a fixed
 * predicate, and construction fails with the exception from
 * CollectionFactory.newIllegalArgumentException, tagged getCustomRenderType, if the filter yields
 * anything.
 */
package app.messaging;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CustomRenderRegistry {
  public final Set renderers;
  public final Map renderTypes;

  public CustomRenderRegistry() {
    Set checkedSet = AppUtils.getServiceSet(16875);
    renderers = checkedSet;
    MultiIterable it = IterableUtils.toMultiIterable(checkedSet);
    FlowSource reader = IterableFilters.filterIterable(
        PredicateFactory.create(66),
        it);
    LinkedHashMap result = CoroutineUtils.newLinkedHashMap();
    Iterator iterator = reader.iterator();
    // Any entry left after filtering is rejected.
    if (iterator.hasNext()) {
      iterator.next();
      throw CollectionFactory.newIllegalArgumentException("getCustomRenderType");
    }
    // Reached only when the filtered view is empty, so every built instance passed the check; the
    // map gets no entries in this constructor.
    renderTypes = result;
  }
}
