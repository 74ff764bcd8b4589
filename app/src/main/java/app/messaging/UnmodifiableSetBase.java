/*
 * Base for sets that reject changes made through their own methods: add, addAll, clear, remove,
 * removeAll and retainAll are final and each throws the exception built by
 * CollectionUtils2.unsupported(). Subclasses still supply the reading side that AbstractSet
 * requires. The deprecation marks warn callers at compile time about calls that cannot succeed.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class UnmodifiableSetBase<E> extends AbstractSet<E> {
  @Override
  @Deprecated
  public final boolean add(Object obj) {
    throw CollectionUtils2.unsupported();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection collection) {
    throw CollectionUtils2.unsupported();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw CollectionUtils2.unsupported();
  }

  @Override
  @Deprecated
  public final boolean remove(Object obj) {
    throw CollectionUtils2.unsupported();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection collection) {
    throw CollectionUtils2.unsupported();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection collection) {
    throw CollectionUtils2.unsupported();
  }
}
