/*
 * Exposes one provider, created by ProviderFactory at construction, as a public final field.
 */
package com.facebook.video.fbgrootplayer;

import app.messaging.LazyProvider4;
import app.messaging.ProviderFactory;

public final class VideoAudioVolumeObserversManager {
  public final LazyProvider4 volumeObservers = ProviderFactory.create(66326);
}
