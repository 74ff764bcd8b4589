/*
 * Wraps an existing AnimatedAlpha: builds its own animation from the source's animation through
 * the mapper, then registers an observer on the source that links both.
 */
package app.messaging;

public final class ZipFlatMapAdapter extends AnimatedAlpha {

    public ZipFlatMapAdapter(ObjectMapper objectMapper, AnimatedAlpha animatedAlpha) {
        Preconditions2.checkNotNull(animatedAlpha);
        super(objectMapper.createAnimatedAlpha(animatedAlpha.animation));
        AnimatedAlphaObserver observer = new AnimatedAlphaObserver(0, objectMapper, this, animatedAlpha);
        animatedAlpha.observers.add(observer);
    }
}
