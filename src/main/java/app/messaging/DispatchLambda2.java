/*
 * A one-argument Kotlin function that binds a captured String and a target object, and uses
 * switchId to pick a behaviour on each invoke. Most branches hand the text to a callback or
 * listener on the target, or post an event built from it. Others transform the argument: building
 * an opening-hours label, adding a text-to-target pair to a map, filtering a map by key, building
 * a text section, removing a cache entry, or clearing a matching draft snapshot. The target is
 * cast per branch, so switchId and target type must agree. Any id without its own case, including
 * 6 to 11, runs the default branch.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.feature.arenamarket.event.OnArenaMarketXmaInvisible;
import com.facebook.xapp.messaging.feature.arenamarket.event.OnArenaMarketXmaVisible;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchLambda2 extends LambdaBase implements Function1 {
    public final int switchId;
    public final String text;
    public final Object target;

    public DispatchLambda2(final String text, final Object target, final int switchId) {
        super(1);
        this.switchId = switchId;
        this.target = target;
        this.text = text;
    }

    /**
     * Whatever n is, both paths assign the same three fields, so this constructor matches the
     * other one with its arguments reordered; cases 13 and 14 read a TextListSection target.
     */
    public DispatchLambda2(final TextListSection textListSection, final String text, final int n) {
        super(1);
        if (13 - n != 0) {
            this.switchId = n;
            this.text = text;
            this.target = textListSection;
            return;
        }
        this.switchId = n;
        this.target = textListSection;
        this.text = text;
    }

    @Override
    public Object invoke(final Object o) {
        switch (this.switchId) {
            default: {
                final ComposerEventSource composerEventSource = (ComposerEventSource) this.target;
                final String text = this.text;
                // The event is built from the dispatcher's current value and the text; nothing is
                // dispatched when either the event or the handler is null.
                final CtaClickEvent event = CtaClickEventFactory.createEvent(composerEventSource.dispatcher.current(), text);
                if (event != null) {
                    final EventHandler6 handler = composerEventSource.handler;
                    if (handler != null) {
                        EventDispatch.dispatch(handler, event);
                    }
                }
                break;
            }
            case 29: {
                // Cases 28 and 29 pass (text, argument) to the target's invoke, while 26 and 27
                // pass (argument, text); in each of them the argument must be non-null.
                Preconditions2.checkNotNull(o);
                ((SuspendFunction2) this.target).invoke(this.text, o);
                break;
            }
            case 28: {
                Preconditions2.checkNotNull(o);
                ((SuspendFunction2) this.target).invoke(this.text, o);
                break;
            }
            case 27: {
                Preconditions2.checkNotNull(o);
                ((SuspendFunction2) this.target).invoke(o, this.text);
                break;
            }
            case 26: {
                Preconditions2.checkNotNull(o);
                ((SuspendFunction2) this.target).invoke(o, this.text);
                break;
            }
            case 25: {
                final OpeningHoursData openingHoursData = (OpeningHoursData) o;
                Preconditions2.checkNotNull(openingHoursData);
                // Joins start and end as "start-end"; falls back to the text when the start is empty.
                final OpeningHoursTime startTime = openingHoursData.start;
                String start = null;
                if (startTime != null) {
                    final String startValue = startTime.value;
                    if (startValue != null) {
                        start = NameNormalizer.normalize(startValue);
                    }
                }
                // A missing start value, or one that normalizes to null, becomes empty, so the
                // length test below covers every case.
                if (start == null) {
                    start = "";
                }
                String end = "";
                final OpeningHoursTime endTime = openingHoursData.end;
                if (endTime != null) {
                    final String endValue = endTime.value;
                    if (endValue != null) {
                        final String normalized = NameNormalizer.normalize(endValue);
                        if (normalized != null) {
                            end = normalized;
                        }
                    }
                }
                // If start normalizes to "9" and end to "5", the result is "9-5"; a start with an
                // empty end returns just the start; an empty start returns this.text even when an
                // end exists.
                final int length = start.length();
                if (length > 0 && end.length() > 0) {
                    return StringConcat.concat(start, "-", end);
                }
                if (length <= 0) {
                    return this.text;
                }
                return start;
            }
            case 24: {
                final Map map = (Map) o;
                Preconditions2.checkNotNull(map);
                // Returns the map that MapFactory2.plus produces with the pair text to target;
                // case 23 does the same.
                return MapFactory2.plus(map, Pair2.of(this.text, this.target));
            }
            case 23: {
                final Map map2 = (Map) o;
                Preconditions2.checkNotNull(map2);
                return MapFactory2.plus(map2, Pair2.of(this.text, this.target));
            }
            case 22: {
                // The listener is optional; when it is null this case does nothing.
                final Function1 listener = ((OptionalListenerHolder) this.target).listener;
                if (listener != null) {
                    listener.invoke(this.text);
                }
                break;
            }
            case 21: {
                final Function1 callback = ((OptionalCallbackHolder) this.target).callback;
                if (callback != null) {
                    callback.invoke(this.text);
                }
                break;
            }
            case 20: {
                final Map map3 = (Map) o;
                Preconditions2.checkNotNull(map3);
                final List list = (List) this.target;
                final String text2 = this.text;
                // Keeps only entries whose key is in the captured list or equals the text, in the
                // input's iteration order: keys a, b, c with list [c] and text a yield a then c.
                final LinkedHashMap filtered = CoroutineErrors.newLinkedHashMap();
                final Iterator iterator = CollectionFactory.entryIterator(map3);
                while (iterator.hasNext()) {
                    final Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    final Object key = entry.getKey();
                    if (list.contains(key) || Preconditions2.areEqual(key, text2)) {
                        StringFormatter3.putEntry(filtered, entry);
                    }
                }
                return filtered;
            }
            case 19: {
                // Cases 18 and 19 post an invisible or a visible event for the host's item; the
                // item and the text must both be non-null before the event is built.
                final ArenaMarketHost arenaMarketHost = (ArenaMarketHost) this.target;
                final ArenaMarketEventType event_MISSING = ArenaMarketHost.EVENT_MISSING;
                final EventSink eventSink = arenaMarketHost.eventSink;
                final ArenaMarketItem item = arenaMarketHost.item;
                final String text3 = this.text;
                Preconditions2.checkNotNull(item);
                Preconditions2.checkNotNullText(text3);
                final OnArenaMarketXmaInvisible onArenaMarketXmaInvisible = new OnArenaMarketXmaInvisible();
                onArenaMarketXmaInvisible.item = item;
                onArenaMarketXmaInvisible.text = text3;
                // This volatile write follows every field assignment on the event and precedes
                // posting it to the sink.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventSink.post(onArenaMarketXmaInvisible);
                break;
            }
            case 18: {
                final ArenaMarketHost arenaMarketHost2 = (ArenaMarketHost) this.target;
                final ArenaMarketEventType event_MISSING2 = ArenaMarketHost.EVENT_MISSING;
                final EventSink eventSink2 = arenaMarketHost2.eventSink;
                final ArenaMarketItem item2 = arenaMarketHost2.item;
                final String text4 = this.text;
                Preconditions2.checkNotNull(item2);
                Preconditions2.checkNotNullText(text4);
                final OnArenaMarketXmaVisible onArenaMarketXmaVisible = new OnArenaMarketXmaVisible();
                onArenaMarketXmaVisible.item = item2;
                onArenaMarketXmaVisible.text = text4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventSink2.post(onArenaMarketXmaVisible);
                break;
            }
            case 17: {
                final ThreadActionRowComponent rowComponent = (ThreadActionRowComponent) this.target;
                // Cases 16 and 17 differ only in the boolean passed to NetworkActionRunner;
                // onAction is invoked after the runner call in both.
                NetworkActionRunner.run(rowComponent.context, rowComponent.session, this.text, IndexedDispatchFunction.create(138), true);
                rowComponent.onAction.invoke();
                break;
            }
            case 16: {
                final ThreadActionRowComponent rowComponent2 = (ThreadActionRowComponent) this.target;
                NetworkActionRunner.run(rowComponent2.context, rowComponent2.session, this.text, IndexedDispatchFunction.create(138), false);
                rowComponent2.onAction.invoke();
                break;
            }
            case 15: {
                ((ContentSwitchComponent) this.target).onSelect.invoke(this.text);
                break;
            }
            case 14: {
                // Builds a padded section holding one primary-coloured body text component that
                // shows the text, truncated at the end, and returns that section.
                final ComponentBox box = BoxUtils.withMargin(UiFactory.fromContext(o, 0), SpacingFactory.defaultHorizontalPadding(), SpacingFactory.defaultVerticalPadding());
                final String text5 = this.text;
                final TextListSection textListSection = (TextListSection) this.target;
                final ArrayList newArrayList = CollectionFactory.newArrayList();
                newArrayList.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.BODY_1, textListSection.colorScheme, null, null, text5, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                return new Section(box, null, null, null, null, null, null, null, newArrayList, false);
            }
            case 13: {
                ((TextListSection) this.target).onTextClick.invoke(this.text);
                break;
            }
            case 12: {
                final ClickEvent3 clickEvent3 = DrawableFactory.asClickEvent(o);
                // Haptic feedback is performed on the clicked view before the item click callback
                // receives the text and that same view.
                clickEvent3.getView().performHapticFeedback(1);
                ((ItemClickHost) this.target).onItemClick.invoke(this.text, clickEvent3.getView());
                break;
            }
            case 5: {
                Preconditions2.checkNotNull(o);
                final SynchronizedCache synchronizedCache = (SynchronizedCache) this.target;
                final String text6 = this.text;
                // The entry for the text is removed only if it still maps to this exact argument,
                // compared by identity, so a different value stored under the same key stays in
                // place.
                if (synchronizedCache.get(text6) == o) {
                    synchronized (synchronizedCache) {
                        Preconditions2.checkNotNull(text6);
                        synchronizedCache.entries.remove(text6);
                    }
                    break;
                }
                break;
            }
            case 4: {
                ((CallbackHolder3) this.target).callback.invoke(this.text);
                break;
            }
            case 3: {
                final DraftSnapshot draftSnapshot = (DraftSnapshot) o;
                // Returns null, clearing the snapshot, only when it belongs to the owner's current
                // key and holds the same text; otherwise the snapshot, possibly null, is returned
                // unchanged.
                if (draftSnapshot != null && Preconditions2.areEqual(draftSnapshot.ownerKey, ((DraftOwner) this.target).state.key) && Preconditions2.areEqual(draftSnapshot.text, this.text)) {
                    return null;
                }
                return draftSnapshot;
            }
            case 2: {
                ((ListenerHolder) this.target).listener.invoke(this.text);
                break;
            }
            case 1: {
                final String text7 = this.text;
                // A null text skips the callback, as does a null callback.
                if (text7 != null) {
                    final Function1 callback2 = ((TextCallbackHolder) this.target).callback;
                    if (callback2 != null) {
                        callback2.invoke(text7);
                    }
                    break;
                }
                break;
            }
            case 0: {
                ((ActionHolder) this.target).callback.invoke(this.text);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
