/*
 * Decides for a media player whether to keep loading and when to start playback. It compares the
 * buffered duration against a low and a high water mark, built from a WaterMarkCalculator,
 * optional BufferTuner values, the network type and shared busy flags. The lifecycle callbacks
 * clear per-session state through reset, and onTracksSelected sets the byte target that the
 * allocator-count checks use. shouldContinueLoading and shouldStartPlayback then read and update
 * the timing fields and loadAllowed, which carries the previous decision into the next call. The
 * stalled, buffering and paused flags are shared with outside code.
 */
package app.messaging;

import android.os.SystemClock;

import androidx.media3.common.util.Util;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdaptiveLoadControl implements LoadControl {

    public final DefaultAllocator allocator;
    public final StateTracker stateTracker;

    public final BufferTuner bandwidthTuner;
    public final WaterMarkCalculator bitrateCalculator;

    /**
     * A value of -1 makes onTracksSelected sum per-renderer sizes; any other value is used as the
     * byte target directly.
     */
    public final int fixedBufferSize;
    public boolean prioritizeTime;
    public final boolean ignoreTargetSize;
    /**
     * Scales every duration returned by computeTargetBufferUs and computeBufferUs; for example
     * 2,000,000 us with 1.5 gives 3,000,000 us.
     */
    public final double bitrateMultiplier;

    public final Heuristics heuristics;
    public final NetworkMonitor networkMonitor;

    public final boolean useHighWaterMark;
    public final boolean preferRebuffer;
    public final boolean fastRecovery;

    public final int maxBufferMs;
    public final boolean maxBufferEnabled;
    /**
     * Compared after multiplying by 1000 against position plus buffered duration, and only when
     * maxBufferEnabled is set and the value is positive.
     */
    public final long maxBufferUs;
    public final long backBufferUs;
    /**
     * A start within this many milliseconds of the last rebuffer makes a startup check use tuned
     * value 9 instead of computeTargetBufferUs.
     */
    public final long preloadMinMs;

    /**
     * These flags are shared with other code and may be null; isAnyBusy treats a null flag as not
     * set.
     */
    public final AtomicBoolean isPaused;
    public final AtomicBoolean isBuffering;
    public final AtomicBoolean isStalled;

    public final boolean notifyLoad;
    public final boolean checkStalled;
    public final boolean recordState;
    public final boolean enableRebufferCheck;

    /**
     * Base duration for computeTargetBufferUs when no tuner override applies.
     */
    public long bufferForRebufferUs;
    /**
     * Base duration for computeBufferUs, used for starts that are not startup.
     */
    public long minBufferUs;
    /**
     * Last low water mark chosen by evaluateContinueLoading; volatile so other threads see the
     * latest value.
     */
    public volatile long targetBufferUs;

    public int audioBufferSize;
    public int videoBufferSize;
    /**
     * Byte target from onTracksSelected; reset sets it to 0, which makes the allocator-full test
     * true until tracks are selected again.
     */
    public int targetBufferSize;
    /**
     * Previous loading decision, reused while the buffer lies between the two water marks.
     */
    public boolean loadAllowed;
    /**
     * Null after reset; set only when notifyLoad is on.
     */
    public volatile Boolean lastShouldContinue;

    public float playbackSpeed;

    /**
     * When not at the unset sentinel, computeTargetBufferUs converts this value to microseconds
     * instead of using the buffer settings.
     */
    public volatile long playbackStartMs;
    public long bufferStartMs;
    /**
     * Window after bufferStartMs; once more time has passed, computeTargetBufferUs clears both
     * start stamps.
     */
    public volatile long timeoutMs;
    /**
     * A negative value turns off rebuffer-timeout gating; 0 means keep loading with no time limit.
     */
    public long rebufferTimeoutUs;
    public long rebufferCheckUs;

    public boolean adaptiveEnabled;

    public boolean useLowPriority;
    public Integer networkType;
    public volatile CatchUpState loadingInfo;
    public BufferStatus bufferState;

    /**
     * Rejects a negative minBufferMs or bufferForRebufferMs and converts millisecond settings to
     * microseconds; for example 2500 ms is stored as 2,500,000 us.
     */
    public AdaptiveLoadControl(DefaultAllocator allocator, StateTracker stateTracker, WaterMarkCalculator bitrateCalculator, Heuristics heuristics, NetworkMonitor networkMonitor, BufferTuner bandwidthTuner, Integer networkType, AtomicBoolean isPaused, AtomicBoolean isBuffering, AtomicBoolean isStalled, double bitrateMultiplier, int minBufferMs, int bufferForRebufferMs, int fixedBufferSize, int targetVideoSize, int targetAudioSize, int maxBufferMs, int backBufferMs, long maxBufferUs, long preloadMinMs, boolean prioritizeTime, boolean ignoreTargetSize, boolean enableRebufferCheck, boolean checkStalled, boolean useLowPriority, boolean notifyLoad, boolean adaptiveEnabled, boolean recordState, boolean useHighWaterMark, boolean fastRecovery, boolean preferRebuffer, boolean maxBufferEnabled) {
        // The timing fields start at the unset sentinel, and the rebuffer timeout starts at -1,
        // which turns it off.
        this.bufferStartMs = -9223372036854775807L;
        this.playbackStartMs = -9223372036854775807L;
        this.timeoutMs = -9223372036854775807L;
        this.rebufferTimeoutUs = -1L;
        this.rebufferCheckUs = -9223372036854775807L;
        boolean minBufferValid = IntComparisons.isAtLeast(minBufferMs, 0);
        String concatThreeStrings = StringUtils2.concatThreeStrings("mBufferForPlaybackMs", " cannot be less than ", "0");
        if (minBufferValid) {
            boolean rebufferValid = IntComparisons.isAtLeast(bufferForRebufferMs, 0);
            String rebufferMessage = StringUtils2.concatThreeStrings("mBufferForPlaybackAfterRebufferMs", " cannot be less than ", "0");
            if (rebufferValid) {
                this.allocator = allocator;
                // The cast to long comes before the multiply, so large millisecond values cannot
                // overflow int arithmetic.
                this.minBufferUs = ((long) minBufferMs) * 1000;
                this.playbackSpeed = 1.0f;
                this.bufferForRebufferUs = ((long) bufferForRebufferMs) * 1000;
                this.bandwidthTuner = bandwidthTuner;
                this.fixedBufferSize = fixedBufferSize;
                this.videoBufferSize = targetVideoSize;
                this.audioBufferSize = targetAudioSize;
                this.prioritizeTime = prioritizeTime;
                this.ignoreTargetSize = ignoreTargetSize;
                this.enableRebufferCheck = enableRebufferCheck;
                this.bitrateCalculator = bitrateCalculator;
                this.networkMonitor = networkMonitor;
                this.stateTracker = stateTracker;
                this.heuristics = heuristics;
                this.isPaused = isPaused;
                this.isBuffering = isBuffering;
                this.isStalled = isStalled;
                this.checkStalled = checkStalled;
                this.useLowPriority = useLowPriority;
                this.notifyLoad = notifyLoad;
                this.networkType = networkType;
                this.adaptiveEnabled = adaptiveEnabled;
                this.recordState = recordState;
                this.useHighWaterMark = useHighWaterMark;
                this.maxBufferMs = maxBufferMs;
                this.preferRebuffer = preferRebuffer;
                this.fastRecovery = fastRecovery;
                this.maxBufferEnabled = maxBufferEnabled;
                this.maxBufferUs = maxBufferUs;
                this.preloadMinMs = preloadMinMs;
                this.backBufferUs = ((long) backBufferMs) * 1000;
                this.bitrateMultiplier = bitrateMultiplier;
                return;
            }
            // If checkArgument returns, the throw below still stops construction.
            Preconditions.checkArgument(rebufferValid, rebufferMessage);
        } else {
            Preconditions.checkArgument(minBufferValid, concatThreeStrings);
        }
        // Reached only after a failed check, so no instance is built with a negative duration.
        throw ThrowHelper.createAndThrow();
    }

    /**
     * While playbackStartMs is unset, the first call stamps bufferStartMs and a later call past
     * timeoutMs clears both stamps. Otherwise the result is bufferForRebufferUs, or a tuned
     * millisecond value times 1000 when adaptive tuning is on, scaled by bitrateMultiplier.
     */
    private long computeTargetBufferUs() {
        long j = this.timeoutMs;
        long j2 = this.playbackStartMs;
        if (j2 == -9223372036854775807L) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long j3 = this.bufferStartMs;
            if (j3 == -9223372036854775807L) {
                this.bufferStartMs = elapsedRealtime;
            } else if (elapsedRealtime - j3 > j) {
                this.playbackStartMs = -9223372036854775807L;
                this.bufferStartMs = -9223372036854775807L;
            }
        }
        long j4 = this.playbackStartMs;
        long j5 = -9223372036854775807L;
        if (j4 != j5) {
            return (long) (((double) Util.msToUs(j4)) * this.bitrateMultiplier);
        }
        long j6 = this.bufferForRebufferUs;
        if (this.adaptiveEnabled && this.bandwidthTuner != null) {
            if (this.useLowPriority) {
                j6 = BufferTuner.getTunedValue(this.bandwidthTuner, IntConstants.DEFAULT.equals(IntConstants.LOW) ? 4 : 5) * 1000L;
            } else {
                // Unboxing here requires networkType to be non-null whenever adaptive tuning is on
                // and low priority is off.
                int networkTypeValue = this.networkType.intValue();
                j6 = BufferTuner.getTunedValue(this.bandwidthTuner, networkTypeValue == 0 ? 7 : networkTypeValue == 1 ? 17 : 3) * 1000L;
            }
        }
        double d = (double) j6;
        double d2 = this.bitrateMultiplier;
        return (long) (d * d2);
    }

    /**
     * Follows the same steps as computeTargetBufferUs, but starts from minBufferUs and uses other
     * tuner indices; for example minBufferUs 1,000,000 with multiplier 1.0 gives 1,000,000.
     */
    public static long computeBufferUs(AdaptiveLoadControl loadControl) {
        long j = loadControl.minBufferUs;

        if (loadControl.adaptiveEnabled && loadControl.bandwidthTuner != null) {
            int i;
            if (loadControl.useLowPriority) {
                i = IntConstants.DEFAULT.equals(IntConstants.DEFAULT) ? 4 : 5;
            }
            else {
                int networkTypeValue = loadControl.networkType.intValue();
                if (networkTypeValue == 0) {
                    i = 6;
                }
                else if (networkTypeValue == 1) {
                    i = 16;
                }
                else {
                    i = 2;
                }
            }
            j = BufferTuner.getTunedValue(loadControl.bandwidthTuner, i) * 1000L;
        }

        return (long) (((double) j) * loadControl.bitrateMultiplier);
    }

    /**
     * Clears per-session decision and timing state; z also releases the allocator's memory, which
     * onReleased and onPrepared request and onStopped does not.
     */
    private void reset(boolean z) {
        this.targetBufferSize = 0;
        this.loadAllowed = false;
        this.lastShouldContinue = null;
        if (z) {
            this.allocator.releaseAll();
        }
        this.playbackStartMs = -9223372036854775807L;
        this.bufferStartMs = -9223372036854775807L;
        this.rebufferTimeoutUs = -1L;
        this.rebufferCheckUs = -9223372036854775807L;
    }

    /**
     * A stalled flag counts only when checkStalled is set, while buffering or paused flags count
     * whenever they are present and true.
     */
    private boolean isAnyBusy() {
        if (this.checkStalled && (this.isStalled != null && this.isStalled.get())) {
            return true;
        }
        if (this.isBuffering != null && this.isBuffering.get()) {
            return true;
        }
        return this.isPaused != null && this.isPaused.get();
    }

    /**
     * f is playback speed, j the position, j2 the buffered duration and flagFlipped the
     * rebuffering flag. The trace section closes in finally on every return path.
     */
    private boolean evaluateContinueLoading(float f, long j, long j2, boolean flagFlipped) {
        TraceLog.beginSection("shouldContinueLoading");
        try {
            // Loading stops right away when nothing is busy, no rebuffer timeout is active, the
            // check is enabled and the player is not rebuffering.
            boolean z2 = !this.isAnyBusy() && this.rebufferTimeoutUs < 0 && this.enableRebufferCheck && !flagFlipped;
			if (z2) {
				if (this.recordState) {
					BufferStatus bufferStatus = new BufferStatus();
					bufferStatus.state = IntConstants.LOW;
					bufferStatus.targetSize = -1;
					bufferStatus.currentSize = -1;
					bufferStatus.lowWaterUs = -1;
					bufferStatus.highWaterUs = -1;
					this.bufferState = bufferStatus;
				}
				return false;
			} else {
				boolean z;
				// For example, maxBufferUs 60,000 is compared as 60,000,000 against position plus
				// buffered duration.
				if (this.maxBufferEnabled && this.maxBufferUs > 0 && j + j2 > this.maxBufferUs * 1000) {
					z = true;
				} else {
					z = false;
				}
				if (z) {
					return false;
				} else {
					// z is true when the allocator already holds at least the byte target.
					z = this.allocator.getCount() >= this.targetBufferSize;
					CatchUpState catchUpState = this.loadingInfo;
					// While stalled with a catch-up window open (either bound set), only the
					// catch-up state decides. Loading goes on when catch-up is done or nothing is
					// buffered, and the byte limit allows it. The fields are read under the
					// object's lock.
					if (catchUpState != null && this.isStalled != null && this.isStalled.get()) {
						boolean z4;
						synchronized (catchUpState) {
							z4 = catchUpState.endUs != -1L || catchUpState.startUs != -1L;
						}
						if (z4) {
							boolean z5 = (catchUpState.isDone() || j2 <= 0) && (this.ignoreTargetSize || !z);
							this.loadAllowed = z5;
							return z5;
						}
					}
					WaterMarkCalculator bitrateCalculator2 = this.bitrateCalculator;
					NetworkMonitor networkMonitor2 = this.networkMonitor;
					boolean z6 = networkMonitor2 != null && networkMonitor2.isWifi();
					long j3 = j;
					boolean tuningEnabled = bitrateCalculator2.tuningEnabled;
					long lowWaterUs;
					// Low-mark candidate, first match wins: a positive cached tuned value;
					// stoppedUs when stopped or ended; a positive lastUs unless rebuffering; else
					// a fresh computation, falling back to defaultUs when that is not positive.
					if (!tuningEnabled || !WaterMarkCalculator.isTuningActive(bitrateCalculator2) || (lowWaterUs = bitrateCalculator2.cachedUs) <= 0) {
						if (!bitrateCalculator2.stopped.get() && !bitrateCalculator2.ended.get()) {
							if (flagFlipped || (lowWaterUs = bitrateCalculator2.lastUs) <= 0) {
								// The position is passed as 0 when active tuning has
								// resetOnRebuffer set and the position is positive.
								lowWaterUs = WaterMarkCalculator.computeWaterMarkUs(bitrateCalculator2,
										tuningEnabled && WaterMarkCalculator.isTuningActive(bitrateCalculator2) && j > 0 && bitrateCalculator2.resetOnRebuffer ? 0 : j3,
										z6);
								if (lowWaterUs <= 0) {
									lowWaterUs = bitrateCalculator2.defaultUs;
								}
							}
						} else {
							lowWaterUs = bitrateCalculator2.stoppedUs;
						}
					}
					BufferTuner bufferTuner = bitrateCalculator2.tuner;
					// The candidate is tuned when the calculator has a tuner, then finalized; j4
					// is the low water mark from here on.
					long j4 = WaterMarkCalculator.finalizeWaterMarkUs(bitrateCalculator2,
							bufferTuner != null ? WaterMarkCalculator.applyTuning(bitrateCalculator2, lowWaterUs, z6) : lowWaterUs,
							z6, flagFlipped);
					boolean z8 = networkMonitor2 != null && networkMonitor2.isWifi();
					long highWaterUs;
					// The high-mark candidate follows the same chain, except that a fresh
					// computation goes through the intent config and falls back to minimumUs.
					if (!tuningEnabled || !WaterMarkCalculator.isTuningActive(bitrateCalculator2) || (highWaterUs = bitrateCalculator2.cachedUs) <= 0) {
						if (!bitrateCalculator2.stopped.get() && !bitrateCalculator2.ended.get()) {
							if (flagFlipped || (highWaterUs = bitrateCalculator2.lastUs) <= 0) {
								long j7 = j;
								if (tuningEnabled && WaterMarkCalculator.isTuningActive(bitrateCalculator2) && j > 0 && bitrateCalculator2.resetOnRebuffer) {
									j7 = 0;
								}
								IntentBasedBufferingConfig config = bitrateCalculator2.config;
								if (config != null && !bitrateCalculator2.disableIntentConfig) {
									// On cellular with an enabled tuner and cell-excellent tuning
									// on, the result is min(minMs*1000 + multiplier*position,
									// maxMs*1000) times the state multiplier. For example 5000 ms,
									// 0.5, position 4,000,000 and 20000 ms give 7,000,000 when the
									// multiplier is 1.0.
									if (!z8 && bufferTuner != null && bufferTuner.enabled && config.enableTuningOnCellExcellent) {
										float waterMarkLowMultiplier = 1.0f;
										Integer num = bitrateCalculator2.waterMarkState;
										if (num == IntConstants.LOW) {
											waterMarkLowMultiplier = config.waterMarkLowMultiplier;
										} else if (num == IntConstants.HIGH) {
											waterMarkLowMultiplier = config.waterMarkHighMultiplier;
										}
										highWaterUs = (long) (waterMarkLowMultiplier
												* Math.min(config.cellExcellentMinHighWaterMarkMs * 1000L
														+ config.cellExcellentHighWaterMarkMultiplier * j7,
														config.cellExcellentMaxHighWaterMarkMs * 1000L));
									} else {
										int i;
										if (z8) {
											i = config.wifiHighWaterMarkDeltaMs;
										} else {
											i = config.cellHighWaterMarkDeltaMs;
										}
										// Otherwise the computed mark gets the Wi-Fi or cellular
										// delta added (ms times 1000); a zero result falls back to
										// minimumUs.
										long computeWaterMarkUs3 = WaterMarkCalculator.computeWaterMarkUs(bitrateCalculator2, j7, z8);
										if (computeWaterMarkUs3 != 0) {
											highWaterUs = computeWaterMarkUs3 + i * 1000L;
										} else {
											highWaterUs = bitrateCalculator2.minimumUs;
										}
									}
									if (highWaterUs <= 0) {
										highWaterUs = bitrateCalculator2.minimumUs;
									}
								} else {
									highWaterUs = bitrateCalculator2.minimumUs;
								}
							}
						} else {
							highWaterUs = bitrateCalculator2.stoppedUs;
						}
					}
					long high = WaterMarkCalculator.finalizeWaterMarkUs(bitrateCalculator2,
							bufferTuner != null ? WaterMarkCalculator.applyTuning(bitrateCalculator2, highWaterUs, z8) : highWaterUs,
							z8, flagFlipped);
					// Raises the low mark to at least computeTargetBufferUs. For example, low
					// 2,000,000, high 5,000,000 and target 3,000,000 give low 3,000,000, with high
					// 5,000,000 under fastRecovery or 6,000,000 (the gap kept) otherwise. This is
					// skipped when preferRebuffer is set and something is busy.
					if (this.useHighWaterMark && (!this.preferRebuffer || !this.isAnyBusy())) {
						long j8 = high - j4;
						j4 = Math.max(this.computeTargetBufferUs(), j4);
						if (this.fastRecovery) {
							high = Math.max(j4, high);
						} else {
							high = j4 + j8;
						}
					}
					// Above normal speed the low mark is adjusted by Util.A09 and never exceeds
					// the high mark.
					if (f > 1.0f) {
						j4 = Math.min(Util.A09(f, j4), high);
					}
					int i2 = this.maxBufferMs;
					// Caps both marks at maxBufferMs when it is positive.
					if (i2 > 0) {
						long maxUs = i2 * 1000;
						j4 = Math.min(j4, maxUs);
						high = Math.min(high, maxUs);
					}
					this.targetBufferUs = j4;
					Integer num2 = IntConstants.DEFAULT;
					boolean z3 = false;
					// Below the low mark, load unless the allocator is full, and ignoreTargetSize
					// overrides the full check. Between the marks, a full allocator falls to the
					// last branch and stops loading.
					if (j2 < j4) {
						if (this.ignoreTargetSize || !z) {
							z3 = true;
						}
						this.loadAllowed = z3;
						if (!z3) {
							num2 = IntConstants.ALLOCATION_LIMIT;
						}
					} else if (j2 <= high && !z) {
						// Between the water marks: keep the previous decision
						z3 = this.loadAllowed;
						// With the previous decision kept, loading that began below the low mark
						// continues up to the high mark, and a stop persists until the buffer
						// drops below the low mark.
						if (!z3) {
							num2 = IntConstants.HIGH;
						}
					} else {
						num2 = IntConstants.ABOVE_HIGH_WATER_MARK;
						this.loadAllowed = false;
					}
					// A status is recorded only when the result of this step is not to load.
					if (this.recordState && !z3) {
						BufferStatus bufferStatus4 = new BufferStatus();
						bufferStatus4.state = num2;
						bufferStatus4.targetSize = this.targetBufferSize;
						bufferStatus4.currentSize = this.allocator.getCount();
						bufferStatus4.lowWaterUs = j4;
						bufferStatus4.highWaterUs = high;
						this.bufferState = bufferStatus4;
					}
					boolean shouldLoad;
					// Time-limited loading applies only with a timeout set, loading allowed,
					// nothing busy, low priority off and no rebuffering.
					if (this.rebufferTimeoutUs >= 0 && this.loadAllowed && !this.isAnyBusy() && !this.useLowPriority && !flagFlipped) {
						long rebufferTimeout = this.rebufferTimeoutUs;
						if (rebufferTimeout > 0) {
							// Keep loading only until the rebuffer timeout has passed since the first check
							long checkStart = this.rebufferCheckUs;
							if (checkStart == -9223372036854775807L) {
								// The first check's time is captured once per session; reset and
								// shouldStartPlayback clear it.
								checkStart = Util.A0D(j2);
								this.rebufferCheckUs = checkStart;
							}
							shouldLoad = Util.A0D(j2) - checkStart < rebufferTimeout;
						} else {
							shouldLoad = true;
						}
					} else {
						shouldLoad = this.loadAllowed;
					}
					return shouldLoad;
				}
			}
        } finally {
            TraceLog.endSection();
        }
    }

    @Override
    public CountedListener getAllocator() {
        return this.allocator;
    }

    /**
     * Set in the constructor from backBufferMs times 1000.
     */
    @Override
    public long getBackBufferDurationUs(MediaPeriodId mediaPeriodId) {
        return this.backBufferUs;
    }

    /**
     * Keeps allocated memory, unlike onReleased and onPrepared.
     */
    @Override
    public void onStopped(MediaPeriodId mediaPeriodId) {
        reset(false);
    }

    @Override
    public void onReleased(MediaPeriodId mediaPeriodId) {
        reset(true);
    }

    @Override
    public void onPrepared(MediaPeriodId mediaPeriodId) {
        reset(true);
    }

    /**
     * Uses fixedBufferSize unless it is -1, and otherwise sums a size for each non-null renderer.
     * When prioritizeTime is set, audio and video use the configured sizes, types 3 and 5 use
     * 131072 and other types use 0. When it is not set, type -1 throws and other types use
     * built-in sizes; for example audio plus video gives 3538944 + 13107200 = 16646144. The result
     * goes to both this class and the allocator.
     */
    @Override
    public void onTracksSelected(LoadControlParams loadControlParams, ItemList4<AnyTrackSelector2> arrayList, RendererCapabilities[] rendererArr) {
        int i2 = this.fixedBufferSize;
        if (i2 == -1) {
            i2 = 0;
            for (RendererCapabilities rendererCapabilities : rendererArr) {
                if (rendererCapabilities != null) {
                    int trackType = rendererCapabilities.getTrackGroup().trackType;
                    int size = 0;
                    int defaultSize = 131072;
                    if (this.prioritizeTime) {
                        if (trackType == 1) {
                            size = this.audioBufferSize;
                        } else if (trackType == 2) {
                            size = this.videoBufferSize;
                        } else if (trackType == 3 || trackType == 5) {
                            size = defaultSize;
                        }
                    } else {
                        switch (trackType) {
                            case -1:
                                throw CoroutineErrors.unknownTrackType();
                            case 1:
                                defaultSize = 3538944;
                                break;
                            case 2:
                                defaultSize = 13107200;
                                break;
                            default:
                                break;
                        }
                        size = defaultSize;
                    }
                    i2 += size;
                }
            }
        }
        this.targetBufferSize = i2;
        this.allocator.setTargetBufferSize(i2);
    }

    @Override
    public boolean retainBackBufferForKeyframe(MediaPeriodId mediaPeriodId) {
        return false;
    }

    @Override
    public boolean shouldContinueLoading(LoadControlParams loadControlParams) {
        // The decision is stored for observers only when notifyLoad is set.
        boolean evaluateContinueLoading = evaluateContinueLoading(loadControlParams.playbackSpeed, loadControlParams.playbackPositionUs, loadControlParams.bufferedDurationUs, loadControlParams.rebuffering);
        if (this.notifyLoad) {
            this.lastShouldContinue = evaluateContinueLoading;
        }
        return evaluateContinueLoading;
    }

    @Override
    public boolean shouldContinuePreloading() {
        ErrorLogger5.logWarning("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    /**
     * Startup needs tuned value 9 shortly after a rebuffer, otherwise computeTargetBufferUs. Later
     * starts need computeBufferUs scaled by speed. Playback is held back only when the requirement
     * is positive, the buffer is short, and the allocator is below target or ignoreTargetSize is
     * set. For example, required 2,000,000 with 1,500,000 buffered and the allocator below target
     * returns false.
     */
    @Override
    public boolean shouldStartPlayback(LoadControlParams loadControlParams) {
        boolean z2 = this.preloadMinMs > 0 && loadControlParams.lastRebufferMs > 0 && SystemClock.elapsedRealtime() - loadControlParams.lastRebufferMs < this.preloadMinMs;
        long bufferedPlayoutUs = Util.A0A(loadControlParams.playbackSpeed, loadControlParams.bufferedDurationUs);
        long requiredBufferUs;
        if (loadControlParams.isStartup) {
            requiredBufferUs = z2 ? BufferTuner.getTunedValue(this.bandwidthTuner, 9) * 1000 : computeTargetBufferUs();
        } else {
            requiredBufferUs = (long) (computeBufferUs(this) * this.playbackSpeed);
        }
        if (requiredBufferUs > 0 && bufferedPlayoutUs < requiredBufferUs && (this.ignoreTargetSize || this.allocator.getCount() < this.targetBufferSize)) {
            return false;
        }
        // Starting clears the timing state, so the next buffering period stamps fresh times.
        this.playbackStartMs = -9223372036854775807L;
        this.bufferStartMs = -9223372036854775807L;
        this.rebufferTimeoutUs = -1L;
        this.rebufferCheckUs = -9223372036854775807L;
        return true;
    }
}
