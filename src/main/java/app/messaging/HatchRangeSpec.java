/*
 * Mutable HatchPayload describing a range by code, label, step, lower and upper bounds, and unit.
 * equals and hashCode both cover all six fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HatchRangeSpec extends DataClassSuper implements HatchPayload{
  public String code;
  public String label;
  /**
   * step, lower and upper are boxed Doubles, so any of them can be null, and they are never
   * unboxed here.
   */
  public Double step;
  public Double lower;
  public Double upper;
  public String unit;
  
  public HatchRangeSpec() {
    super(0);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HatchRangeSpec)) {
      return false;
    }
    HatchRangeSpec other = (HatchRangeSpec)obj;
    return Preconditions2.areEqual(code, other.code) && Preconditions2.areEqual(label, other.label) && Preconditions2.areEqual(step, other.step) && Preconditions2.areEqual(lower, other.lower) && Preconditions2.areEqual(upper, other.upper) && Preconditions2.areEqual(unit, other.unit);
  }

  public int hashCode() {
    int h = CoroutineUtils.stringHash(code);
    h = StringFormatter3.mixStringHash(label, h);
    // Each of the three numbers adds its hash and then multiplies by 31. unit is added last, with
    // no multiply.
    h = (StringFormatter3.hashOrZero(step) + h) * 31;
    h = (StringFormatter3.hashOrZero(lower) + h) * 31;
    h = (StringFormatter3.hashOrZero(upper) + h) * 31;
    h += MessagingHelpers2.safeHash(unit);
    return h;
  }
}
