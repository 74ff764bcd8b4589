/*
 * Compares montage users by rank with the arguments swapped, so the result is the reverse of
 * Preconditions2.compare on the two ranks.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageUser;

import java.util.Comparator;

public final class MontageUserComparator implements Comparator {
  public static final MontageUserComparator INSTANCE = new MontageUserComparator();
  @Override
  public final int compare(Object obj, Object obj2) {
    return Preconditions2.compare(((MontageUser) obj2).rank,(((MontageUser) obj)).rank);
  }
}
