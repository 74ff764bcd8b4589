/*
 * Formats labels for an indexed row of a query builder in short, long, count, time and date forms,
 * and tests whether a row matches a given name.
 */
package app.messaging;

public interface LabelFormatter2 {
    boolean matchesLabel(
            CqlSelectBuilder queryBuilder,
            String name,
            int index);

    String formatShortLabel(CqlSelectBuilder queryBuilder, int index);

    String formatLongLabel(CqlSelectBuilder queryBuilder, int index);

    String formatCountLabel(CqlSelectBuilder queryBuilder, int index);

    String formatTimeLabel(CqlSelectBuilder queryBuilder, int index);

    String formatDateLabel(CqlSelectBuilder queryBuilder, int index);
}
