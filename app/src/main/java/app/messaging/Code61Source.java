/*
 * Reports code 61 and carries one of two event kinds; each constructor sets its own field and
 * leaves the other null, so a reader tells the kinds apart by which field is non-null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class Code61Source implements CodeSource
{
   public final SegmentEvent event;
   public final OtherEvent other;

   @NeverInline
   public Code61Source(SegmentEvent event)
   {
      this.event = event;
      this.other = null;
   }

   @NeverInline
   public Code61Source(OtherEvent other)
   {
      this.event = null;
      this.other = other;
   }

   @Override
   public final int getCode()
   {
      return 61;
   }
}
