/*
 * Maps a send-state marker to a LazyMode code. Success and complete give FIRST, retry gives SECOND
 * and wait gives THIRD. Any other marker type throws.
 */
package app.messaging;

public abstract class SendResultMapper {
   public static final Integer getSendResultCode(SendStateMarker marker) {
      Preconditions2.checkNotNull(marker);
      Integer code;
      if (!(marker instanceof SuccessMarker) && !(marker instanceof CompleteMarker)) {
         if (marker instanceof RetryMarker) {
            code = LazyMode.SECOND;
         } else {
            if (!(marker instanceof WaitMarker)) {
               throw CoroutineUtils.unsupportedTypeError();
            }

            code = LazyMode.THIRD;
         }
      } else {
         code = LazyMode.FIRST;
      }

      return code;
   }
}
