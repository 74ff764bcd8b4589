package app.messaging;

/**
 * A text reference that a ComposerDraft keeps in its primaryRef, secondaryRef and footerRef; the
 * draft only stores, compares and hashes it.
 */
public interface TextRef3 {
}
