/*
 * Immutable content block that describes a sized, titled record with an action URL, a StyleSpec
 * and a NamedListStateA layout. The constructor fixes all eight values. equals and hashCode then
 * go through the fields in the same order: key, width, height, title, subtitle, actionUrl, style,
 * layout.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RecordTypeC extends DataClassSuper implements ContentBlock {

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof RecordTypeC) {
      RecordTypeC other = (RecordTypeC) obj;
      // Returns false as soon as any of the first seven fields differs; layout is compared only
      // once all of those match.
      return !(!Preconditions2.areEqual(this.key, other.key)
              || !Preconditions2.areEqual(this.width, other.width)
              || !Preconditions2.areEqual(this.height, other.height)
              || !Preconditions2.areEqual(this.title, other.title)
              || !Preconditions2.areEqual(this.subtitle, other.subtitle)
              || !Preconditions2.areEqual(this.actionUrl, other.actionUrl)
              || !Preconditions2.areEqual(this.style, other.style))
          && Preconditions2.areEqual(this.layout, other.layout);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash, so reordering
    // these lines changes every hash; Integer, String and object fields use different hash
    // helpers.
    int result = MiscUtils.hashCodeOrZero(this.key);
    result = (result * 31) + StringFormatter3.hashOrZero(this.width);
    result = (result * 31) + StringFormatter3.hashOrZero(this.height);
    result = (result * 31) + MiscUtils.hashCodeOrZero(this.title);
    result = (result * 31) + MiscUtils.hashCodeOrZero(this.subtitle);
    result = (result * 31) + MiscUtils.hashCodeOrZero(this.actionUrl);
    result = (result * 31) + StringFormatter3.hashOrZero(this.style);
    return (result * 31) + ProviderFactory.nullableHash(this.layout);
  }

  /**
   * The parameter order differs from the field order, with style and layout first, then width,
   * height, key and the three strings; two Integers and four Strings sit next to each other, so
   * callers must match positions exactly.
   */
  public RecordTypeC(
      final StyleSpec style,
      final NamedListStateA layout,
      final Integer width,
      final Integer height,
      final String key,
      final String title,
      final String subtitle,
      final String actionUrl) {
    super(0);
    this.key = key;
    this.width = width;
    this.height = height;
    this.title = title;
    this.subtitle = subtitle;
    this.actionUrl = actionUrl;
    this.style = style;
    this.layout = layout;
  }

  public final StyleSpec style;

  public final NamedListStateA layout;

  public final String key;

  public final Integer width;

  public final Integer height;

  public final String title;

  public final String subtitle;

  public final String actionUrl;
}
