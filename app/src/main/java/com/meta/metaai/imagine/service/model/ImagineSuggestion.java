package com.meta.metaai.imagine.service.model;

/**
 * A suggestion that the imagine service offers for a prompt or an image: its id and the metadata of
 * the prompt behind it (null when the service gave none).
 */
public class ImagineSuggestion {
    public String id;
    public SuggestionsPromptMetadata promptMetadata;
}
