package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * Lazy sequence steps in the order the callers write them (the step's function first, then the
 * sequence), built of kotlin.sequences' own filtering and transforming sequences or handed on to
 * kotlin.sequences; toList, toSet, count and firstOrNull run the
 * sequence. flatMapSource and concatFlow build a FlatMapSequence, whose items may be sequences or
 * iterables.
 */
public final class SequenceUtils {
    /** Turns each item that a flattened step yields (a Sequence or an Iterable) into its iterator. */
    private static final Function1<Object, Iterator<?>> ITEMS_OF = item ->
            item instanceof Sequence ? ((Sequence<?>) item).iterator() : ((Iterable<?>) item).iterator();

    private SequenceUtils() {
    }

    public static <T> FilteringSequence<T> filter(Function1<? super T, Boolean> predicate, Sequence<? extends T> sequence) {
        return new FilteringSequence<>(sequence, true, predicate);
    }

    public static <T> FilteringSequence<T> filterSequence(Function1<? super T, Boolean> predicate, Sequence<? extends T> sequence) {
        return filter(predicate, sequence);
    }

    public static <T> FilteringSequence<T> filterNot(Function1<? super T, Boolean> predicate, Sequence<? extends T> sequence) {
        return new FilteringSequence<>(sequence, false, predicate);
    }

    public static <T, R> TransformingSequence<T, R> map(Function1<? super T, ? extends R> transform, Sequence<? extends T> sequence) {
        return new TransformingSequence<>(sequence, transform);
    }

    public static <T, R> TransformingSequence<T, R> mapSequence(Function1<? super T, ? extends R> transform, Sequence<? extends T> sequence) {
        return map(transform, sequence);
    }

    public static <T> Sequence<T> take(Sequence<? extends T> sequence, int n) {
        return SequencesKt.take((Sequence<T>) sequence, n);
    }

    public static <T> Sequence<T> toSequence(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence((Iterable<T>) iterable);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList((Iterable<T>) iterable);
    }

    public static <T> List<T> sequenceToList(Sequence<? extends T> sequence) {
        return toList(sequence);
    }

    public static <T> List<T> collectObservable(Sequence<? extends T> sequence) {
        return toList(sequence);
    }

    public static <T> Set<T> toSet(Sequence<? extends T> sequence) {
        return SequencesKt.toSet((Sequence<T>) sequence);
    }

    public static int count(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }

    public static <T> T firstOrNull(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull((Sequence<T>) sequence);
    }

    /** The items, each given by transform (or as they are when it is null), with separator between. */
    public static <T> String joinToString(CharSequence separator, Function1<? super T, ? extends CharSequence> transform, Sequence<? extends T> sequence) {
        return SequencesKt.joinToString((Sequence<T>) sequence, separator, "", "", -1, "...", transform);
    }

    /** Each item mapped by transform to a sequence or iterable, whose items follow one another. */
    public static FlatMapSequence flatMapSource(Function1 transform, Sequence<?> sequence) {
        return new FlatMapSequence(transform, ITEMS_OF, sequence);
    }

    /** The items of first, then those of second. */
    public static FlatMapSequence concatFlow(Sequence<?> first, Sequence<?> second) {
        return new FlatMapSequence(item -> item, ITEMS_OF, SequencesKt.sequenceOf(first, second));
    }
}
