package app.messaging;

/** This build cannot restore the backup; the message says why. */
public class UnsupportedBuildException extends Exception {
}
