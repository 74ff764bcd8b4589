package app.messaging;

/**
 * Visits an image as a request to load or as an image already decoded.
 */
public interface ImageVisitor {
    void visitRequest(ImageRequestBase request);

    void visitImage(NativeImageBase val);
}
