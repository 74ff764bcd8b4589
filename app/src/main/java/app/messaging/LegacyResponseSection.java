package app.messaging;

import kotlin.ReplaceWith;

/**
 * Deprecated for Kotlin callers; new code should use the replacement type named in the annotation.
 */
@kotlin.Deprecated(message = "Use UnifiedResponseModel.UnifiedResponseSectionContent instead. This interface is no longer sealed and will be removed.", replaceWith = @ReplaceWith(expression = "UnifiedResponseModel.UnifiedResponseSectionContent", imports = {"libraries.foa.products.unifiedresponse.core.models.UnifiedResponseModel"}))
public interface LegacyResponseSection extends SurveyValue, ThreadFlags {
    String getContentType();

    // The same section content as the factories take it (ThreadFlags): its key is the content
    // type; the flags that this form doesn't give are off.
    @Override
    default String getKey() {
        return getContentType();
    }

    @Override
    default boolean isArchived() {
        return false;
    }

    @Override
    default boolean isBlocked() {
        return false;
    }

    @Override
    default boolean isEditable() {
        return false;
    }

    @Override
    default boolean isMuted() {
        return false;
    }

    boolean hasRenderableContent();

    boolean isExpandable();

    boolean isDismissible();

    boolean isPinned();

    boolean isCollapsible();
}
