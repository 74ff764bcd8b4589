/*
 * Turns a ChartData's per-outcome samples into a list of chart series, one for each outcome that
 * has a color, for a given time window, current time and avatar map. invoke may first pair two
 * outcomes with mirrored copies of each other's samples, then works out the window start and end
 * time. It then builds each outcome's points from its samples with status SECOND, or a flat
 * two-point line when it has none, trims them to the window and thins them by time bucket. Sample
 * values use a 0..10000 scale that addPoint turns into fractions; mirror and addPoint are the
 * static helpers invoke relies on.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SeriesBuilder extends LambdaBase implements Function0 {
    public final TimeWindow $window;
    public final String $unknownOutcomeLabel;
    /**
     * The current time in the timestamps' unit; it is the end time except in the ALL window once
     * SECOND-status samples exist.
     */
    public final long $now;
    public final Map $avatars;
    /**
     * The chart data source; its samples, colors, labels, default values and outcome count are
     * read at each invoke, not at construction.
     */
    public final ChartData this$0;

    @Override
    public Object invoke() {
        // All inputs are copied into locals; samples may be replaced below by the mirrored map,
        // while the data object itself stays unchanged.
        ChartData data = this.this$0;
        Map samples = data.samples;
        Map colors = data.colors;
        Map labels = data.labels;
        Map defaultValues = data.defaultValues;
        int outcomeCount = data.outcomeCount;
        TimeWindow window = this.$window;
        long now = this.$now;
        String unknownLabel = this.$unknownOutcomeLabel;
        Map avatars = this.$avatars;
        // Is 1 when checkBoth holds for samples and colors, otherwise 0. It picks the second key
        // in the mirror step, shortens the bucket-thinning loop by one and becomes each series'
        // enabled flag.
        int secondIndex = RuntimeHelpers.checkBoth(samples, colors) ? 1 : 0;
        Preconditions2.checkParameter(labels, 2);
        Preconditions2.checkArgument(defaultValues);
        CommonHelpers.requireAll(window, unknownLabel, avatars);
        // With exactly two outcomes, each one's samples are joined by the mirrored samples of the other
        if (outcomeCount == 2 && samples.size() == 2) {
            List keys = ListUtils.toList(samples.keySet());
            if (keys.size() == 2) {
                Object firstKey = keys.get(0);
                // When secondIndex is 0, firstKey and secondKey are the same key, so that
                // outcome's samples are combined with their own mirror.
                Object secondKey = keys.get(secondIndex);
                List firstSamples = (List) MapHelpers.getValue(firstKey, samples);
                List secondSamples = (List) MapHelpers.getValue(secondKey, samples);
                List mirroredSecond = mirror(secondSamples);
                Preconditions2.checkParameter(firstSamples, 0);
                // Example: if A holds 6000 and B holds 4000, A gets its own samples plus B's
                // mirrored at 6000, and B gets A's mirrored at 4000 plus its own; each list is
                // sorted by Sorting with 3.
                KeyValuePair firstEntry = KeyValuePair.of(firstKey, Sorting.sorted(ListUtils.concat(mirroredSecond, firstSamples), 3));
                samples = MapHelpers.mapOf(secondKey, Sorting.sorted(ListUtils.concat(mirror(firstSamples), secondSamples), 3), firstEntry);
            }
        }
        long windowSeconds = window.seconds;
        // The first argument is -1 for any finite window length and 0 for Long.MAX_VALUE. A
        // positive result turns on the trimming step further down.
        long windowStart = TimeMath.windowStart(windowSeconds < Long.MAX_VALUE ? -1 : windowSeconds == Long.MAX_VALUE ? 0 : 1, now, windowSeconds);
        TimeWindow all = TimeWindow.ALL;
        Number latest = null;
        Number earliest;
        long endTime;
        // For the ALL window the end time is the latest SECOND-status timestamp across all
        // outcomes, or now if there is none, and earliest keeps the smallest such timestamp. Other
        // windows always end at now and leave earliest null.
        if (window == all) {
            Iterator values = CollectionFactory.valuesIterator(samples);
            earliest = null;
            while (values.hasNext()) {
                Iterator items = IterationHelpers.iteratorOf(values.next());
                while (items.hasNext()) {
                    OutcomeSample sample = (OutcomeSample) items.next();
                    if (sample.status == LazyMode.SECOND) {
                        long timestamp = sample.timestamp;
                        if (earliest == null || timestamp < earliest.longValue()) {
                            earliest = timestamp;
                        }
                        if (latest != null && timestamp <= latest.longValue()) {
                            continue;
                        }
                        latest = timestamp;
                    }
                }
            }
            if (latest != null) {
                endTime = latest.longValue();
            } else {
                endTime = now;
            }
        } else {
            endTime = now;
            earliest = null;
        }
        long bucket = TimeWindows.bucketSeconds(window);
        // An even share of the 10000 scale: 5000 for two or fewer outcomes, 3333 for three and
        // 2500 for four. It serves as the fallback when an outcome has no default value and as the
        // flat line's starting value.
        int evenShare = 10000 / (outcomeCount < 2 ? 2 : outcomeCount);
        java.util.Set entries = samples.entrySet();
        AbstractCollection result = CollectionFactory.newArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            List value = (List) entry.getValue();
            Number color = AnimationUtils2.getNumber(key, colors);
            // Outcomes without a color produce no series at all, even if they have samples.
            if (color != null) {
                int colorValue = color.intValue();
                String label = CollectionFactory.getString(key, labels);
                if (label == null) {
                    label = unknownLabel;
                }
                Number defaultValue = AnimationUtils2.getNumber(key, defaultValues);
                int fallbackValue;
                if (defaultValue != null) {
                    fallbackValue = defaultValue.intValue();
                } else {
                    fallbackValue = evenShare;
                }
                AbstractCollection matching = CollectionFactory.newArrayList();
                for (Object item : value) {
                    // Only samples with status SECOND are plotted; the rest are dropped before
                    // sorting with 2.
                    if (((OutcomeSample) item).status == LazyMode.SECOND) {
                        matching.add(item);
                    }
                }
                List sorted = Sorting.sorted(matching, 2);
                ArrayList points = CollectionFactory.newArrayList();
                List pointList = points;
                if (!sorted.isEmpty()) {
                    OutcomeSample firstSample = (OutcomeSample) ListUtils.first(sorted);
                    // A zero previousValue counts as missing, so the line starts at the sample's
                    // own value; that starting point sits one time unit before the first sample.
                    int startValue = firstSample.previousValue;
                    if (startValue == 0) {
                        startValue = firstSample.value;
                    }
                    long startTime = firstSample.timestamp;
                    addPoint(points, startValue, startTime - 1L);
                    // When a window start exists, the step is measured from it rather than from
                    // the first sample's time.
                    if (windowStart > 0L) {
                        startTime = windowStart;
                    }
                    // The step is one hundredth of the plotted span, but never below 1. Example: a
                    // span of 3600 gives 36, so a gap above 72 before a sample adds a hold point
                    // 36 units ahead of it.
                    long step = (endTime - startTime) / 100L;
                    if (step < 1L) {
                        step = 1L;
                    }
                    for (OutcomeSample sample : (List<OutcomeSample>) sorted) {
                        ChartPoint last = (ChartPoint) ListUtils.last(pointList);
                        long timestamp = sample.timestamp;
                        // After a long gap the previous value is held until just before the new sample
                        if (timestamp - last.time > 2L * step) {
                            long holdTime = timestamp - step;
                            int previous = sample.previousValue;
                            // A zero previousValue repeats the last point's value, which is
                            // already a fraction; otherwise previousValue is divided by 10000 to
                            // reach the same scale, since this point skips addPoint.
                            float holdValue = previous == 0 ? last.value : FractionMath.divide(previous, 10000.0F);
                            ChartPoint hold = new ChartPoint();
                            hold.time = holdTime;
                            hold.value = holdValue;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            points.add(hold);
                        }
                        addPoint(points, sample.value, timestamp);
                    }
                } else {
                    // With no plotted samples, the line runs flat from the even share at the start
                    // to the fallback at the end time; an unbounded window uses a span of 86400.
                    long span = window.seconds;
                    if (span == Long.MAX_VALUE) {
                        span = 86400L;
                    }
                    long startTime;
                    if (window == all) {
                        startTime = endTime - span;
                        if (earliest != null) {
                            startTime = Math.max(startTime, earliest.longValue());
                        }
                    } else {
                        startTime = now - span;
                    }
                    addPoint(points, evenShare, startTime);
                    addPoint(points, fallbackValue, endTime);
                }
                // Closes the line at the end time with the fallback value when the last point is
                // earlier: any gap at all in the ALL window, or more than 60 units in other
                // windows.
                if (((ChartPoint) ListUtils.last(pointList)).time < endTime - (window == all ? 0L : 60L)) {
                    addPoint(points, fallbackValue, endTime);
                }
                // Keeps only the points inside the window, starting it with the last value before it
                trim: {
                    if (windowStart > 0L && !points.isEmpty()) {
                        ArrayList inWindow = CollectionFactory.newArrayList();
                        Iterator pointIterator = points.iterator();
                        while (pointIterator.hasNext()) {
                            Object point = pointIterator.next();
                            if (((ChartPoint) point).time >= windowStart) {
                                inWindow.add(point);
                            }
                        }
                        if (!inWindow.isEmpty()) {
                            // Walks back from the end to the last point before the window start.
                            // Example: with points at 50 and 150 and a start of 100, the result
                            // has 150 plus a point at 100 carrying the value from 50.
                            ListIterator reverse = points.listIterator(points.size());
                            Object before;
                            do {
                                if (!reverse.hasPrevious()) {
                                    before = null;
                                    break;
                                }
                                before = reverse.previous();
                            } while (((ChartPoint) before).time >= windowStart);
                            ChartPoint anchor = (ChartPoint) before;
                            if (((ChartPoint) ListUtils.first(inWindow)).time != windowStart) {
                                if (anchor == null) {
                                    if (((ChartPoint) ListUtils.first(inWindow)).time <= windowStart) {
                                        pointList = inWindow;
                                        break trim;
                                    }
                                    // With no point before the window, the new start point copies
                                    // the first in-window point's own value.
                                    anchor = (ChartPoint) ListUtils.first(inWindow);
                                }
                                float anchorValue = anchor.value;
                                ChartPoint start = new ChartPoint();
                                start.time = windowStart;
                                start.value = anchorValue;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                pointList = ViewHelpers4.withPoint(inWindow, start);
                            } else {
                                pointList = inWindow;
                            }
                        } else {
                            // When every point lies before the window start, the series' points
                            // become NoEntries.INSTANCE.
                            pointList = NoEntries.INSTANCE;
                        }
                    }
                }
                // Thins the points out to those at the edges of each time bucket
                if (bucket > 0L && pointList.size() > 2) {
                    ArrayList reduced = CollectionFactory.newArrayList();
                    reduced.add(ListUtils.first(pointList));
                    // The bucket index is time divided by bucket length. Each bucket change keeps
                    // the last point of the old bucket and the first of the new one. Example with
                    // bucket 60 and secondIndex 1: times 0, 10, 20, 70, 80, 90, 130 reduce to 0,
                    // 20, 70, 90, 130.
                    long currentBucket = ((ChartPoint) ListUtils.first(pointList)).time / bucket;
                    Object previous = ListUtils.first(pointList);
                    int size = pointList.size();
                    int index = 1;
                    int end = size - secondIndex;
                    while (index < end) {
                        ChartPoint point = (ChartPoint) pointList.get(index);
                        long pointBucket = point.time / bucket;
                        if (pointBucket != currentBucket) {
                            if (previous != ListUtils.last(reduced)) {
                                reduced.add(previous);
                            }
                            reduced.add(point);
                            currentBucket = pointBucket;
                        }
                        index++;
                        previous = point;
                    }
                    if (previous != ListUtils.last(reduced) && previous != ListUtils.last(pointList)) {
                        reduced.add(previous);
                    }
                    reduced.add(ListUtils.last(pointList));
                    pointList = reduced;
                }
                List seriesAvatars = HatchMessageHelpers.getListOrEmpty(key, avatars);
                ChartSeries chartSeries = new ChartSeries();
                chartSeries.label = label;
                chartSeries.color = colorValue;
                chartSeries.points = pointList;
                // Every series from one call gets the same enabled flag, because it depends only
                // on secondIndex.
                chartSeries.enabled = secondIndex != 0;
                chartSeries.avatars = seriesAvatars;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                result.add(chartSeries);
            }
        }
        return result;
    }

    /**
     * Captures the window, time, fallback label and avatar map; the data's maps are read later,
     * each time invoke runs.
     */
    public SeriesBuilder(TimeWindow window, ChartData data, String str, Map map, long j) {
        super(0);
        this.this$0 = data;
        this.$window = window;
        this.$now = j;
        this.$unknownOutcomeLabel = str;
        this.$avatars = map;
    }

    // Returns the samples of the opposite outcome: values flipped within 0..10000 and ids suffixed with "_mirror"
    public static final List mirror(List list) {
        Preconditions2.checkParameter(list, 0);
        ArrayList mirrored = ListCopier2.newListFor(list);
        for (OutcomeSample sample : (List<OutcomeSample>) list) {
            String mirrorId = Strings2.concatStrings(sample.outcomeId, "_mirror");
            // Both values are flipped and clamped to 0..10000, so 2500 becomes 7500 and an
            // out-of-range 12000 becomes 0.
            int i = 10000 - sample.previousValue;
            if (i < 0) {
                i = 0;
            } else if (i > 10000) {
                i = 10000;
            }
            int i2 = 10000 - sample.value;
            if (i2 < 0) {
                i2 = 0;
            } else if (i2 > 10000) {
                i2 = 10000;
            }
            Integer num = sample.status;
            long j = sample.timestamp;
            int i3 = sample.order;
            String str = sample.title;
            String str2 = sample.subtitle;
            // Status, timestamp, order, title and subtitle carry over unchanged; the status goes
            // through requireNonNull before the copy is built.
            Preconditions2.requireNonNull(num);
            OutcomeSample copy = new OutcomeSample();
            copy.outcomeId = mirrorId;
            copy.status = num;
            copy.timestamp = j;
            copy.previousValue = i;
            copy.value = i2;
            copy.order = i3;
            copy.title = str;
            copy.subtitle = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mirrored.add(copy);
        }
        return mirrored;
    }

    /**
     * Turns a 0..10000 value into a fraction through clampUnit, so 2500 becomes 0.25, and appends
     * it as a point at the given time.
     */
    public static void addPoint(AbstractCollection abstractCollection, float f, long j) {
        float fraction = MathUtils.clampUnit(f / 10000.0f);
        abstractCollection.add(new ChartPoint(j, fraction));
    }
}
