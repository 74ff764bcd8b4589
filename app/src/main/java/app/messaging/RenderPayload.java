package app.messaging;

/** A payload handed to a render (EmptyMarker7, NoneMarker, the text sources of TextSource5 …). */
public interface RenderPayload {
}
