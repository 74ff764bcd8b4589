package app.messaging;

/**
 * The view of a model that LatitudeNode and RatioWrapper share.
 */
public interface HasRatio {
    double getScore();
}

