/*
 * A single no-argument onEvent returning nothing; its one abstract method makes it a lambda
 * target.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerF {
  void onEvent();
}
