package app.messaging;

/** The screen host a thread's request parameters carry alongside the session and thread key. */
public interface ScreenHost {
}
