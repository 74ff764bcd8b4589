package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The view of a model that MediaItemTree and StoryPromptModel share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface StoryPrompt {
    default ImmutableList getFunFactStyles() { return null; }
    default ImmutableList getTextItems() { return null; }
    default UriHolderD getUriHolderB() { return null; }
    default UriHolderD getUriRef() { return null; }
}

