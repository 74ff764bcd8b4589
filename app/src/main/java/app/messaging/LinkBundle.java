/*
 * A bundle of a link's parts as LinkBundleHolderModel.getSize reads it: its id, uri and key
 * models.
 */
package app.messaging;

public interface LinkBundle {
    IdHolder2Provider getIdModel();

    UriHolder2Provider getUriModel();

    TextHolderProvider2 getKeyModel();
}
