package app.messaging;

/** The booking service that the service locator hands out. */
public interface BookingService {
}
