/*
 * Orders highlight reactions by timestamp, newest first, as a shared stateless comparator.
 */
package app.messaging;

import com.facebook.messaging.highlightstab.model.HighlightsReactionContent;

import java.util.Comparator;

public final class HighlightsReactionComparator implements Comparator {
  public static final HighlightsReactionComparator INSTANCE = new HighlightsReactionComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    HighlightsReactionContent messageHighlightItemReactor =
        (HighlightsReactionContent) obj;
    HighlightsReactionContent messageHighlightItemReactor2 =
        (HighlightsReactionContent) obj2;

      Preconditions2.checkFirstParameter(messageHighlightItemReactor);
      Preconditions2.checkSecondParameter(messageHighlightItemReactor2);
    // Subtracts the first timestamp from the second, so a later first item gives a negative result
    // and goes first; for example timestamps 500 and 200 give 200 - 500 = -300.
    return (int) (messageHighlightItemReactor2.timestamp - messageHighlightItemReactor.timestamp);
  }
}
