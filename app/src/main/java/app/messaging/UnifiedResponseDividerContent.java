package app.messaging;

/**
 * The content of the unified response divider (UnifiedResponseDividerViewModel2 holds it).
 */
public final class UnifiedResponseDividerContent {
}
