/*
 * A thread's section content that a unified response list shows: SearchResultFactory hands such
 * content to its UnifiedResponseListViewModel.
 */
package app.messaging;

public interface UnifiedListSectionContent extends UnifiedResponseListContent {
}
