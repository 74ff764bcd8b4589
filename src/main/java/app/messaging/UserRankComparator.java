/*
 * Ranks users against a set of search results collected at construction. The constructor groups
 * results by user key string, keeping for each key the highest rank seen and whether any result
 * was preferred. compareUsers puts users whose key appears in that set ahead of those whose key
 * does not, then orders known users by that highest rank, the key's preferred flag, the key
 * string, and finally each user's own preference and rank.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class UserRankComparator implements Comparator {
  // Map of user key strings to FloatHolders
  public final Map scoresByKey = CollectionFactory.newMap();

  public UserRankComparator(Collection searchResults) {
    for (Iterator iterator = searchResults.iterator(); iterator.hasNext(); ){
      User diaXSearchResult = MessagingUtils.nextUser(iterator);
      String userKeyString = MessagingUtils.getUserKeyString(diaXSearchResult);

      // Retrieve the prior record for this key, creating it if missing
      FloatHolder2 score = (FloatHolder2) scoresByKey.get(userKeyString);
      // value is set whenever a holder is created, so every stored holder has a non-null value for
      // compareUsers to read.
      if (score == null) {
        score = new FloatHolder2();
        scoresByKey.put(userKeyString, score);
      }

      // update score with the highest seen
      Number value = score.value;
      if (value == null || value.floatValue() < diaXSearchResult.rank) {
        score.value = diaXSearchResult.rank;
      }

      // Mark the record once any of its users is preferred
      if (diaXSearchResult.isPreferred) {
        score.enabled = true;
      }
    }
  }

  @Override
  public int compare(Object a, Object b) {
    return this.compareUsers((User) a, (User) b);
  }

  public int compareUsers(User user, User user2) {
    String keyString = MessagingUtils.getUserKeyString(user);
    String keyString2 = MessagingUtils.getUserKeyString(user2);
    FloatHolder2 holder = (FloatHolder2) scoresByKey.get(keyString);
    FloatHolder2 holder2 = (FloatHolder2) scoresByKey.get(keyString2);
    if (holder != null) {
      if (holder2 == null) {
        return -1;
      }
      // holder2's value is passed first, so the higher recorded rank sorts first: 0.9 against 0.4
      // gives Float.compare(0.4, 0.9) = -1.
      int compareTo = Float.compare(holder2.value.floatValue(), holder.value.floatValue());
      if (compareTo != 0) {
        return compareTo;
      }
      // With equal ranks, a key whose record is preferred goes first; only when both or neither
      // are preferred does the key string decide.
      int compareTo2 = keyString.compareTo(keyString2);
      if (compareTo2 != 0) {
        boolean z = holder.enabled;
        boolean z2 = holder2.enabled;
        if (!z) {
          if (z2) {
            return 1;
          }
        } else if (z != z2) {
          return -1;
        }
        return compareTo2;
      }
      // Same key: preferred users first, then the higher rank
      boolean z = user.isPreferred;
      boolean z2 = user2.isPreferred;
      if (!z) {
        if (z2) {
          return 1;
        }
      } else if (z != z2) {
        return -1;
      }
      // Same key and same preference: the higher individual rank goes first.
      return Float.compare(user2.rank, user.rank);
    }
    // Neither key is known, so the users compare equal; a known user always sorts before an
    // unknown one.
    if (holder2 == null) {
      return 0;
    }
    return 1;
  }
}
