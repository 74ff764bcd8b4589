/*
 * Turns cumulative byte positions from two callbacks into increments for a byte counter; both
 * callbacks share lastPosition.
 */
package app.messaging;

import org.apache.http.HttpResponse;

public final class HttpProgressTracker implements RangeListener, HttpListener
{
   public long lastPosition;
   public ByteCounter byteCounter;
   public boolean finished;

   /**
    * Stops counting progress reported through onRange.
    */
   @Override
   public final void onCancel()
   {
      finished = true;
   }

   @Override
   public final void onRange(long bytesReceived, long bytesSent)
   {
      if (!finished)
      {
         // Delta since the last position, e.g. 1500 after 1000 adds 500.
         int bytesDelta = (int) (bytesReceived - lastPosition);
         lastPosition = bytesReceived;
         byteCounter.addBytes(bytesDelta);
      }
   }

   @Override
   public final void onResponse(HttpResponse response)
   {
   }

   @Override
   public final void onBytesRead(long bytesRead)
   {
      // Unlike onRange, a lower position than before adds zero instead of a negative count, and
      // this path does not check finished.
      long delta = Math.max(bytesRead - lastPosition, 0);
      lastPosition = bytesRead;
      byteCounter.addBytes((int) delta);
   }
}
