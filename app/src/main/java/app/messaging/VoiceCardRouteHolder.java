/*
 * Passes context1 to BaseCardHolder; the public context field is a separate slot that the
 * constructor leaves null, beside routes and serviceLocator.
 */
package app.messaging;

public final class VoiceCardRouteHolder extends BaseCardHolder {

    public RouteTable routes;
    public ServiceLocator7 serviceLocator;
    public HolderContext context;
    
    public VoiceCardRouteHolder(HolderContext context1) {
        super(context1);
    }
}
