package com.meta.metaai.imagine.service.model;

/**
 * A suggestion that the imagine service offers for a prompt or an image.
 */
public class ImagineSuggestion {
}
