package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list of counts with a current value and a maximum (CountListModel3); hasCountValue tells an
 * absent value from a real zero.
 */
public interface CountListFields extends GraphQlNodeMarker {
    ImmutableList getCounts();

    int getCountValue();

    int getCountMax();

    boolean hasCountValue();
}
