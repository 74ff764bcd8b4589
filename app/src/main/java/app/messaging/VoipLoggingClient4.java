/*
 * The client that service 82373 hands to ViewModelHolder5: it holds the session's value, which the
 * holder keeps as its cached LiveData.
 */
package app.messaging;

public class VoipLoggingClient4 {
    public final SessionValue sessionValue = new SessionValue();
}
