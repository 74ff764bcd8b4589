/*
 * Turns a list of emoji names into a burst of rising particles, along one of two paths.
 * emitReactions takes the bitmap path when it has a session, is enabled and has a target. On that
 * path it finds a vertical anchor, may expand the list with repeatList, and collects cached
 * bitmaps for emitBitmaps, or hands the whole job to a background BitmapLoadRunnable on the first
 * cache miss. Otherwise it builds randomized drawable particle configs, feeds them to
 * mBitmapParticleSystem and runs the callback. emitBitmaps caps the particle count by screen size
 * and frame time, then activates pooled particles on the view, starting its frame loop when the
 * first one becomes active.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.functions.Function0;

public final class ReactionEmitter {
    /**
     * Read here only to look up the icon loader, for both the background bitmap load and the
     * drawable path.
     */
    public ServiceLocator mContext;
    public ParticleSystem mBitmapParticleSystem;
    /**
     * Reused buffer, cleared at the start of every bitmap-path call and then passed to
     * emitBitmaps, so each call overwrites the previous contents.
     */
    public List<Bitmap> mBitmaps;
    /**
     * Receives the anchor view's x and y; only index 1, the y coordinate, is read.
     */
    public int[] mLocationBuffer;
    /**
     * Created by the first emitBitmaps call that gets a non-empty list, then reused; its first
     * bitmap and position come from that call.
     */
    public volatile BitmapParticleRandomInitializer mParticleRandomInitializer;
    /**
     * Wraps mParticleRandomInitializer; emitBitmaps rewrites its x and y on every call so the
     * shared initializer follows the latest burst.
     */
    public volatile FloatRandomInitializer mBurstRandomInitializer;
    public volatile boolean mEnabled;
    public volatile EmitterTarget mEmojiTarget;
    public volatile View mAnchorView;
    public volatile boolean mUseWindowLocation;
    /**
     * Once the anchor has been measured, its y is cached here, and later calls reuse it instead of
     * measuring again.
     */
    public volatile Float mAnchorOffset;
    /**
     * When true, the bitmap path emits nothing, although a callback may still be stored on the
     * view.
     */
    public volatile boolean mAnimationDisabled;
    public volatile boolean mExpandEmojis;
    public static final List<String> EMOJIS = Arrays.asList("😂", "❤️", "😍", "\uD83D\uDD25", "\uD83D\uDC80", "\uD83E\uDD29", "\uD83D\uDE08", "\uD83E\uDD21");
    public static final LazyValue SHARED_CONFIG = LazyFactory.create(LazyMode.DEFAULT, LayoutKey.of(109));

    // Each item is added nine times, followed by its alias when one exists.
    public static final List repeatList(List list) {
        ListAccumulator listAccumulator = CollectionHelpers.newAccumulator();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            final Object nextItem = it2.next();
            // The do-while runs its body before the test, so each item is added exactly nine
            // times.
            int i = 0;
            do {
                listAccumulator.add(nextItem);
            } while (++i < 9);
            // Example: for [a, b] where only b has an alias, the result is nine a, nine b, then
            // b's alias, 19 items in all.
            Map aliases = EmojiAliases.ALIASES;
            Object alias = aliases.get(nextItem);
            if (alias != null) {
                listAccumulator.add(alias);
            }
        }
        return CollectionHelpers.toList(listAccumulator);
    }

    /**
     * flags bit 32 clears function0. On the bitmap path the callback is stored on the target view
     * instead of being called here. On the drawable path it is called after the particles are
     * queued.
     */
    public static void emitReactions(FbUserSession session, ReactionEmitter reactionEmitter, List list, Function0 function0, float x, float yOffset, int flags) {
        List listRepeatList = list;
        // Flag 32 drops the completion callback.
        if ((flags & 32) != 0) {
            function0 = null;
        }
        // If any of these three checks fails, the drawable path in the else branch runs instead.
        if (session != null && reactionEmitter.mEnabled && reactionEmitter.mEmojiTarget != null) {
            if (function0 != null) {
                EmitterTarget emojiTarget = reactionEmitter.mEmojiTarget;
                if (emojiTarget instanceof MsgrQuicksnapReactionEmitterView) {
                    MsgrQuicksnapReactionEmitterView emitterView = (MsgrQuicksnapReactionEmitterView) emojiTarget;
                    if (emitterView != null) {
                        emitterView.functionHolder = new FunctionHolder(function0);
                    }
                }
            }
            // If the target is not a View, the list is empty or the view is detached, control
            // falls out and nothing is emitted.
            if (!reactionEmitter.mAnimationDisabled) {
                EmitterTarget emojiTarget = reactionEmitter.mEmojiTarget;
                if (emojiTarget != null && emojiTarget instanceof View) {
                    View view = (View) emojiTarget;
                    if (!list.isEmpty() && view.isAttachedToWindow()) {
                        float fFloatValue;
                        // The anchor y comes from the cached offset if there is one, otherwise
                        // from measuring an attached anchor view, otherwise it is 0.
                        Number number = reactionEmitter.mAnchorOffset;
                        if (number != null) {
                            fFloatValue = number.floatValue();
                        } else {
                            View anchorView = reactionEmitter.mAnchorView;
                            if (anchorView != null && anchorView.isAttachedToWindow()) {
                                boolean useWindowLocation = reactionEmitter.mUseWindowLocation;
                                int[] locationBuffer = reactionEmitter.mLocationBuffer;
                                if (useWindowLocation) {
                                    // mUseWindowLocation picks window-relative coordinates;
                                    // otherwise screen coordinates are used.
                                    anchorView.getLocationInWindow(locationBuffer);
                                } else {
                                    anchorView.getLocationOnScreen(locationBuffer);
                                }
                                fFloatValue = locationBuffer[1];
                                reactionEmitter.mAnchorOffset = fFloatValue;
                            } else {
                                fFloatValue = 0.0f;
                            }
                        }
                        // Example: an anchor at y 600 with yOffset -50 gives f = 550, and f is
                        // used for both the synchronous and the background emission.
                        float f = yOffset + fFloatValue;
                        if (reactionEmitter.mExpandEmojis) {
                            listRepeatList = repeatList(list);
                        }
                        List bitmaps = reactionEmitter.mBitmaps;
                        bitmaps.clear();
                        Iterator it4 = listRepeatList.iterator();
                        while (it4.hasNext()) {
                            // One cache miss abandons the whole synchronous pass: the full,
                            // possibly expanded list goes to the runnable, which gets the resolved
                            // f rather than yOffset.
                            Bitmap cachedBitmap = BitmapCache.getCachedBitmap(CommonUtils.nextString(it4));
                            if (cachedBitmap == null) {
                                // Some bitmaps are not cached yet; load them in the background.
                                IconLoader iconLoader = ServiceLookups.getIconLoader(reactionEmitter.mContext);
                                List list2 = listRepeatList.size() != 1 ? CommonUtils.copyList(listRepeatList) : listRepeatList;
                                ExecutorLookup.getExecutor(16453).execute(new BitmapLoadRunnable(reactionEmitter, iconLoader, list2, x, f));
                                return;
                            }
                            bitmaps.add(cachedBitmap);
                        }
                        emitBitmaps(reactionEmitter, emojiTarget, bitmaps, x, f);
                        return;
                    }
                }
            }
        } else {
            // Drawable path: it runs when there is no session, the emitter is disabled or there is
            // no target.
            if (reactionEmitter.mExpandEmojis) {
                listRepeatList = repeatList(list);
            }
            // Integer division spreads about 25 configs across the items. Example: 3 items give 8
            // copies each, 24 in all. More than 25 items give 0 copies, so nothing is added.
            int size = 25 / listRepeatList.size();
            ArrayList arrayListNewArrayList = CommonUtils.newArrayList(listRepeatList.size() * size);
            Iterator it2 = listRepeatList.iterator();
            while (it2.hasNext()) {
                String strName = CommonUtils.nextString(it2);
                // Empty names, and names with no drawable, add no configs.
                if (strName.length() != 0) {
                    Drawable drawableLoadDrawableByName = EmojiDrawables.loadDrawableByName(ServiceLookups.getIconLoader(reactionEmitter.mContext), strName);
                    if (drawableLoadDrawableByName != null) {
                        DrawableParticleConfig particleConfig = new DrawableParticleConfig(drawableLoadDrawableByName);
                        particleConfig.initialVelocityY = new ConstantValue(0.0f);
                        particleConfig.scale = new ConstantValue(0.0f);
                        particleConfig.startX = new ConstantValue(0.0f);
                        // Both bounds are negative because Android's y axis points down, so
                        // particles start moving up the screen.
                        float minVelocityY = DisplayUnits.toPixels(-800.0f);
                        float maxVelocityY = DisplayUnits.toPixels(-1000.0f);
                        particleConfig.initialVelocityY = new RangeValue(minVelocityY, maxVelocityY);
                        particleConfig.scale = new RangeValue(0.3f, 1.2f);
                        particleConfig.startX = new ConstantValue(x);
                        ((ParticleConfig) particleConfig).startY = new ConstantValue(yOffset);
                        particleConfig.rotation = new RangeValue(-45.0f, 45.0f);
                        particleConfig.velocityX = new RangeValue(-1200.0f, 1200.0f);
                        // Negative y acceleration keeps pushing the particles upward.
                        particleConfig.accelerationY = new RangeValue(-900.0f, -600.0f);
                        ((ParticleConfig) particleConfig).spawnDelay = 8L;
                        // The same config instance is added size times.
                        for (int i2 = 0; i2 < size; i2++) {
                            arrayListNewArrayList.add(particleConfig);
                        }
                    }
                }
            }
            if (!arrayListNewArrayList.isEmpty()) {
                // Shuffling mixes the emoji so that the spawn order does not run through them one
                // by one.
                Collections.shuffle(arrayListNewArrayList);
                Iterator it3 = CollectionFactory.iteratorOf(arrayListNewArrayList);
                while (it3.hasNext()) {
                    ParticleConfig config = (ParticleConfig) CollectionFactory.nextOf(it3);
                    reactionEmitter.mBitmapParticleSystem.addParticle(config);
                }
            }
            // The callback runs synchronously, right after the configs are handed to the particle
            // system.
            if (function0 != null) {
                function0.invoke();
                return;
            }
        }
    }

    /**
     * Must run on the main thread, but the check comes only after the shared initializers have
     * been created and updated. A list that is empty on entry returns at once.
     */
    public static final void emitBitmaps(ReactionEmitter reactionEmitter, EmitterTarget emojiTarget, List list, float x, float y) {
        if (!list.isEmpty()) {
            BitmapParticleRandomInitializer bitmapParticleRandomInitializer = reactionEmitter.mParticleRandomInitializer;
            if (bitmapParticleRandomInitializer == null) {
                Bitmap firstBitmap = (Bitmap) list.get(0);
                bitmapParticleRandomInitializer = new BitmapParticleRandomInitializer();
                bitmapParticleRandomInitializer.bitmap = firstBitmap;
                bitmapParticleRandomInitializer.x = x;
                bitmapParticleRandomInitializer.y = y;
                bitmapParticleRandomInitializer.scale = -1.0f;
                ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
                bitmapParticleRandomInitializer.random = threadLocalRandomCurrent;
                reactionEmitter.mParticleRandomInitializer = bitmapParticleRandomInitializer;
            }
            FloatRandomInitializer floatRandomInitializer = reactionEmitter.mBurstRandomInitializer;
            if (floatRandomInitializer == null) {
                floatRandomInitializer = new FloatRandomInitializer();
                floatRandomInitializer.initializer = bitmapParticleRandomInitializer;
                reactionEmitter.mBurstRandomInitializer = floatRandomInitializer;
            }
            floatRandomInitializer.x = x;
            floatRandomInitializer.y = y;
            MsgrQuicksnapReactionEmitterView emitterView = (MsgrQuicksnapReactionEmitterView) emojiTarget;
            // The cast above already assumes the target is this view type; this check throws an
            // IllegalStateException on any other thread.
            if (!MessagingUtils2.isMainThread()) {
                throw CommonUtils.illegalState("emitWithBitmaps() must be called from the main thread.");
            }
            if (!list.isEmpty()) {
                int i = 0;
                emitterView.setVisibility(0);
                // The cap is 30 particles on large screens and 25 otherwise, before the frame-time
                // reduction below.
                int maxParticles = 30;
                // A negative minDimensionDp means the screen has not been measured yet, so the
                // measurement is done only once per view.
                if (emitterView.minDimensionDp < 0.0f) {
                    DisplayMetrics metrics = ViewMetrics.getDisplayMetrics(emitterView);
                    // Smaller screen side in dp. Example: 1080x2400 px at density 2.625 gives
                    // about 411 dp, which counts as large; exactly 400 maps to 0.
                    float minDimension = emitterView.minDimensionDp = Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
                    emitterView.isLargeScreen = IntChecks.isPositive(minDimension > 400.0f ? 1 : minDimension == 400.0f ? 0 : -1);
                    emitterView.fullQuality = true;
                }
                boolean isLargeScreen = emitterView.isLargeScreen;
                if (!isLargeScreen) {
                    maxParticles = 25;
                }
                // Emit fewer particles when frames are slow.
                long frameTimeNanos = emitterView.frameTimeNanos;
                // Frames under 16,666,666 ns keep the full cap. From 22 ms up to 33 ms the cap
                // drops to 70%, and above 33 ms it is halved. Example: 25 at 25 ms gives 17, and
                // 30 at 40 ms gives 15. Frames from 16.7 ms up to 22 ms change nothing.
                if (frameTimeNanos >= 16666666L) {
                    if (frameTimeNanos > 33000000L) {
                        if (isLargeScreen) {
                            // Only large screens lose fullQuality when frames are slow, and it is
                            // set back to true only when the screen is measured.
                            emitterView.fullQuality = false;
                        }
                        maxParticles >>= 1;
                    } else if (frameTimeNanos > 22000000L) {
                        if (isLargeScreen) {
                            emitterView.fullQuality = false;
                        }
                        maxParticles = maxParticles * 7 / 10;
                    }
                }
                List pendingBitmaps = emitterView.pendingBitmaps;
                pendingBitmaps.clear();
                int size = list.size();
                // Copies per bitmap are the cap divided by min(size, 10), and at least one.
                // Example: a cap of 30 with 4 bitmaps gives 7 copies each, 28 in all. With 40
                // bitmaps it gives 3 copies each, but the cap stops the adding after the first 10
                // bitmaps.
                int copies = maxParticles / (size > 10 ? 10 : size);
                if (copies < 1) {
                    copies = 1;
                }
                for (Object item : list) {
                    int copy = 0;
                    do {
                        if (pendingBitmaps.size() < maxParticles) {
                            pendingBitmaps.add(item);
                        }
                    } while (++copy < copies);
                }
                // Shuffle the pending bitmaps in place.
                for (int index = SizeHelpers.sizeMinus(pendingBitmaps, 1); index > 0; index--) {
                    int nextInt = emitterView.random.nextInt(index + 1);
                    Object item = pendingBitmaps.get(index);
                    pendingBitmaps.set(index, pendingBitmaps.get(nextInt));
                    pendingBitmaps.set(nextInt, item);
                }
                int pendingSize = pendingBitmaps.size();
                // The loop bound is lowered to the real count, so it never reads past the end of
                // pendingBitmaps.
                if (pendingSize <= maxParticles) {
                    maxParticles = pendingSize;
                }
                for (; i < maxParticles; i++) {
                    Bitmap bitmap = (Bitmap) pendingBitmaps.get(i);
                    // Every particle gets the same initializer instance; its bitmap and position
                    // are overwritten for each particle just before it is assigned.
                    BitmapParticleRandomInitializer initializer = floatRandomInitializer.initializer;
                    float burstX = floatRandomInitializer.x;
                    float burstY = floatRandomInitializer.y;
                    initializer.bitmap = bitmap;
                    initializer.x = burstX;
                    initializer.y = burstY;
                    List particlePool = emitterView.particlePool;
                    BitmapParticle particle;
                    if (!particlePool.isEmpty()) {
                        // Particles are taken from the end of the pool, which is cheap to remove,
                        // and a new one is made only when the pool is empty.
                        particle = (BitmapParticle) particlePool.remove(IndexHelpers.lastIndex(particlePool));
                    } else {
                        particle = new BitmapParticle(0);
                    }
                    particle.initializer = initializer;
                    particle.lifetimeNanos = 10000000L;
                    // The first active particle starts the frame loop.
                    if (ListHelpers.addAndGetSize(particle, emitterView.activeParticles) == 1) {
                        emitterView.running = true;
                        long lastFrameNanos = emitterView.lastFrameNanos;
                        long max;
                        // If a frame has been recorded, frameStartNanos becomes the later of the
                        // stored start and the last frame. Otherwise it becomes 0, and only then
                        // is a frame callback posted to the Choreographer to start the loop.
                        if (lastFrameNanos > 0L) {
                            max = Math.max(emitterView.frameStartNanos, lastFrameNanos);
                        } else {
                            max = 0L;
                        }
                        emitterView.frameStartNanos = max;
                        if (max == 0L) {
                            emitterView.choreographer.postFrameCallback(emitterView.frameCallback);
                        }
                    }
                }
            }
        }
    }
}
