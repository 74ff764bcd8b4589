/*
 * A GraphQL node with a text string and a FieldInfoNode child.
 */
package app.messaging;

public interface TextAndFieldHolder extends GraphQlNodeMarker {
    String getText();

    FieldInfoNode getFieldInfo();
}
