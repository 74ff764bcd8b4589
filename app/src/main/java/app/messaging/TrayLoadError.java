package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/** A tray load whose response lacked what the tray needs; message says what. */
public final class TrayLoadError extends DataClassSuper {
    public String message;
}
