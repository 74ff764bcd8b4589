package app.messaging;

/** Performance logger kept beside a thread key by ThreadKeyHelperGate. */
public interface PerfLogger3 {
}
