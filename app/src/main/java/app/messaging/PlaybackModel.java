/*
 * The playback model that ModelPairHolder3 pairs with a controller; the pair uses no members of it.
 */
package app.messaging;

public class PlaybackModel {
}
