package app.messaging;

/**
 * Bandwidth Predictor, as PairHandler hands it on; none of its users calls a member on it.
 */
public interface BandwidthPredictor {
}
