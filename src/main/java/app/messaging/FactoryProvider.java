/*
 * Creates a Component2 from event poster, media states and flag arrays, and has two Component2
 * getters.
 */
package app.messaging;

public interface FactoryProvider {
    Component2 create(EventPoster eventPoster, MediaState2 mediaState2, MediaState[] mediaStateArr, boolean[] zArr, boolean z, boolean z2);

    Component2 getFirst();

    Component2 getSecond();
}
