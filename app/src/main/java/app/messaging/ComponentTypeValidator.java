/*
 * Checks that a set of specs names each model type at most once, and stops at the first repeat.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Set;

public final class ComponentTypeValidator {
  public ImmutableMap itemTypes;

  public ComponentTypeValidator() {}

  public static final void validateItemTypes(Set set) {
    TagSet seenTypes = new TagSet<>(0);
    for (MatchSpec spec : (Set<MatchSpec>) set) {
      Class type = spec.getModelType();
      // A repeated type throws the exception from CollectionFactory, naming the type and the later
      // spec; the set's iteration order decides which spec is reported.
      if (seenTypes.contains(type)) {
        throw CollectionFactory.newIllegalArgument(StringFormatter3.concatArgs(type, " specifies a duplicate item type ", RuntimeHelpers.describeItem(spec)));
      }
      seenTypes.add(type);
    }
  }

  public ComponentTypeValidator(int i) {}
}
