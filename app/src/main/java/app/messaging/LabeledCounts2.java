package app.messaging;

/**
 * Both constructors leave the counts at 0 and label null; the int argument is ignored.
 */
public final class LabeledCounts2 {
    public int first;
    public int second;
    public int third;
    public String label;

    public LabeledCounts2() {
    }

    public LabeledCounts2(int i) {
    }
}
