/*
 * Resolves four locator references at construction from Utils, ServiceLocator8 and ContextUtil;
 * each is final and fixed for the life of the instance.
 */
package app.messaging;

public final class ServiceRefsTwo {
  public final ServiceLocator7 first;
  public final ServiceLocator7 second;
  public final ServiceLocator7 third;
  public final ServiceLocator7 fourth;

  public ServiceRefsTwo() {
    this.first = Utils.getPerfMarkerA();
    this.second = Utils.getPerfMarkerC();
    this.third = ServiceLocator8.get(196721);
    this.fourth = ContextUtil.createDefault();
  }
}
