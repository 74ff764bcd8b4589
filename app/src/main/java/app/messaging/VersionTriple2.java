/*
 * Holds a three-part version number with non-negative parts and orders versions part by part. The
 * constructor rejects any negative part. compareVersion walks three selectors in order and returns
 * the first nonzero comparison. equals and hashCode use major, minor and patch.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class VersionTriple2 extends DataClassSuper implements Comparable {

  public final long major;
  public final long minor;
  public final long patch;

  @NeverInline
  public VersionTriple2(long major, long minor, long patch) {
    super(0);
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    // The fields are assigned before this check, but a negative part throws so the instance never
    // reaches the caller; for example, (1, -1, 0) throws.
    if (major < 0L || minor < 0L || patch < 0L) {
      throw CollectionFactory.illegalArgument();
    }
  }

  public final int compareVersion(VersionTriple2 versionTriple2) {
    Preconditions2.checkParameterNotNull(versionTriple2, 0);
    // Selector order sets precedence: the first selector whose values differ decides, and later
    // selectors are consulted only on ties.
    Function1[] function1Arr = {VersionMajorSelector.INSTANCE, VersionMinorSelector.INSTANCE, VersionPatchSelector.INSTANCE};
    for (int i = 0; i < 3; i++) {
      Function1 selector = function1Arr[i];
      int result = CollectionFactory.compareValues((Comparable) selector.invoke(this),
          (Comparable) selector.invoke(versionTriple2));
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public int compareTo(Object obj) {
    // An argument that is not a VersionTriple2 makes this cast throw ClassCastException.
    return compareVersion((VersionTriple2) obj);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VersionTriple2)) {
      return false;
    }
    VersionTriple2 versionTriple2 = (VersionTriple2) obj;
    return this.major == versionTriple2.major &&
        this.minor == versionTriple2.minor &&
        this.patch == versionTriple2.patch;
  }

  @Override
  public final int hashCode() {
    return StringFormatter3.combineLongLast(this.patch,
        StringFormatter3.combineLong(this.minor,
            StringFormatter3.hashLong(this.major)));
  }
}
