/*
 * Observable base whose payload class is always PayloadType; the flag is passed on to
 * BaseObservable.
 */
package app.messaging;

public abstract class PayloadClassSourceBase extends BaseObservable {
   @Override
   public Class getPayloadClass() {
      return PayloadType.class;
   }

   public PayloadClassSourceBase(boolean flag) {
      super(flag);
   }
}
