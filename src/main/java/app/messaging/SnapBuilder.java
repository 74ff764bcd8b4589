package app.messaging;

import java.util.List;

import X.T7J;

import redex.$StoreFenceHelper;

/**
 * buildSnap turns two longs into Dimension2 values and assigns the builder's next sequential id.
 * It records a TypedTextHolder in items and returns a SnapResult that pairs that id with the
 * builder's source.
 */
public final class SnapBuilder {
    public int nextId;
    public List items;

    public SnapSource source;

    public DisplayMetrics2 displayMetrics;

    public static final SnapResult buildSnap(T7J defaults, SnapBuilder snapBuilder, Integer num, String str, long j, long j2) {
        List list;
        Dimension2 fromValue = Dimension2.fromValue(j);
        Dimension2 fromValue2 = Dimension2.fromValue(j2);
        DisplayMetrics2 displayMetrics2 = snapBuilder.displayMetrics;
        // displayMetrics must be set before the first call.
        Preconditions2.checkNotNull(displayMetrics2);
        MetricsHolder metricsHolder = new MetricsHolder();
        metricsHolder.metrics = displayMetrics2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The id is taken before the increment: with nextId 4, the holder and result get 4 and
        // nextId becomes 5. The read and increment are not atomic, so calls belong on one thread.
        int i = snapBuilder.nextId;
        snapBuilder.nextId = i + 1;
        TypedTextHolder textHolder = new TypedTextHolder();
        textHolder.count = i;
        textHolder.metricsHolder = metricsHolder;
        textHolder.firstDimension = fromValue;
        textHolder.secondDimension = fromValue2;
        textHolder.defaults = defaults;
        textHolder.boxedCount = num;
        textHolder.text = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list = snapBuilder.items;
        list.add(textHolder);
        SnapSource snapSource = snapBuilder.source;
        // The source check runs after the item is added, so a missing source still leaves the
        // holder in items and nextId advanced.
        Preconditions2.checkNotNull(snapSource);
        SnapResult snapResult = new SnapResult();
        snapResult.source = snapSource;
        snapResult.id = i;
        snapResult.textHolder = textHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapResult;
    }
}
