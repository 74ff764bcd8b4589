/*
 * A summary with header, body and footer texts, each read by LambdaDispatcher9.
 */
package app.messaging;

public interface SummaryFields {
    String getHeaderText();

    String getBodyText();

    String getFooterText();
}
