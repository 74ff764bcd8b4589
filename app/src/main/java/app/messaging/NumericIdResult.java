/*
 * Holds a numeric result with an optional maximum and a label, plus a shared default instance and
 * a pattern for numeric id strings.
 */
package app.messaging;

public final class NumericIdResult {

  public static final NumericIdResult INSTANCE;
  public static final LinkFilter ID_PATTERN;

  public Integer maxValue;
  public Integer value;
  public String label;

  static {
    Integer defaultValue = LazyMode.DEFAULT_VALUE;
    NumericIdResult result = new NumericIdResult();
    result.maxValue = null;
    result.label = null;
    result.value = defaultValue;
    INSTANCE = result;
    // The regex allows 1 to 20 digits with no leading zero, e.g. "42" but not "042".
    ID_PATTERN = LayoutHelpers.newFromString("[1-9][0-9]{0,19}");
  }

  @Override
  public String toString() {
    String valueString = String.valueOf(value);
    String maxValueString = maxValue != null ? String.valueOf(maxValue) : null;
    // The label is left out of this text.
    return DrawableFactory.concat("Result(", valueString, ", ", maxValueString);
  }
}
