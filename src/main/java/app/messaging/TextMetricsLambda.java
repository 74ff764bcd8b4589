/*
 * Picks by caseId among eight zero-argument callbacks over one int and three untyped objects. Case
 * 0 measures font metrics for a key, using a shared cache that is locked on the cache map and a
 * pool of paint holders, and case 1 applies metrics to a builder. Case 2 returns processed or
 * cached emoji text, case 3 forwards to a three-argument function, and case 4 prewarms profile
 * picture urls. Case 5 looks up a resource with a fallback, case 6 reschedules a composer
 * transition, and the default updates a carousel. The field names fit case 0; other cases reuse
 * the fields for unrelated types.
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextMetricsLambda extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object typeface;
    public final int sizeOrIndex;
    public final Object owner;
    public final Object keyOrList;

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                LazyValue4 lazyValue4 = TextMeasureCache.metricsCache;
                // The cache map itself is the lock, so every read and write must synchronize on
                // that same object.
                Object lock = lazyValue4.getValue();
                MetricsKey metricsKey;
                Object cached;
                int size;
                synchronized (lock) {
                    Map map = (Map) lazyValue4.getValue();
                    metricsKey = (MetricsKey) keyOrList;
                    cached = map.get(metricsKey);
                    // The size is read inside the lock only for annotation, and it may have
                    // changed by the time it is recorded.
                    size = ((Map) lazyValue4.getValue()).size();
                }
                DefaultFontConfig f = (DefaultFontConfig) typeface;
                // A hit returns the stored array itself without measuring, so every caller with
                // that key gets the same array.
                if (cached != null) {
                    f.annotate("cache_result", "hit");
                    ViewHelpers4.putInt(f, "cache_size", size);
                    return cached;
                }
                String str = "miss";
                f.annotate("cache_result", "miss");
                ViewHelpers4.putInt(f, "cache_size", size);
                int i = sizeOrIndex;
                ViewHelpers4.putInt(f, "text_size_px", i);
                Typeface typeface = (Typeface) owner;
                ViewUtils2.putTypeface(f, typeface, "typeface_family");
                ViewHelpers4.putInt(f, "typeface_style", typeface.getStyle());
                f.annotate("typeface_is_bold", String.valueOf(typeface.isBold()));
                LazyValue4 lazyValue42 = TextMeasureCache.paintPool;
                // A pooled holder is reused when one is available, otherwise a new one is made;
                // the pool_result annotation records which happened.
                PaintHolder paintHolder = (PaintHolder) ((LazyFactory2) lazyValue42.getValue()).acquire();
                if (paintHolder == null) {
                    paintHolder = new PaintHolder();
                } else {
                    str = "hit";
                }
                f.annotate("pool_result", str);
                Paint paint = paintHolder.paint;
                int[] metrics = new int[3];
                Rect rect = paintHolder.bounds;
                Paint.FontMetricsInt fontMetricsInt = paintHolder.fontMetrics;
                paint.setTextSize((float) i);
                paint.setTypeface(typeface);
                paint.getFontMetricsInt(fontMetricsInt);
                // The bounds of the capital T give the cap height.
                paint.getTextBounds("T", 0, "T".length(), rect);
                // cap height, the space between cap height and ascent, and the descent
                int height = rect.height();
                // FontMetricsInt ascent is negative, so negating it and subtracting the cap height
                // gives the gap. For example, an ascent of -28 with a 20 px T gives 8.
                int ascent = (-fontMetricsInt.ascent) - height;
                metrics[0] = height;
                metrics[1] = ascent;
                metrics[2] = fontMetricsInt.descent;
                ((LazyFactory2) lazyValue42.getValue()).release(paintHolder);
                lock = lazyValue4.getValue();
                // The lock is not held while measuring, so concurrent misses for one key each
                // measure and each put, and the later put replaces the earlier.
                synchronized (lock) {
                    ((Map) lazyValue4.getValue()).put(metricsKey, metrics);
                }
                return metrics;
            }
            case 1: {
                Typeface typeface = (Typeface) this.typeface;
                // With no typeface the builder is left untouched.
                if (typeface != null) {
                    int i = sizeOrIndex;
                    EmojiTextConfig textConfig = (EmojiTextConfig) owner;
                    int i1 = textConfig.paddingTop;
                    int i2 = textConfig.paddingBottom;
                    ComponentBuilder4 builder = (ComponentBuilder4) keyOrList;
                    Preconditions2.checkParameterNotNull(builder);
                    TextMeasureCache.applyMetrics(typeface, builder, i, i1, i2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EmojiTextConfig textConfig = (EmojiTextConfig) owner;
                // Without useCachedText, the CharSequence held in the typeface field is processed
                // at sizeOrIndex; otherwise the config's cached text is returned.
                if (!textConfig.options.useCachedText) {
                    return ((EmojiRegistry2) keyOrList).process(sizeOrIndex, (CharSequence) typeface);
                }
                return textConfig.cachedText;
            }
            case 3: {
                // Arguments pass as keyOrList, then the boxed int, then owner.
                return ((Function3) typeface).invoke(keyOrList, Integer.valueOf(sizeOrIndex), owner);
            }
            case 4: {
                List list = (List) keyOrList;
                int i = sizeOrIndex;
                LazyValue4 firstGate = (LazyValue4) owner;
                LazyValue4 secondGate = (LazyValue4) typeface;
                ProfilePicFetcher profilePicFetcher = ProfilePicFetcher.INSTANCE;
                Preconditions2.checkNotNull(list);
                // An empty list returns null straight away.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    // nothing to prewarm unless some entry has a non-empty url
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return null;
                        }
                    } while (((ProfileEntry) iterator.next()).picUrl.length() <= 0);
                    // Both lazy gates must read true for any prewarm to happen.
                    if (Outlined.isTrue(firstGate.getValue()) && Outlined.isTrue(secondGate.getValue())) {
                        ListSourceLambda listSourceLambda = new ListSourceLambda(list, 1);
                        MappedSequence mappedSequence = SequenceOps.mapWith(SequenceLambdas.create(77), listSourceLambda);
                        SequenceLambdas sequenceLambdas = SequenceLambdas.create(78);
                        // Entries go through the mapping and filter lambdas, are made distinct and
                        // are limited to 24 before prewarming.
                        List urls = SequenceOps.toList(SequenceOps.take(SequenceOps.distinctOf(new FilteredSequence(sequenceLambdas, mappedSequence)), 24));
                        Preconditions2.checkNotNull(urls);
                        if (!urls.isEmpty()) {
                            SystraceWriter.beginSection(32L, "CornerPeekProfilePic.prewarm", 1959114436);
                            try {
                                ((Executor) profilePicFetcher.executor.getValue()).execute(new PrewarmRunnable(profilePicFetcher, urls, i));
                            } catch (Throwable e) {
                                // The section is ended before rethrowing, so begin and end stay
                                // paired if the executor rejects the task.
                                SystraceWriter.endSection(32L, -513686473);
                                throw e;
                            }
                            SystraceWriter.endSection(32L, 796927823);
                            return null;
                        }
                    }
                }
                return null;
            }
            case 5: {
                // A null owner, which is also the fallback value, returns null without any lookup.
                if (owner == null) {
                    return null;
                }
                // The key is the entry at sizeOrIndex in the list held in the typeface field; an
                // out-of-range index throws.
                Object obj = ((AbstractMap) DrawableFactory.getResourcesOf((AnimationHandle) keyOrList)).get(((List) typeface).get(sizeOrIndex));
                // A missing mapping falls back to owner.
                if (obj == null) {
                    return owner;
                }
                return obj;
            }
            case 6: {
                int i = sizeOrIndex;
                MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = (MsgrQuicksnapComposerFragment) owner;
                // Runs only if the dismiss count still equals the captured value, so callbacks
                // built with an older count do nothing.
                if (i == msgrQuicksnapComposerFragment.dismissCount) {
                    msgrQuicksnapComposerFragment.onCloseCallback = null;
                    msgrQuicksnapComposerFragment.onShowCallback = (Function0) typeface;
                    // A new transition is scheduled for 3000 ms with a callback that carries the
                    // same captured count.
                    msgrQuicksnapComposerFragment.transitionController = (TransitionController) msgrQuicksnapComposerFragment.scheduleDelayed.invoke(3000L, FragmentLambdas.create(msgrQuicksnapComposerFragment, i, 31));
                    Garvoria2.invokeCallback(keyOrList);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The int is stored in the owner handle before the carousel update runs.
                ViewUtils2.setIntValue((AnimationHandle) owner, sizeOrIndex);
                CarouselStateUpdater.update((AnimationHandle) owner, (AnimationHandle) keyOrList, (CarouselController) typeface);
                return null;
            }
        }
    }

    /**
     * i becomes sizeOrIndex and i2 the case; obj becomes owner, obj2 typeface and obj3 keyOrList.
     */
    public TextMetricsLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.caseId = i2;
        this.typeface = obj2;
        this.sizeOrIndex = i;
        this.owner = obj;
        this.keyOrList = obj3;
        super(0);
    }
}
