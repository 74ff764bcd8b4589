/*
 * Unchecked exception for a score type whose parsed result is invalid; it carries only a message.
 */
package app.messaging;

public final class ContactScoreParseException extends IllegalArgumentException {
  public static final long serialVersionUID = 1L;
  
  public ContactScoreParseException(String paramString) {
    super(paramString);
  }
}
