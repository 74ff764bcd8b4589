package app.messaging;

/** Base of the small mutable holders (ObjectHolder, ThrowableHolder, LayoutManagerHolder …). */
public abstract class HolderBase {
}
