package app.messaging;

public abstract class PowerUpEffectInit {
    public static final PowerUpEffectInit $redex_init_class = null;

    static {
        // Forces PowerUpEffect to initialize whenever this class loads.
        PowerUpEffect.values();
    }
}
