package app.messaging;

/**
 * Exposes width bounds, compact and expanded state, padding and spacing as getters.
 */
public interface ThemeMetrics2 {
   int getMaxWidth();

   int getMinWidth();

   boolean isCompact();

   boolean isExpanded();

   int getPadding();

   int getSpacing();
}
