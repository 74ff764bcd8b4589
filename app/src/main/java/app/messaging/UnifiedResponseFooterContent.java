package app.messaging;

/**
 * The content of a unified response's footer, held by UnifiedResponseFooterViewModel.
 */
public final class UnifiedResponseFooterContent {
}
