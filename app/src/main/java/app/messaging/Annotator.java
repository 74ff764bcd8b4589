package app.messaging;

/**
 * Annotation interface.
 */
public interface Annotator {
    /**
     * Every annotation is string-based; clearAnnotations takes no key.
     */
    void annotate(String key, String value);
    void annotateFlag(String name);
    void annotatePair(String label, String value);
    void annotateName(String name);
    void annotateSource(String source);
    void annotateEntryPoint(String entryPoint);
    void clearAnnotations();
}
