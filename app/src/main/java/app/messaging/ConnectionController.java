package app.messaging;

/**
 * Opens connections from a ConnectionConfig, requests handles from a ConnectionRequest, reports
 * the connected state, and pauses or resumes.
 */
public interface ConnectionController {
    ConnectionOutcome openConnection(ConnectionConfig connectionConfig);

    ConnectionHandle requestConnection(ConnectionRequest connectionRequest);

    boolean isConnected();

    void pause();

    void resume();
}
