/*
 * The interface that ReelPairNode implements under this name: a pair of reels, the primary and
 * the secondary.
 */
package app.messaging;

public interface ReelPairSource {
    ReelSourceA getPrimary();

    ReelSourceB getSecondary();
}
