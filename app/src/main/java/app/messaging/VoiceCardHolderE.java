/*
 * Passes its context to BaseCardHolder and holds a single ServiceLocator7 that the constructor
 * leaves null.
 */
package app.messaging;

public final class VoiceCardHolderE extends BaseCardHolder {

    public ServiceLocator7 serviceLocator;
    
    public VoiceCardHolderE(HolderContext context) {
        super(context);
    }
}
