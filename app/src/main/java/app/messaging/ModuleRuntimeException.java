package app.messaging;

/** An ML module could not be loaded or run. */
public class ModuleRuntimeException extends Exception {
}
