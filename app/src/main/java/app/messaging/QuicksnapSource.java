/*
 * Where the quick snap camera was opened from; its name is passed on as the entry point of the
 * camera screen. A value this client does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum QuicksnapSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT,
    DEFAULT_VALUE,
    DEFAULT_SOURCE,
    ALTERNATE_SOURCE,
    FALLBACK,
    SOURCE_NONE,
    CAMERA,
    ARCHIVE,
    OMNIPICKER,
    INBOX_TOOLBAR,
    INSTANTS_SINGLE_STACK
}
