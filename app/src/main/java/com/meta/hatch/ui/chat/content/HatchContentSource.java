/*
 * The common type of ContentSourceVariant, MarkdownContentSource and ProductContentSource.
 */
package com.meta.hatch.ui.chat.content;

public interface HatchContentSource {
}
