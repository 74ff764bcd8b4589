package app.messaging;

/** A value or its sentinel (NoneMarker2 for none, ObjectHolder5 for a held object …). */
public interface ValueMarker {
}
