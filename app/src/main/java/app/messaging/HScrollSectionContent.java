package app.messaging;

/**
 * The content of a horizontally scrolling section (UnifiedResponseHScrollViewModel holds it).
 */
public final class HScrollSectionContent {
}
