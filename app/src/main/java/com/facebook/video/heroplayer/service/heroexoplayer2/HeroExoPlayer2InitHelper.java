/*
 * The setup of one ExoPlayer2-based hero player, handed to the sample sinks and holders that keep
 * it by reference; they read no members of it.
 */
package com.facebook.video.heroplayer.service.heroexoplayer2;

public final class HeroExoPlayer2InitHelper {
}
