/*
 * Casts ServiceLocator6.getService(16489) to ServiceModel5 once, when the holder is built.
 */
package app.messaging;

/**
 * One-shot service lookup holder.
 */
public final class ServiceHolder26 {
  public final ServiceModel5 service = (ServiceModel5) ServiceLocator6.getService(16489);


}
