package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Mutable carousel configuration that implements SizeRangeSpec with its width bounds, and also
 * carries an id, a PrioritizedKeyValueState policy, an AudienceEntity theme and a NamedListStateA
 * layout, all as public fields. Every field takes part in equals and hashCode, so mutating one
 * after the object is used as a map key changes its hash.
 */
public final class CarouselConfig extends DataClassSuper implements SizeRangeSpec {

  @Override
  public Integer getMinWidth() {
    return this.minWidth;
  }

  @Override
  public Integer getMaxWidth() {
    return this.maxWidth;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CarouselConfig) {
      CarouselConfig other = (CarouselConfig) obj;
      // Stops at the first differing field, checking in the order id, maxWidth, minWidth, policy
      // and theme; layout is compared last.
      return !(!Preconditions2.areEqual(this.id, other.id)
              || !Preconditions2.areEqual(this.maxWidth, other.maxWidth)
              || !Preconditions2.areEqual(this.minWidth, other.minWidth)
              || !Preconditions2.areEqual(this.policy, other.policy)
              || !Preconditions2.areEqual(this.theme, other.theme))
          && Preconditions2.areEqual(this.layout, other.layout);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, multiplying the running value by 31 before adding each
    // next field's hash.
    int result = MiscUtils.hashCodeOrZero(this.id);
    result = (result * 31) + StringFormatter3.hashOrZero(this.maxWidth);
    result = (result * 31) + StringFormatter3.hashOrZero(this.minWidth);
    result = (result * 31) + StringFormatter3.hashOrZero(this.policy);
    result = (result * 31) + StringFormatter3.hashOrZero(this.theme);
    return (result * 31) + ProviderFactory.nullableHash(this.layout);
  }

  public CarouselConfig() {
    super(0);
  }

  public Integer minWidth;

  public Integer maxWidth;

  public String id;

  public PrioritizedKeyValueState policy;

  public AudienceEntity theme;

  public NamedListStateA layout;
}
