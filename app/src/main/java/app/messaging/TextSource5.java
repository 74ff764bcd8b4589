/*
 * RenderPayload that supplies its text as a CharSequence.
 */
package app.messaging;

public interface TextSource5 extends RenderPayload {

  CharSequence getText();
}
