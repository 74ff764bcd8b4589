/*
 * Passes its context to BaseCardHolder and carries one ServiceLocator7, null until assigned.
 */
package app.messaging;

public final class VoiceCardHolderC extends BaseCardHolder {

    public ServiceLocator7 serviceLocator;
    
    public VoiceCardHolderC(HolderContext context) {
        super(context);
    }
}
