package app.messaging;

/**
 * The channel a push arrived on (FBNS, FBNS lite, MQTT, C2DM, ...) or the local source that made one
 * (an unsent-message delta, the advanced crypto transport, an internal test). Intents carry it by
 * name ("push_source"), read back with valueOf.
 */
public enum PushSource {
    C2DM,
    FBNS,
    FBNS_LITE,
    MQTT_PUSH,
    ZP,
    ADVANCED_CRYPTO_TRANSPORT,
    UNSENT_MESSAGE_DELTA,
    INTERNAL_TEST
}
