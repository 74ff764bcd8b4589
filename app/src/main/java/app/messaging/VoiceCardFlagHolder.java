/*
 * Passes its context to BaseCardHolder; timestampValue is a boxed Long that starts null, enabled
 * starts false and serviceLocator starts null.
 */
package app.messaging;

public final class VoiceCardFlagHolder extends BaseCardHolder {

    public Long timestampValue;
    public boolean enabled;
    public ServiceLocator7 serviceLocator;
    
    public VoiceCardFlagHolder(HolderContext context) {
        super(context);
    }
}
