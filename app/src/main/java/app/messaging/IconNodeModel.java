package app.messaging;

/**
 * A node that carries an icon image (IconNode).
 */
public interface IconNodeModel {
    GraphQlTreeType getIconImage();
}
