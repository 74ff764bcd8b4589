/*
 * How a text's cap and baseline are spaced: BaselineCap gives both spacings, NoBaselineCap none.
 */
package app.messaging;

public abstract class BaselineCapStyle {
}
