package app.messaging;

public final class StickerConfig {

    /**
     * Both references start null until some caller assigns them.
     */
    public PrefKey2 prefKey;
    public ServiceLocator7 serviceLocator;
}
