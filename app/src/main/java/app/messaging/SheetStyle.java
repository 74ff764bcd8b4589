/*
 * The common type of DefaultStyle and WhiteSparkleWithBackgroundStyle.
 */
package app.messaging;

public interface SheetStyle {
}
