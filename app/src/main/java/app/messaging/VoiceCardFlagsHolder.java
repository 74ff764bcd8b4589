/*
 * Passes its context to BaseCardHolder and carries primitive timestamp, active, enabled and count
 * fields, which start at 0 or false, plus a null ServiceLocator7.
 */
package app.messaging;

public final class VoiceCardFlagsHolder extends BaseCardHolder {

    public long timestamp;
    public boolean active;
    public boolean enabled;
    public int count;
    public ServiceLocator7 serviceLocator;
    
    public VoiceCardFlagsHolder(HolderContext context) {
        super(context);
    }
}
