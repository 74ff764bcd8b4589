package app.messaging;

/**
 * getScreen takes a boxed Integer index. Unboxing a null into an int throws.
 */
public interface ScreenProvider
{
    default EventResult handle(CacheEvent event) {
        return null;
    }
    default TabLoggingKey getKey() {
        return null;
    }
    default Screen getScreen(Marker252 marker, Integer index) {
        return null;
    }
}
