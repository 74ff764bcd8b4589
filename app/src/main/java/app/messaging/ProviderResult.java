package app.messaging;

/**
 * What a renderer's provider gives: the sources the renderer loads from.
 */
public class ProviderResult {
}
