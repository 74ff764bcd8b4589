/*
 * Resolves four ServiceLocator7 handles per instance, three by id through ServiceLocator8 and one
 * from MessagingUtils.
 */
package app.messaging;

public final class ComponentServices {
   public final ServiceLocator7 firstService = ServiceLocator8.get(163964);
   public final ServiceLocator7 secondService = ServiceLocator8.get(115264);
   public final ServiceLocator7 thirdService = ServiceLocator8.get(115486);
   public final ServiceLocator7 fourthService = MessagingUtils.getFeature131105();
}
