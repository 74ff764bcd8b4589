/*
 * Orders montage message reactions by their sortIndex, handing the comparison to
 * Preconditions2.compare with the first reaction's index first.
 */
package app.messaging;

import com.facebook.messaging.montage.model.cards.MontageMessageReaction;

import java.util.Comparator;

public final class MontageReactionComparator implements Comparator {
  public static final MontageReactionComparator INSTANCE = new MontageReactionComparator();
  @Override
  public final int compare(Object obj, Object obj2) {
    return Preconditions2.compare(((MontageMessageReaction) obj).sortIndex,
    ((MontageMessageReaction) obj2).sortIndex);
  }
}
