package app.messaging;

/** An event of the storage-recovery connection flow (PauseRequested, ResetRequested, DisconnectRequested …). */
public interface TextBase2 {
}
