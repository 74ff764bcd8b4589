/*
 * Immutable result text: headline, subject, caption and footer strings plus sender and recipient.
 */
package app.messaging;

public final class ResultParams {
   public final String headline;
   public final String subject;
   public final String caption;
   public final String footer;
   public final SenderInfo sender;
   public final RecipientInfo recipient;

   /**
    * Recipient comes first and caption last, unlike the field order; all six are stored without
    * checks.
    */
   public ResultParams(RecipientInfo recipient, SenderInfo sender, String subject, String headline, String footer, String caption) {
      this.headline = headline;
      this.subject = subject;
      this.caption = caption;
      this.footer = footer;
      this.sender = sender;
      this.recipient = recipient;
   }
}
