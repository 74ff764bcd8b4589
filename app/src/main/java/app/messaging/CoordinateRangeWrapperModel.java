package app.messaging;

/** What callers read from CoordinateRangeWrapper through this type. */
public interface CoordinateRangeWrapperModel {
    CoordinateRangeModel getRange();
}
