package app.messaging;

/**
 * An animated image whose frames a PrefetchController prefetches ahead of the one showing.
 */
public interface AnimatedImage {
    int getFrameCount();
}
