/*
 * Reads the stream-3 volume from AudioManager, keeps the raw level and a 0–100 percentage, and
 * tells the listeners in CachedFlagHolder when the muted state flips. The constructor runs
 * updateVolumeState once, so both fields leave their -1 start values. onStateChanged acts only for
 * the LazyMode.VALUE change type and behind a MobileConfig boolean; it then stops playback and
 * pushes full volume to every playing player.
 */
package app.messaging

import android.media.AudioManager
import android.os.Handler
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.util.concurrent.atomic.AtomicInteger

class VolumeMonitor {
    val videoSessionsProvider: ServiceLocator7 = ProviderFactory2.create(66080)
    val handlerProvider: ServiceLocator7 = ServiceLocator8.create(16427)
    val requestCounter: AtomicInteger = AtomicInteger()

    val audioManager: AudioManager = AppContextProvider.get().getSystemService("audio") as AudioManager

    var currentVolume: Int = -1

    val volumeObserver = VideoAudioVolumeObserver(handlerProvider.supplier.get() as Handler, this)
    var volumePercent: Int = -1

    companion object {
        fun updateVolumeState(volumeMonitor: VolumeMonitor) {
            val audioManager = volumeMonitor.audioManager
            volumeMonitor.currentVolume = audioManager.getStreamVolume(3)
            val maxVolume = audioManager.getStreamMaxVolume(3)
            // The percentage is integer division, so it truncates: 7 of 15 gives 46, and 1 of 150
            // gives 0, which counts as muted below. A maximum of 0 yields 0 instead of dividing by
            // zero.
            val volumePercent = if (maxVolume == 0) 0 else volumeMonitor.currentVolume * 100 / maxVolume
            volumeMonitor.volumePercent = volumePercent

            val isMuted = volumePercent <= 0
            // Listeners are only notified when the muted state actually changes
            val listeners = synchronized(CachedFlagHolder) {
                // The cached flag is compared and updated under the same lock. The listener list
                // is copied there too, so the callbacks below run on a snapshot outside the lock.
                val changed = CachedFlagHolder.cachedFlag != isMuted
                CachedFlagHolder.cachedFlag = isMuted
                if (changed) ListUtils2.copyOf(CachedFlagHolder.listeners) else EmptyList.value
            }
            listeners.forEach { it.onMutedChanged(isMuted) }
        }

        fun onStateChanged(volumeMonitor: VolumeMonitor, changeType: Int?) {
            if (changeType === LazyMode.VALUE) {
                UserSessionProvider2.sessionFor(ServiceLocator6.get(114948) as ComponentResult2)
                if ((MobileConfigProvider.get() as MobileConfigUnsafeContext).getBoolean(36312127460414032L)) {
                    (ServiceLocator6.get(180451) as PlaybackController).stop(PlayerStopReason.BY_ANDROID, null, true)
                    (volumeMonitor.videoSessionsProvider.supplier.get() as PlayerTracker).players.forEach { playerRef ->
                        val player = playerRef.getPlayer()
                        // Only players that exist, are playing and have a mount binder get a
                        // VolumeEvent at 1.0, tagged with the BY_ANDROID stop reason.
                        if (player != null && player.isPlaying) {
                            playerRef.getMountBinder()?.let {
                                val tag = PlaybackTag(PlayerStopReason.BY_ANDROID, "system_volume", "video_system_volume_increase_unmute")
                                it.dispatch(VolumeEvent().apply {
                                    volume = 1.0f
                                    this.tag = tag
                                    tagKey = tag.eventName
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs after all the property initializers above, so the -1 initializer of volumePercent
     * cannot overwrite the first reading.
     */
    init {
        updateVolumeState(this)
    }
}
