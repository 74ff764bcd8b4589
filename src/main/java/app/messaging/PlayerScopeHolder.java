package app.messaging;

/**
 * What the autoplay scroll handler (MultiLambda2, kind 0) captures: the injection scope that it
 * looks the player manager up in.
 */
public final class PlayerScopeHolder {
    public final InjectionScope scope;

    public PlayerScopeHolder(InjectionScope scope) {
        this.scope = scope;
    }
}
