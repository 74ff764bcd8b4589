/*
 * Stops a decoder, retrying once after 10 ms, then always releases the wrapper; it returns the
 * failure instead of throwing, and returns null for a null wrapper.
 */
package app.messaging;

public abstract class PlayerStopper {
   public static final Exception stopQuietly(DecoderWrapper wrapper) {
      Exception result = null;
      if(wrapper != null) {
         try {
            wrapper.decoder.stop();
         } catch (Exception firstError) {
            try {
               Thread.sleep(10L);
               wrapper.decoder.stop();
            } catch (Exception retryError) {
               String message = retryError.getMessage();
               // The returned exception keeps the retry's message and has the first failure as its
               // cause.
               result = new Exception(message, firstError);
            }
         }

         DecoderFactory.INSTANCE.release(wrapper);
      }

      return result;
   }
}
