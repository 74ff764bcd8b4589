package app.messaging;

/**
 * A mutable int that lambdas share with the code that made them (a count, a running index, a
 * resting translation): they read and bump its element in place.
 */
public class Counter {
    public int element;

    public Counter() {
    }

    public Counter(int element) {
        this.element = element;
    }
}
