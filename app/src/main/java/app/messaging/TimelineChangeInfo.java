package app.messaging;

/** Extra information handed to TimelineListener with a changed Timeline. */
public interface TimelineChangeInfo {
}
