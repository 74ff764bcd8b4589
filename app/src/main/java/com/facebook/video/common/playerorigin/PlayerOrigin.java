/*
 * Where a video player plays (its surface and sub-origin), as players and their holders keep it.
 */
package com.facebook.video.common.playerorigin;

import app.messaging.PlayerOrigin2;

public final class PlayerOrigin {
	/** The surface the player plays on. */
	public final PlayerOrigin2 origin;
	/** The place within that surface, such as "close_friends_feed". */
	public final String subOrigin;
	/** The surface's player-origin name. */
	public final String surfaceName;

	public PlayerOrigin() {
		this(PlayerOrigin2.UNSUPPORTED, null);
	}

	public PlayerOrigin(PlayerOrigin2 origin, String subOrigin) {
		this.origin = origin;
		this.subOrigin = subOrigin;
		this.surfaceName = origin != null ? origin.toString() : null;
	}
}
