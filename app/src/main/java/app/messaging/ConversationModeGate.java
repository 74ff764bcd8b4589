/*
 * Decides whether the current app state qualifies. Only BACKGROUND can pass, and only when a
 * mobile config boolean is on; FOREGROUND and every other state return false. ALLOWED_MODES lists
 * both states, but isEligible does not consult it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ConversationModeGate {
    public static final java.util.Set ALLOWED_MODES = SetFactory2.setOf(new AppState2[]{AppState2.FOREGROUND, AppState2.BACKGROUND});
    public final ServiceLocator7 modeProvider = ProviderFactory2.getProvider(131270);

    @NeverInline
    public ConversationModeGate() {
    }

    public final boolean isEligible() {
        Object mode = ServiceLocator7.get(this.modeProvider);
        if (mode == AppState2.BACKGROUND) {
            ConfigContext configContext = MobileConfigProvider.getConfigContext();
            if (CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT_OPTIONS, configContext, 36315945652594772L)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
