/*
 * Links a SourceType2 to a callback. Equality needs the same source instance, a true equality gate
 * and equal callbacks.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class SourceAction extends DataClassSuper implements SourceBase {
  public Function0 callback;
  public SourceType2 source;

  public SourceAction() {
    super(0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SourceAction) {
        SourceAction other = (SourceAction) obj;
        // source is compared with ==, and the callback is compared only when isEqualityEnabled
        // returns true.
        if (this.source == other.source && Preconditions2.isEqualityEnabled() && Preconditions2.areEqual(this.callback, other.callback)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The source hash times 31 becomes the seed for mixing in the callback. For example, a source
    // hash of 2 gives a seed of 62.
    int hashOf = CoroutineUtils.hashOf(this.source) * 31;
    return CoroutineUtils.combineHash(this.callback, hashOf);
  }
}
