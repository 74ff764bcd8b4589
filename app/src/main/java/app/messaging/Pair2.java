package app.messaging;

/** A pair of values with public first and second fields, as android.util.Pair gives them. */
public final class Pair2<A, B> extends android.util.Pair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> pairOf(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> to(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> pair(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> ofEntry(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static <A, B> Pair2<A, B> resultPair(A first, B second) {
        return new Pair2<>(first, second);
    }

    public static Pair2[] toPairArray(Object first, Object second) {
        return new Pair2[]{new Pair2<>(first, second)};
    }
}
