package app.messaging;

/**
 * Where an AttributionInfo's value came from. AttributionInfo stores it and prints it in toString;
 * no caller reads a member of it.
 */
public interface AttributionSource {
}
