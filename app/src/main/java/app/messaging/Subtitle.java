/*
 * Wraps a subtitle node and returns its message from one string field.
 */
package app.messaging;

public final class Subtitle extends BaseModel2 implements MessageSource {

    @Override
    public final String getMessage() {
        return modelRuntime.getStringField(339103435);
    }

    public Subtitle(ElementNode element) {
        super(element);
    }
}
