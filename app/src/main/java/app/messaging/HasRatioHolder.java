package app.messaging;

/**
 * A GraphQL node with two number children: latitude and longitude (CoordinatesNode), or ratio and count value wrappers (RatioHolderWrapper).
 */
public interface HasRatioHolder extends GraphQlNodeMarker {
    default HasCountValue getCountValueWrapper() {
        return null;
    }

    default HasRatio getLatitude() {
        return null;
    }

    default HasCountValue getLongitude() {
        return null;
    }

    default HasRatio getRatioWrapper() {
        return null;
    }
}
