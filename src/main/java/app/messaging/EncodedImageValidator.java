/*
 * Passes each decoded image result on to the consumer, first calling normalize on an image whose
 * width, height or sample size is negative; a null result and the status always go through
 * unchanged.
 */
package app.messaging;

public final class EncodedImageValidator extends BaseProducer {
   public EncodedImageValidator(ResultListener11 consumer) {
      super(consumer);
   }

   @Override
   public void onNewResult(Object result, int status) {
      EncodedImage image = (EncodedImage) result;
      if (image == null) {
         this.consumer.deliverResult(null, status);
      } else {
         if (image.width < 0 || image.height < 0 || image.sampleSize < 0) {
            image.normalize();
         }

         this.consumer.deliverResult(image, status);
      }
   }
}
