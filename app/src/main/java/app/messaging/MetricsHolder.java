package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The score is a primitive double with no null state. Validity is reported separately by isValid.
 */
public interface MetricsHolder extends GraphQlNodeMarker {
    double getScore();

    ImmutableList getSamples();

    boolean isValid();
}
