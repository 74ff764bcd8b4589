/*
 * A GraphQL node with one track child (key -2001937414), read as a TimeValueLike: IconNode13 reads
 * it from its tree, ContextSource3 from its model runtime.
 */
package app.messaging;

public interface IconType2 extends GraphQlNodeMarker {
    TimeValueLike getTrack();
}
