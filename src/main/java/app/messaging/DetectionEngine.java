/*
 * Runs the detectors a region offers against one input and returns the first result that reports a
 * match. Detectors are gathered from the region's primary source first and then its secondary
 * source, so primary detectors are tried first.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetectionEngine {
    public static final DetectionEngine INSTANCE = new DetectionEngine(0);

    public DetectionEngine() {
    }

    public final DetectionResult detect(DetectionInput input, ProviderBundle region) {
        // Null sources are dropped. For PH, the primary source yields the payment-id detector and
        // the secondary source the QR detector.
        List strategies = ListFactory.of(new SourceProvider[]{region.getSourceProvider(), region.getSecondarySourceProvider()});
        ArrayList sources = new ArrayList<>();
        for (SourceProvider strategy : (List<SourceProvider>) strategies) {
            ItemsProvider source = strategy.getSource();
            if (source != null) {
                sources.add(source);
            }
        }

        ArrayList detectors = new ArrayList<>();
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            EnumSubList.addAllInto(((ItemsProvider) iterator.next()).getItems(), detectors);
        }

        MultiIterable detectorSequence = new MultiIterable(detectors, 1);
        LazySequence mapped = SequenceUtils.lazyMap(new LambdaDispatcher(input, 65), detectorSequence);
        LambdaDispatcher dispatcher = new LambdaDispatcher(input, 66);
        LazyMapping mapping = new LazyMapping(dispatcher, mapped);
        LazyMappingIterator resultIterator = new LazyMappingIterator(mapping);

        // First result that reports a match, or null.
        Object result;
        // Results are pulled one at a time, and the loop stops at the first matched one. Each
        // pulled element must be a non-null DetectionResult.
        do {
            if (!resultIterator.hasNext()) {
                result = null;
                break;
            }

            result = resultIterator.next();
        } while (!((DetectionResult) result).matched);

        // When nothing matches, this returns null rather than DetectionResult.EMPTY, so callers
        // must handle null.
        return (DetectionResult) result;
    }

    public DetectionEngine(int i) {
    }
}
