package app.messaging;

import java.util.List;

/**
 * Pairs a raw List with a double array; both start null.
 */
public final class ListDoubleArrayHolder {
    public List items;
    public double[] doubles;
}
