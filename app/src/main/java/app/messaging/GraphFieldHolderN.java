package app.messaging;

/**
 * The view of a model that TreeModelUriHolder and UriLeaf3 share.
 */
public interface GraphFieldHolderN {
    String getUri();
}

