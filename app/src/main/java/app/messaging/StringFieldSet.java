package app.messaging;

/**
 * A node of seven string fields, three of which can be read and dropped (clearFieldD/E/F).
 */
public interface StringFieldSet extends GraphQlNodeMarker {
    String getFieldA();

    String getFieldB();

    String getFieldC();

    String getFieldD();

    String getFieldE();

    String getFieldF();

    String getFieldG();

    void clearFieldD();

    void clearFieldE();

    void clearFieldF();
}
