package app.messaging;

/** Owner of a RefCountedHandle. */
public interface HandleOwner {
}
