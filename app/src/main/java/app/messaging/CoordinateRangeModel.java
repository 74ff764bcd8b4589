package app.messaging;

/** What callers read from CoordinateRange through this type. */
public interface CoordinateRangeModel {
    double getMaxLatitude();

    double getMaxLongitude();

    double getMinLatitude();

    double getMinLongitude();
}
