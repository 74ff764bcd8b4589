/*
 * Mutable HatchPayload holding a string key and two ImmutableList values. equals checks second first,
 * then key, then first, and hashCode folds the fields in that same order.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchKeyPair extends DataClassSuper implements HatchPayload{
  public String key;
  public ImmutableList first;
  public ImmutableList second;
  
  public HatchKeyPair() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchKeyPair)) {
      return false;
    }
    HatchKeyPair other = (HatchKeyPair)obj;
    return Preconditions2.areEqual(second, other.second) && Preconditions2.areEqual(key, other.key) && Preconditions2.areEqual(first, other.first);
  }

  public int hashCode() {
    // Hashing starts from second; reordering these steps changes every hash value produced.
    int h = CoroutineUtils.objectHash(second);
    h = StringFormatter3.mixStringHash(key, h);
    h = CoroutineUtils.objectHashWithSeed(first, h);
    return h;
  }
}
