/*
 * Fetches a service from ServiceLocator5 by a fixed key at construction and keeps it as a final
 * BookingService.
 */
package app.messaging;

public final class BookingServiceHolder  {
    public final BookingService service = (BookingService) ServiceLocator5.getService(148432);
}
