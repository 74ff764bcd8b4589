/*
 * Creates Runnable tasks bound to a render environment, a payment callback and a callback id, and
 * exposes a key object for the factory.
 */
package app.messaging;

/**
 * Factory for producing runnables associated with contexts.
 */
public interface TaskFactory2 {
  default Runnable createTask(RenderEnvironment renderEnvironment,
      PaymentCallback3 paymentCallback,
      String callbackId) {
      return null;
  }

  // Returns the key object associated with this factory.
  Object getKey();
}
