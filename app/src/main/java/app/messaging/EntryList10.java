/*
 * Mutable EntryListSpec that holds a raw List of entries and an int count; both must match for two
 * instances to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class EntryList10 extends DataClassSuper implements EntryListSpec {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof EntryList10) {
      EntryList10 other = (EntryList10) obj;
      return Preconditions2.areEqual(this.entries, other.entries) && this.count == other.count;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Adds count directly to the entries hash without scaling; a count of 3, for example, raises
    // the list hash by 3.
    return this.count + CoroutineUtils.hashObject(this.entries);
  }

  public EntryList10() {
    super(0);
  }

  public List entries;

  public int count;
}
