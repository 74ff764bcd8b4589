/*
 * Where a video player plays (its surface and sub-origin), as players and their holders keep it.
 */
package com.facebook.video.common.playerorigin;

public final class PlayerOrigin {
	public PlayerOrigin() {
	}
}
