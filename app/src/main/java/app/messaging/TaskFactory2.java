/*
 * Creates Runnable tasks bound to a GarvoriaContext, a payment callback and a callback id, and
 * exposes a key object for the factory.
 */
package app.messaging;

/**
 * Factory for producing runnables associated with contexts.
 */
public interface TaskFactory2 {
  Runnable createTask(GarvoriaContext context,
      PaymentCallback3 paymentCallback,
      String callbackId);

  // Returns the key object associated with this factory.
  Object getKey();
}
