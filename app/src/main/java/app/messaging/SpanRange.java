/*
 * Stores a SuggestionRow with a start and end picked from two offsets. For an enabled row with
 * useSecondary set, rangeStart is secondary and rangeEnd is primary; rangeEnd becomes secondary
 * only when the row is also disabled.
 */
package app.messaging;

public final class SpanRange {
   public final int rangeEnd;
   public final int rangeStart;
   public final SuggestionRow spanInfo;

   public SpanRange(SuggestionRow spanInfo, int primary, int secondary, boolean useSecondary) {
      this.spanInfo = spanInfo;
      this.rangeStart = useSecondary ? secondary : primary;
      this.rangeEnd = !spanInfo.enabled && useSecondary ? secondary : primary;
   }
}
