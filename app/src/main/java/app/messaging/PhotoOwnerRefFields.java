package app.messaging;

/**
 * A photo owner reference: its owner node and its name.
 */
public interface PhotoOwnerRefFields {
    PhotoOwnerNodeFields getOwnerNode();

    String getOwnerName();
}
