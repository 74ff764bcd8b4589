package app.messaging;

/**
 * The view of a model that UriHolderD3, UriModelD, UriRefModel and UriWrapperB2 share: its URI.
 * A model that carries no URI of its own (the ones that hold a UriHolder23 reference instead)
 * reads it as null.
 */
public interface UriHolderD {
    default String getUri() { return null; }

    default UriHolder23 getUriRef() {
        return null;
    }

    default UriHolder23 getUriRefB() {
        return null;
    }
}
