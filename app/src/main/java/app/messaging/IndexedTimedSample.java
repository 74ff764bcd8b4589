/*
 * Value source exposing a nullable tag id and elapsed milliseconds; index is stored but not read
 * here.
 */
package app.messaging;

public final class IndexedTimedSample implements ValueSource2
{
   public int index;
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
