/*
 * Passes its context to BaseCardHolder and carries an int count starting at 0, a TypedLruCache and
 * a StateStore.
 */
package app.messaging;

public final class VoiceCardCounterHolder extends BaseCardHolder {

    public int count;
    public TypedLruCache cache;
    public StateStore store;
    
    public VoiceCardCounterHolder(HolderContext context) {
        super(context);
    }
}
