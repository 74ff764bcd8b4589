/*
 * Value source exposing a tag id and elapsed milliseconds; startMs is stored but not read here.
 */
package app.messaging;

public final class TimedSample implements ValueSource2
{
   public long startMs;
   public long elapsedMs;
   public Integer tagId;

   @Override
   public final Integer getTagId()
   {
      return tagId;
   }

   @Override
   public final long getElapsedMs()
   {
      return elapsedMs;
   }
}
