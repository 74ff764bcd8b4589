package app.messaging;

/**
 * A record holding an optional badge: a count record, or null when the field is absent.
 */
public interface HasCountHolder {
    HasCount getBadge();
}
