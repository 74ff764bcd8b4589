/*
 * Bundles many unrelated two-argument operations into one function object: the fixed integer
 * caseId picked at construction decides which branch invoke runs. The branches cover property
 * merge rules (keep the first value, join collections, or throw for properties that cannot be
 * merged), composer group skipping, attaching composition locals to a host and invalidating its
 * node chain, short debug labels built from image view models and payload maps, typed reads from a
 * ReadableMap by key, equality checks, and a few view, intent and channel actions. invoke reads no
 * state other than caseId, so one instance can be reused for any number of calls. Ids with no
 * branch give null.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.bridge.ReadableMap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Two-argument function whose behaviour is selected by {@link #caseId}.
 */
public final class ConfigSource2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Chosen once in the constructor and read by every call to invoke; it is the only field, so
     * two instances with the same id behave the same.
     */
    public final int caseId;

    public ConfigSource2(int caseId) {
        super(2);
        this.caseId = caseId;
    }

    /**
     * Allocates a new instance on every call; nothing is cached per id.
     */
    public static ConfigSource2 of(int caseId) {
        return new ConfigSource2(caseId);
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // Each branch casts arg0 and arg1 to the types it needs, so a caller that passes the wrong
        // type for the chosen id gets a ClassCastException rather than a fallback result.
        switch (this.caseId) {
            case 0: {
                String str = (String) arg0;
                Object obj = arg1;
                // With an empty string this returns arg1's own text. Otherwise arg1 and the string
                // wrapped by CollectionFactory.wrapSingle are passed to StringFormatter3.joinWith
                // with ", " as the separator.
                return str.isEmpty() ? obj.toString() : StringFormatter3.joinWith(obj, ", ", CollectionFactory.wrapSingle(str));
            }
            case 1: {
                GroupComposer composer = (GroupComposer) arg0;
                // arg1 holds the composer's change flags as a boxed number. When
                // LayoutHelpers.flagBit returns false, the group is skipped. Cases 4 and 53 repeat
                // this logic exactly.
                int iV = CollectionFactory.toInt(arg1);
                if (!LayoutHelpers.flagBit(composer, iV, BrowserHelpers.isNotSkippingFlag(iV))) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((ResultHolder) arg1).value = WindowFocusAction.resolveInt(arg0, 10);
                return Unit.INSTANCE;
            }
            case 3: {
                ItemListener itemListener = (ItemListener) arg0;
                ComponentScope composeScope = (ComponentScope) arg1;
                // arg0 is declared as an ItemListener, but it must really be a ComposeHost2, or
                // this cast throws.
                ComposeHost2 composeHost2 = (ComposeHost2) itemListener;
                composeHost2.scope = composeScope;
                // Density, layout direction and timing source are each resolved from the same
                // scope. Density and timing source are set on every call, whether or not anything
                // changed.
                composeHost2.setDensity((BrowserSettings) CompositionLocals.resolve(BrowserLocals.densityKey, (ComposeContext) composeScope));
                BrowserConfig browserConfig = (BrowserConfig) CompositionLocals.resolve(BrowserLocals.layoutDirectionKey, (ComposeContext) composeScope);
                // This is a reference comparison. Only a different instance starts the change
                // sequence, and a distinct but equal config still starts it.
                if (composeHost2.config != browserConfig) {
                    composeHost2.config = browserConfig;
                    // Runs in a fixed order: the host's own hook, then the parent host if there is
                    // one, then refreshState, then reset on each node from head to tail.
                    composeHost2.onConfigChanged();
                    ComposeHost2 parentHost = composeHost2.getParentHost();
                    if (parentHost != null) {
                        parentHost.onParentChanged();
                    }
                    composeHost2.refreshState();
                    for (Node2 node2 = composeHost2.nodes.head; node2 != null; node2 = node2.next) {
                        node2.reset();
                    }
                }
                composeHost2.setTimingSource((TimingSource) CompositionLocals.resolve(BrowserLocals.timingSourceKey, (ComposeContext) composeScope));
                // Walk the node chain and invalidate every node whose kind mask has bit 0x8000.
                Node2 node4 = composeHost2.nodes.head;
                // nodes.head is read without a null check, so the host must always have at least
                // one node. If the head's aggregate mask lacks the bit, no node is visited at all.
                if ((node4.aggregateMask & 32768) != 0) {
                    do {
                        if ((node4.kindMask & 32768) != 0) {
                            // The queue is created lazily. It exists only after some aggregate
                            // node has shown two or more matching children, so a null queue is the
                            // common case.
                            RequestQueueEntries requestQueueEntries = null;
                            Node2 delegateChild = node4;
                            do {
                                // An invalidatable node acts on its child: an attached child is
                                // detached right away, and a detached one is only flagged dirty.
                                if (delegateChild instanceof InvalidatableNode) {
                                    Node2 target = delegateChild.child;
                                    if (target.attached) {
                                        NodeDetacher.detach(target);
                                    } else {
                                        target.dirty = true;
                                    }
                                } else if ((delegateChild.kindMask & 32768) != 0 && (delegateChild instanceof AggregateNode)) {
                                    // Scans an aggregate's children for ones whose kind mask has
                                    // the bit. Example: with children A (match), B (no match) and
                                    // C (match), A becomes the delegate at count 1. At C the queue
                                    // is made, A goes through LayoutUtils.addAndClear, and C is
                                    // queued.
                                    Node2 tailChild = ((AggregateNode) delegateChild).children;
                                    int lastIndex = 0;
                                    while (tailChild != null) {
                                        if ((tailChild.kindMask & 32768) != 0) {
                                            lastIndex++;
                                            if (lastIndex == 1) {
                                                delegateChild = tailChild;
                                            } else {
                                                // Reached only from the second matching child on.
                                                // The pending delegate is handed to
                                                // LayoutUtils.addAndClear together with the queue,
                                                // and its result becomes the delegate.
                                                requestQueueEntries = AppHelpers2.ensureNonNull(requestQueueEntries);
                                                delegateChild = LayoutUtils.addAndClear(requestQueueEntries, delegateChild);
                                                requestQueueEntries.add(tailChild);
                                            }
                                        }
                                        tailChild = tailChild.next;
                                    }
                                    // With exactly one match, continue jumps to the loop test with
                                    // that child as the delegate, so the queue is not popped.
                                    if (lastIndex == 1) {
                                        continue;
                                    }
                                }
                                // In every other case, the next node to process comes from the
                                // queue. The inner loop ends when ScrollStateProvider.nextEntry
                                // returns null.
                                delegateChild = ScrollStateProvider.nextEntry(requestQueueEntries);
                            } while (delegateChild != null);
                        }
                        // The outer walk goes on only while the current node's aggregate mask
                        // still has the bit. The first node without it ends the walk, even if
                        // nodes after it match.
                        if ((node4.aggregateMask & 32768) == 0) {
                            break;
                        }
                        node4 = node4.next;
                    } while (node4 != null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GroupComposer composer2 = (GroupComposer) arg0;
                int iV2 = CollectionFactory.toInt(arg1);
                if (!LayoutHelpers.flagBit(composer2, iV2, BrowserHelpers.isNotSkippingFlag(iV2))) {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Collection<?> iterable = (Collection) arg0;
                // A null first collection counts as the empty list. Note that arg1 is passed first
                // and arg0 second to ListUtils2.mergeLists.
                return ListUtils2.mergeLists((Iterable) arg1, iterable == null ? EmptyList2.INSTANCE : iterable);
            }
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 16:
            case 17:
            case 18:
            case 21:
            case 22: {
                // For all of these ids, the merge keeps the first value and ignores the second.
                return arg0;
            }
            case 7:
            case 19: {
                Collection<?> collection = (Collection) arg0;
                Collection collection2 = (Collection) arg1;
                // If there is no existing value, the new collection is returned as is, the same
                // instance, without any copy.
                if (collection == null) {
                    return collection2;
                }
                // arg0 is left untouched. The result is whatever CollectionFactory.copyOf builds
                // from it, with every element of arg1 then added.
                AbstractCollection abstractCollectionCopyOf = CollectionFactory.copyOf(collection);
                abstractCollectionCopyOf.addAll(collection2);
                return abstractCollectionCopyOf;
            }
            case 12: {
                // Ids 12, 13 and 15 throw on every call, whatever the arguments, so any attempt to
                // merge these properties fails loudly.
                throw CollectionFactory.illegalState("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 13: {
                throw CollectionFactory.illegalState("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 15: {
                throw CollectionFactory.illegalState("merge function called on unmergeable property PaneTitle.");
            }
            case 20: {
                ((Number) arg1).floatValue();
                return arg0;
            }
            case 23: {
                // Returns the first non-null value, or null when both are null.
                return arg0 != null ? arg0 : arg1;
            }
            case 24: {
                SortKeyHolder sortKeyHolder = (SortKeyHolder) arg0;
                SortKeyHolder sortKeyHolder2 = (SortKeyHolder) arg1;
                ExperimentFlag experimentFlag = PropertyKeys.floatKey;
                // Works as a comparator on one float property. A holder with no entry for
                // PropertyKeys.floatKey is ranked by the value ThreadViewHelper.zeroFloat gives
                // instead.
                Object obj2 = sortKeyHolder.props.map.get(experimentFlag);
                if (obj2 == null) {
                    obj2 = ThreadViewHelper.zeroFloat();
                }
                float fFloat = CoroutineUtils.toFloat(obj2);
                Object obj3 = sortKeyHolder2.props.map.get(experimentFlag);
                if (obj3 == null) {
                    obj3 = ThreadViewHelper.zeroFloat();
                }
                // Float.compare gives a negative, zero or positive result. It ranks NaN above
                // every other value and -0.0 below 0.0, unlike the < operator.
                return Float.compare(fFloat, CoroutineUtils.toFloat(obj3));
            }
            case 25: {
                Object obj4 = (AiBotViewModel) arg0;
                // Ids 25 and 26 are identical. Sizes are joined with "x" by
                // Strings2.concatIntIntString, a bot payload with no size info gives "unset", and
                // any other model gives "".
                Preconditions2.checkNotNull(obj4);
                if (obj4 instanceof BotPayloadViewModel) {
                    SizeInfo sizeInfo = ((BotPayloadViewModel) obj4).holder.sizeInfo;
                    if (sizeInfo != null) {
                        return Strings2.concatIntIntString(sizeInfo.getWidth(), sizeInfo.getHeight(), "x");
                    }
                    return "unset";
                }
                return "";
            }
            case 26: {
                Object obj = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj);
                if (obj instanceof BotPayloadViewModel) {
                    SizeInfo sizeInfo2 = ((BotPayloadViewModel) obj).holder.sizeInfo;
                    if (sizeInfo2 != null) {
                        return Strings2.concatIntIntString(sizeInfo2.getWidth(), sizeInfo2.getHeight(), "x");
                    }
                    return "unset";
                }
                return "";
            }
            case 27: {
                Object obj5 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj5);
                if (obj5 instanceof BotPayloadViewModel) {
                    Map<String, Object> payloadMap = PayloadUtils.getPayloadMap((BotPayloadViewModel) obj5);
                    // Missing maps, missing keys and null values all become "unknown". The colour
                    // is then taken from that same text.
                    Object obj6 = payloadMap != null ? payloadMap.get("origin") : null;
                    String str2 = obj6 != null ? obj6.toString() : null;
                    if (str2 == null) {
                        str2 = "unknown";
                    }
                    return BooleanUtils2.labelWithColor(str2, ColorMapper.colorFor(str2));
                }
                // A model that is not a bot payload gets a Pair2 holding "" and
                // MontageUtils.getInvalidIndex, not a labelWithColor result, so callers must
                // accept either type.
                return Pair2.of("", MontageUtils.getInvalidIndex());
            }
            case 28: {
                Object obj7 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj7);
                if (obj7 instanceof BotPayloadViewModel) {
                    Map<String, Object> payloadMap2 = PayloadUtils.getPayloadMap((BotPayloadViewModel) obj7);
                    Object obj8 = payloadMap2 != null ? payloadMap2.get("origin_sub") : null;
                    String str3 = obj8 != null ? obj8.toString() : null;
                    if (str3 == null) {
                        str3 = "unknown";
                    }
                    // Sub-origin labels here and in cases 36 and 44 use one fixed colour constant
                    // instead of ColorMapper.
                    return BooleanUtils2.labelWithColor(str3, -7829368);
                }
                return Pair2.of("", MontageUtils.getInvalidIndex());
            }
            case 29: {
                Object obj9 = (AiBotViewModel) arg0;
                PayloadData payloadData = (PayloadData) arg1;
                Preconditions2.checkNotNull(obj9);
                // Lookup order: arg1's primary map, then its secondary map, then the view model's
                // own payload map. Example: primary null and secondary {"origin":"disk"} gives the
                // label "disk" coloured by ColorMapper.colorFor("disk").
                Map<String, Object> map = payloadData != null ? payloadData.primary : null;
                if (map == null && payloadData != null) {
                    map = payloadData.secondary;
                }
                if (map == null && (obj9 instanceof BotPayloadViewModel)) {
                    map = PayloadUtils.getPayloadMap((BotPayloadViewModel) obj9);
                }
                Object obj10 = map != null ? map.get("origin") : null;
                String str4 = obj10 != null ? obj10.toString() : null;
                if (str4 == null) {
                    str4 = "unknown";
                }
                return BooleanUtils2.labelWithColor(str4, ColorMapper.colorFor(str4));
            }
            case 30: {
                Object obj11 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj11);
                if (obj11 instanceof BotPayloadViewModel) {
                    BotPayloadViewModel botPayloadViewModel = (BotPayloadViewModel) obj11;
                    // The state value must be an ExtrasHolder, or the cast to it throws. A null
                    // state skips straight to the resolver fallback.
                    Disposable2 disposable2 = (Disposable2) botPayloadViewModel.stateHolder.value;
                    String obj12 = StringResources.getString(1876);
                    Map<String, Object> map2 = disposable2 != null ? ((ExtrasHolder) disposable2).extras : null;
                    Object obj13 = map2 != null ? map2.get(obj12) : null;
                    // Only boxed Integer values count. A Long or a String under the same key is
                    // treated as absent, which leads to the PayloadResolver lookup in its
                    // tool-call map.
                    Number num = obj13 instanceof Integer ? (Number) obj13 : null;
                    if (num == null) {
                        PayloadResult payloadResultResolve = PayloadResolver.resolve(null, null, botPayloadViewModel, null);
                        Map<String, Object> map3 = payloadResultResolve.toolCalls;
                        Object obj14 = map3 != null ? map3.get(obj12) : null;
                        num = obj14 instanceof Integer ? (Number) obj14 : null;
                    }
                    // Zero, negative and absent counts all give "". Positive counts are prefixed
                    // with "S:".
                    return num != null && num.intValue() > 0 ? StringFormatter3.prefixed("S:", num) : "";
                }
                return "";
            }
            case 31: {
                AiBotViewModel obj15 = (AiBotViewModel) arg0;
                PayloadData payloadData2 = (PayloadData) arg1;
                Preconditions2.checkNotNull(obj15);
                // Same lookup as case 29, except that the fallback is the cached payload's primary
                // and then secondary map, not the live payload map.
                Map<String, Object> map4 = payloadData2 != null ? payloadData2.primary : null;
                if (map4 == null && payloadData2 != null) {
                    map4 = payloadData2.secondary;
                }
                if (map4 == null) {
                    Object obj16 = obj15.getCachedPayload();
                    PayloadData payloadData3 = obj16 instanceof PayloadData ? (PayloadData) obj16 : null;
                    map4 = payloadData3 != null ? payloadData3.primary : null;
                    if (map4 == null && payloadData3 != null) {
                        map4 = payloadData3.secondary;
                    }
                }
                Object obj17 = map4 != null ? map4.get("origin") : null;
                String str5 = obj17 != null ? obj17.toString() : null;
                if (str5 == null) {
                    str5 = "unknown";
                }
                // The colour comes from the full origin text before it is shortened, so unknown
                // origins that share a short tag can still differ in colour.
                int color = ColorMapper.colorFor(str5);
                // "DISK" is preset, so the "disk" branch needs only a break. str5 is never null
                // here, which the String switch requires.
                String str6 = "DISK";
                switch (str5) {
                    case "disk": {
                        break;
                    }
                    case "local": {
                        str6 = "LOCAL";
                        break;
                    }
                    case "memory_bitmap": {
                        str6 = "MEM";
                        break;
                    }
                    case "memory_encoded": {
                        str6 = "ENC";
                        break;
                    }
                    case "network": {
                        str6 = "NET";
                        break;
                    }
                    default: {
                        // Unrecognised origins are passed through EventParams.sanitize and cut to
                        // their first four characters. "unknown" itself lands here too.
                        str6 = CharSequenceHelpers.firstChars(EventParams.sanitize(str5), 4);
                        break;
                    }
                }
                return BooleanUtils2.labelWithColor(str6, color);
            }
            case 32: {
                Object obj18 = (AiBotViewModel) arg0;
                Drawable drawable = null;
                Preconditions2.checkNotNull(obj18);
                // arg0 is cast to AiBotViewModel, and only an object that is also a Drawable gets
                // a size string. Case 33 is identical.
                if (obj18 instanceof Drawable) {
                    drawable = (Drawable) obj18;
                }
                return drawable != null ? Strings2.concatIntIntString(ViewHelpers3.getDrawableWidth(drawable), ViewHelpers3.getDrawableHeight(drawable), "x") : "";
            }
            case 33: {
                Object obj19 = (AiBotViewModel) arg0;
                Drawable drawable2 = null;
                Preconditions2.checkNotNull(obj19);
                if (obj19 instanceof Drawable) {
                    drawable2 = (Drawable) obj19;
                }
                return drawable2 != null ? Strings2.concatIntIntString(ViewHelpers3.getDrawableWidth(drawable2), ViewHelpers3.getDrawableHeight(drawable2), "x") : "";
            }
            case 34: {
                AiBotViewModel obj20 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj20);
                // Gives "true" or "false".
                return String.valueOf(obj20.isVisible());
            }
            case 35: {
                AiBotViewModel obj21 = (AiBotViewModel) arg0;
                PayloadData payloadData4 = (PayloadData) arg1;
                Preconditions2.checkNotNull(obj21);
                // Tries arg1 first, then the cached payload when that is a PayloadData. A null
                // from either lookup ends as "", never null.
                String strOriginOf = PayloadFormatter.originOf(payloadData4);
                if (strOriginOf != null) {
                    return strOriginOf;
                }
                Object obj22 = obj21.getCachedPayload();
                PayloadData payloadData5 = obj22 instanceof PayloadData ? (PayloadData) obj22 : null;
                if (payloadData5 != null) {
                    String fallbackOrigin = PayloadFormatter.originOf(payloadData5);
                    if (fallbackOrigin == null) {
                        return "";
                    }
                    return fallbackOrigin;
                }
                return "";
            }
            case 36: {
                AiBotViewModel obj23 = (AiBotViewModel) arg0;
                PayloadData payloadData6 = (PayloadData) arg1;
                Preconditions2.checkNotNull(obj23);
                Map<String, Object> map5 = payloadData6 != null ? payloadData6.primary : null;
                if (map5 == null && payloadData6 != null) {
                    map5 = payloadData6.secondary;
                }
                if (map5 == null) {
                    Object obj24 = obj23.getCachedPayload();
                    PayloadData payloadData7 = obj24 instanceof PayloadData ? (PayloadData) obj24 : null;
                    map5 = payloadData7 != null ? payloadData7.primary : null;
                    if (map5 == null && payloadData7 != null) {
                        map5 = payloadData7.secondary;
                    }
                }
                Object obj25 = map5 != null ? map5.get("origin_sub") : null;
                String str7 = obj25 != null ? obj25.toString() : null;
                if (str7 == null) {
                    str7 = "unknown";
                }
                return BooleanUtils2.labelWithColor(str7, -7829368);
            }
            case 37: {
                AiBotViewModel obj26 = (AiBotViewModel) arg0;
                PayloadData payloadData8 = (PayloadData) arg1;
                Preconditions2.checkNotNull(obj26);
                Map<String, Object> map6 = payloadData8 != null ? payloadData8.primary : null;
                if (map6 == null && payloadData8 != null) {
                    map6 = payloadData8.secondary;
                }
                if (map6 == null) {
                    Object obj27 = obj26.getCachedPayload();
                    PayloadData payloadData9 = obj27 instanceof PayloadData ? (PayloadData) obj27 : null;
                    map6 = payloadData9 != null ? payloadData9.primary : null;
                    if (map6 == null && payloadData9 != null) {
                        map6 = payloadData9.secondary;
                    }
                }
                Object obj28 = map6 != null ? map6.get("origin") : null;
                String str8 = obj28 != null ? obj28.toString() : null;
                if (str8 == null) {
                    str8 = "unknown";
                }
                return BooleanUtils2.labelWithColor(str8, ColorMapper.colorFor(str8));
            }
            case 38: {
                AiBotViewModel obj29 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj29);
                PayloadRenderer renderer = obj29.getRenderer();
                CacheKeyHelper cacheKeyHelper = renderer != null ? renderer.imageRequest : null;
                Uri uri = cacheKeyHelper != null ? cacheKeyHelper.uri : null;
                String str9 = uri != null ? uri.toString() : null;
                if (str9 != null) {
                    int lastIndex = str9.length() - 1;
                    // Searches backward from the last character. A slash in the last position
                    // fails the bound check, so a URI ending in "/" is kept whole.
                    int iLastIndexOf = StringUtils.lastIndexOf(str9, '/', lastIndex);
                    if (iLastIndexOf >= 0 && iLastIndexOf < lastIndex) {
                        str9 = CollectionFactory.substringFrom(iLastIndexOf, str9);
                    }
                    // Keeps at most 20 characters. For example, a 30-character tail becomes "..."
                    // plus its last 17 characters, 20 in all.
                    if (str9.length() > 20) {
                        return Strings2.concatStrings("...", CharSequenceHelpers.lastChars(str9, 17));
                    }
                    return str9;
                }
                return "";
            }
            case 39: {
                // Ignores arg0 and reads only arg1's primary map, then its secondary map. It never
                // falls back to a view model.
                PayloadData payloadData10 = (PayloadData) arg1;
                String str10 = "unknown";
                if (payloadData10 != null) {
                    Map<String, Object> map7 = payloadData10.primary;
                    if (map7 == null) {
                        map7 = payloadData10.secondary;
                    }
                    if (map7 != null) {
                        Object obj30 = map7.get("origin");
                        String str11 = obj30 != null ? obj30.toString() : null;
                        if (str11 != null) {
                            str10 = str11;
                        }
                    }
                }
                // Locale.ROOT keeps the uppercasing the same on every device locale. For example,
                // "network" becomes "NET", while the colour is still taken from the full
                // "network".
                String upperCase = CharSequenceHelpers.firstChars(str10, 3).toUpperCase(Locale.ROOT);
                return BooleanUtils2.labelWithColor(upperCase, ColorMapper.colorFor(str10));
            }
            case 40: {
                Object obj31 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj31);
                DimensionedViewModel dimensionedViewModel = obj31 instanceof DimensionedViewModel ? (DimensionedViewModel) obj31 : null;
                ScaleType scaleType = dimensionedViewModel != null ? dimensionedViewModel.getScaleType() : null;
                if (scaleType == null) {
                    return "";
                }
                String string = scaleType.toString();
                // Cut to six characters. Case 47 returns the same text uncut.
                return string != null ? CharSequenceHelpers.firstChars(string, 6) : "";
            }
            case 41: {
                Object obj32 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj32);
                if (obj32 instanceof DimensionedViewModel) {
                    DimensionedViewModel dimensionedViewModel2 = (DimensionedViewModel) obj32;
                    int width = dimensionedViewModel2.getWidth();
                    int height = dimensionedViewModel2.getHeight();
                    // The size counts as unset when either side is zero or negative.
                    return (width <= 0 || height <= 0) ? "unset" : Strings2.concatIntIntString(width, height, "x");
                }
                return "";
            }
            case 42: {
                Object obj33 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj33);
                if (obj33 instanceof DimensionedViewModel) {
                    DimensionedViewModel dimensionedViewModel3 = (DimensionedViewModel) obj33;
                    int width2 = dimensionedViewModel3.getWidth();
                    int height2 = dimensionedViewModel3.getHeight();
                    // Unlike case 41, a non-positive size here gives "" rather than "unset", and a
                    // real size is prefixed with "img:".
                    return (width2 > 0 && height2 > 0) ? Strings2.concatStrings("img:", Strings2.concatIntIntString(width2, height2, "x")) : "";
                }
                return "";
            }
            case 43: {
                PayloadData payloadData11 = (PayloadData) arg1;
                if (payloadData11 != null) {
                    Map<String, Object> map8 = payloadData11.metadata;
                    // The key comes from the string table. Lookup order is the metadata map, then
                    // secondary, then primary. This puts secondary before primary, the reverse of
                    // the origin cases.
                    String string2 = StringResources.getString(57);
                    Object metadataValue = map8 != null ? map8.get(string2) : null;
                    if (metadataValue != null) {
                        String metadataText = metadataValue.toString();
                        if (metadataText != null) {
                            return metadataText;
                        }
                    }
                    Map<String, Object> map9 = payloadData11.secondary;
                    Object obj34 = map9 != null ? map9.get(string2) : null;
                    if (obj34 == null) {
                        Map<String, Object> map10 = payloadData11.primary;
                        obj34 = map10 != null ? map10.get(string2) : null;
                        if (obj34 == null) {
                            return "";
                        }
                    }
                    String text = obj34.toString();
                    return text != null ? text : "";
                }
                return "";
            }
            case 44: {
                PayloadData payloadData12 = (PayloadData) arg1;
                String str12 = "unknown";
                if (payloadData12 != null) {
                    Map<String, Object> map11 = payloadData12.primary;
                    if (map11 == null) {
                        map11 = payloadData12.secondary;
                    }
                    if (map11 != null) {
                        Object obj35 = map11.get("origin_sub");
                        String str13 = obj35 != null ? obj35.toString() : null;
                        if (str13 != null) {
                            str12 = str13;
                        }
                    }
                }
                return BooleanUtils2.labelWithColor(str12, -7829368);
            }
            case 45: {
                PayloadData payloadData13 = (PayloadData) arg1;
                String str14 = "unknown";
                if (payloadData13 != null) {
                    Map<String, Object> map12 = payloadData13.primary;
                    if (map12 == null) {
                        map12 = payloadData13.secondary;
                    }
                    if (map12 != null) {
                        Object obj36 = map12.get("origin");
                        String str15 = obj36 != null ? obj36.toString() : null;
                        if (str15 != null) {
                            str14 = str15;
                        }
                    }
                }
                return BooleanUtils2.labelWithColor(str14, ColorMapper.colorFor(str14));
            }
            case 46: {
                PayloadData payloadData14 = (PayloadData) arg1;
                String value = null;
                if (payloadData14 != null) {
                    Map<String, Object> map13 = payloadData14.sourceInfo;
                    Object obj37 = map13 != null ? map13.get("uri") : null;
                    value = obj37 != null ? obj37.toString() : null;
                }
                if (value == null) {
                    value = "";
                }
                // Keeps at most 30 characters: a longer URI becomes "..." plus its last 27
                // characters.
                return value.length() > 30 ? Strings2.concatStrings("...", CharSequenceHelpers.lastChars(value, 27)) : value;
            }
            case 47: {
                Object obj38 = (AiBotViewModel) arg0;
                Preconditions2.checkNotNull(obj38);
                if (obj38 instanceof DimensionedViewModel) {
                    Object scaleType2 = ((DimensionedViewModel) obj38).getScaleType();
                    if (scaleType2 == null) {
                        return "";
                    }
                    String scaleText = scaleType2.toString();
                    return scaleText != null ? scaleText : "";
                }
                return "";
            }
            case 48: {
                // arg0 is only null-checked. The result depends on arg1 alone, with 45 passed here
                // and 63 in case 50.
                Preconditions2.checkNotNull(arg0);
                Preconditions2.checkNotNullArg(arg1);
                return WindowFocusAction.applyTo(arg1, 45);
            }
            case 49: {
                View view = (View) arg0;
                int iMeasure = SpacingFactory.measure(arg1, view);
                // A non-zero result from SpacingFactory.measure aborts with an
                // IllegalArgumentException that carries that value.
                if (iMeasure != 0) {
                    throw Strings2.newIllegalArgumentInt(StringTable5.lookupString(391), iMeasure);
                }
                Context context = view.getContext();
                StoreHolderPair storeHolderPair = new StoreHolderPair(0);
                storeHolderPair.first = new ChannelStore(context, null);
                // The volatile write comes after the field store, so the store is ordered before
                // the pair is published to the caller.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storeHolderPair;
            }
            case 50: {
                Preconditions2.checkNotNull(arg0);
                Preconditions2.checkNotNullArg(arg1);
                return WindowFocusAction.applyTo(arg1, 63);
            }
            case 51: {
                ChannelRequest channelRequest = (ChannelRequest) arg0;
                ChannelHandler channelHandler = (ChannelHandler) arg1;
                Preconditions2.checkNotNull(channelRequest);
                Preconditions2.checkNotNullArg(channelHandler);
                // The handler both builds the channel, together with the request and its payload,
                // and receives it.
                channelHandler.dispatch(ChannelFactory.create(channelHandler, channelRequest, channelRequest.payload));
                return Unit.INSTANCE;
            }
            case 52: {
                Object obj41 = (ChannelHandler) arg1;
                Preconditions2.checkNotNull(arg0);
                Preconditions2.checkNotNullArg(obj41);
                // The handler must also be Subscribable, or this cast throws. A missing
                // subscription is a no-op.
                Subscription subscription = Subscribable.getSubscription((Subscribable) obj41);
                if (subscription != null) {
                    subscription.cancel();
                }
                return Unit.INSTANCE;
            }
            case 53: {
                GroupComposer composer3 = (GroupComposer) arg0;
                int iV3 = CollectionFactory.toInt(arg1);
                if (!LayoutHelpers.flagBit(composer3, iV3, BrowserHelpers.isNotSkippingFlag(iV3))) {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 54: {
                Intent intent = (Intent) arg0;
                Context context2 = (Context) arg1;
                Preconditions2.checkNotNull(intent);
                Preconditions2.checkNotNullArg(context2);
                // The intent comes from arg0 and the context from arg1, but the helper takes the
                // context first.
                MessagingHelpers.startActivityWithIntent(context2, intent);
                return Unit.INSTANCE;
            }
            case 55: {
                View focusView = (View) arg1;
                Preconditions2.checkNotNull(arg0);
                Preconditions2.checkNotNullArg(focusView);
                SoftInputFocusListener softInputFocusListener = SoftInputFocusListener.INSTANCE;
                // One shared listener instance is set on every view that goes through this case,
                // and the view and that listener are then passed to ItemTask.attach.
                focusView.setOnFocusChangeListener(softInputFocusListener);
                return ItemTask.attach(focusView, softInputFocusListener, 55);
            }
            case 56: {
                ReadableMap readableMap = (ReadableMap) arg0;
                // Ids 56 to 63 all get the key from MontageUtils.requireKey(arg1, map) and read
                // one typed value from the ReadableMap. Primitive results are boxed before they
                // are returned.
                return readableMap.getArray(MontageUtils.requireKey(arg1, readableMap));
            }
            case 57: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return Boolean.valueOf(readableMap.getBoolean(MontageUtils.requireKey(arg1, readableMap)));
            }
            case 58: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return Double.valueOf(readableMap.getDouble(MontageUtils.requireKey(arg1, readableMap)));
            }
            case 59: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return Integer.valueOf(readableMap.getInt(MontageUtils.requireKey(arg1, readableMap)));
            }
            case 60: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return readableMap.getMap(MontageUtils.requireKey(arg1, readableMap));
            }
            case 61: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return readableMap.getString(MontageUtils.requireKey(arg1, readableMap));
            }
            case 62: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return Boolean.valueOf(readableMap.isNull(MontageUtils.requireKey(arg1, readableMap)));
            }
            case 63: {
                ReadableMap readableMap = (ReadableMap) arg0;
                return readableMap.getType(MontageUtils.requireKey(arg1, readableMap));
            }
            case 64: {
                Preconditions2.checkNotNullArg(arg1);
                ProtoCodec protoCodec = ProtoCodecHolder.codec;
                ProtoFormat protoFormat = ProtoFormat.DEFAULT;
                // The same Bundle is given to the envelope and then returned, so the caller
                // receives whatever encodeTo writes into it for arg1.
                Bundle bundleCreateEmptyBundle = new Bundle();
                ProtoEnvelope protoEnvelope = new ProtoEnvelope();
                protoEnvelope.bundle = bundleCreateEmptyBundle;
                protoEnvelope.format = protoFormat;
                protoEnvelope.tag = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                protoEnvelope.encodeTo(arg1, protoCodec);
                return bundleCreateEmptyBundle;
            }
            case 65:
            case 66: {
                // Compares the raw arguments. Ids 67 and 68 compare arg0 with arg1's value, 69 and
                // 70 compare both values, and 71 and 72 compare arg0's value with raw arg1.
                return UiFactory.safeEquals(arg0, arg1);
            }
            case 67: {
                EqualityHolder obj46 = (EqualityHolder) arg1;
                Preconditions2.checkNotNullArg(obj46);
                return UiFactory.safeEquals(arg0, obj46.value);
            }
            case 68: {
                EqualityHolder obj48 = (EqualityHolder) arg1;
                Preconditions2.checkNotNullArg(obj48);
                return UiFactory.safeEquals(arg0, obj48.value);
            }
            case 69: {
                EqualityHolder obj49 = (EqualityHolder) arg0;
                EqualityHolder obj50 = (EqualityHolder) arg1;
                Preconditions2.checkNotNull(obj49);
                Preconditions2.checkNotNullArg(obj50);
                return UiFactory.safeEquals(obj49.value, obj50.value);
            }
            case 70: {
                EqualityHolder obj51 = (EqualityHolder) arg0;
                EqualityHolder obj52 = (EqualityHolder) arg1;
                Preconditions2.checkNotNull(obj51);
                Preconditions2.checkNotNullArg(obj52);
                return UiFactory.safeEquals(obj51.value, obj52.value);
            }
            case 71: {
                EqualityHolder obj53 = (EqualityHolder) arg0;
                Object obj54 = arg1;
                Preconditions2.checkNotNull(obj53);
                return UiFactory.safeEquals(obj53.value, obj54);
            }
            case 72: {
                EqualityHolder obj55 = (EqualityHolder) arg0;
                Object obj56 = arg1;
                Preconditions2.checkNotNull(obj55);
                return UiFactory.safeEquals(obj55.value, obj56);
            }
            case 73:
            case 74:
            case 75:
            case 76: {
                // Ids 73 to 76 ignore both arguments and return CollectionFactory.createDefault's
                // result on each call.
                return CollectionFactory.createDefault();
            }
            default: {
                // Any id with no branch returns null instead of throwing, so an unknown id fails
                // silently.
                return null;
            }
        }
    }
}
