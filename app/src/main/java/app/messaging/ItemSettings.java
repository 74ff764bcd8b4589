/*
 * Setting node for one key: its value type, scope, default value, hint and editable flag.
 */
package app.messaging;

public interface ItemSettings extends GraphQlNodeMarker {
    String getKey();

    PreviewProvider2 getValueType();

    StatusLabel2 getScope();

    String getDefaultValue();

    String getHint();

    boolean isEditable();
}
