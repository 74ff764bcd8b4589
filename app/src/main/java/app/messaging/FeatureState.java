package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * The feature values that a scoring function reads, each vector (a double[]) under its slot key.
 */
public final class FeatureState {
    public final Map<Integer, double[]> values = new HashMap<>();
}
