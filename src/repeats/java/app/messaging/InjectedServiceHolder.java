/*
 * Fetches an InjectedService from ServiceLocator6 by a fixed numeric key, once per instance.
 */
package app.messaging;

public final class InjectedServiceHolder {
  public final InjectedService service = (InjectedService) ServiceLocator6.getService(83503);
}
