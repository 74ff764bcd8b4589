package app.messaging;

/**
 * Single public Element field, null until some caller assigns it.
 */
public final class ElementHolder {
    public Element element;
}
