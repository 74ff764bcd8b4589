package com.meta.hatch.model;

/**
 * The companion of a letter body preview's serial surrogate (LetterPreview): one instance, held in
 * its Companion field, holding nothing of its own.
 */
public final class LetterBodyPreviewSerializer$Surrogate$Companion {
    public LetterBodyPreviewSerializer$Surrogate$Companion(int i) {
    }
}
