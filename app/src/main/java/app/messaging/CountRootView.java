package app.messaging;

/**
 * The view of a model that ImageWrapperNode and CountRootNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CountRootView {
    default CountView2 getCounts() { return null; }
    default CountView2 getImage() { return null; }
}

