package app.messaging;

/** Whether a thread is open (server readable) or end-to-end encrypted. */
public enum ThreadEncryptionMode2 {
    OPEN,
    E2EE
}
