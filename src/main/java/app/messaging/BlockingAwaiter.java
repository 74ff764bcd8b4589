/*
 * Subscribes to a source and blocks the calling thread until a result or error arrives, then
 * returns the result or rethrows the error unchecked.
 */
package app.messaging;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BlockingAwaiter {
   public static Object awaitResult(Disposable2 source, TimeUnit unit, long timeout) {
      try {
         CountDownLatch latch = AppointmentEventHelper.newLatch();
         ObjectHolder4 resultHolder = new ObjectHolder4();
         ObjectHolder4 errorHolder = new ObjectHolder4();
         // resultConsumer is the only object given the latch, so its work is what can end the wait
         // below.
         LatchResultConsumer resultConsumer = new LatchResultConsumer(resultHolder, errorHolder, latch);
         SimpleConsumer secondaryConsumer = new SimpleConsumer(2);
         source.subscribe(resultConsumer, secondaryConsumer);
         // A negative timeout waits without limit.
         if(timeout < 0L) {
            latch.await();
         } else if(!latch.await(timeout, unit)) {
            // Hitting the timeout throws TimeoutException, which sneakyThrow passes on unchecked.
            throw new TimeoutException();
         }

         Object error = errorHolder.value;
         if(error != null) {
            // A stored error takes precedence over any stored result.
            throw (Throwable)error;
         }
         return resultHolder.value;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
