/*
 * Boolean gate that answers with a gatekeeper lookup on the supplied ConfigContext, repeating that
 * lookup on every isEnabled call instead of caching it.
 */
package app.messaging;

public final class ThreadListBannerGate implements BooleanGate {
    public final ConfigContext gatekeeperSource;

    public ThreadListBannerGate(ConfigContext configContext) {
        this.gatekeeperSource = configContext;
    }

    @Override // app.messaging.BooleanGate
    public final boolean isEnabled() {
        return CoroutineUtils.isGatekeeperEnabled(this.gatekeeperSource, 36310413729726865L);
    }
}
