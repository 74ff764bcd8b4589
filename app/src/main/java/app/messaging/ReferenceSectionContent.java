/*
 * The content of a reference section, shown through a UnifiedResponseButtonViewModel.
 */
package app.messaging;

public interface ReferenceSectionContent extends UnifiedResponseButtonContent {
}
