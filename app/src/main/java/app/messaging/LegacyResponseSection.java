package app.messaging;

import kotlin.ReplaceWith;

/**
 * Deprecated for Kotlin callers; new code should use the replacement type named in the annotation.
 */
@kotlin.Deprecated(message = "Use UnifiedResponseModel.UnifiedResponseSectionContent instead. This interface is no longer sealed and will be removed.", replaceWith = @ReplaceWith(expression = "UnifiedResponseModel.UnifiedResponseSectionContent", imports = {"libraries.foa.products.unifiedresponse.core.models.UnifiedResponseModel"}))
public interface LegacyResponseSection extends SurveyValue {
    String getContentType();

    boolean hasRenderableContent();

    boolean isExpandable();

    boolean isDismissible();

    boolean isPinned();

    boolean isCollapsible();
}
