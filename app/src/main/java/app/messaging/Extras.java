/*
 * The extras handed along with a message row to the formatters, row builders and rule handlers
 * that render it (ContentFormatter, RowBuilder4, NoOpRuleHandler).
 */
package app.messaging;

public class Extras {
}
