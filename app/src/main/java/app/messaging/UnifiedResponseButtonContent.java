package app.messaging;

/**
 * The content a unified response view model shows; the factory hands it a ReferenceSectionContent (a thread's section
 * content), so that type is one of these.
 */
public interface UnifiedResponseButtonContent {
}
