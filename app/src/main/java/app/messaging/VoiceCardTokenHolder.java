/*
 * Passes its context to BaseCardHolder and carries a TokenSource, a StateStore and a token string,
 * all initially null.
 */
package app.messaging;

public final class VoiceCardTokenHolder extends BaseCardHolder {

    public TokenSource tokenSource;
    public StateStore store;
    public String token;
    
    public VoiceCardTokenHolder(HolderContext context) {
        super(context);
    }
}
