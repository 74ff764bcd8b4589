package app.messaging;
import kotlin.coroutines.CoroutineContext.Element;

/**
 * Single public Element field, null until some caller assigns it.
 */
public final class ElementHolder {
    public Element element;
}
