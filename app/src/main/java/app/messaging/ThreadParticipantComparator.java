/*
 * Orders thread participants on two keys and keeps no state, so one instance can be reused across
 * sorts.
 */
package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;

import java.util.Comparator;

public final class ThreadParticipantComparator implements Comparator {
  /**
   * Both constructors build the same stateless comparator.
   */
  public ThreadParticipantComparator() {}

  @Override
  public int compare(Object a, Object b) {
    ThreadParticipant threadParticipant1 = (ThreadParticipant) a;
    ThreadParticipant threadParticipant2 = (ThreadParticipant) b;

    Preconditions2.checkFirstParameter(threadParticipant1);
    Preconditions2.checkSecondParameter(threadParticipant2);

    // Sort by priority first and fall back to the participant info order on a tie.
    int compareContact =
        Preconditions2.compare(
            threadParticipant1.priority,
            threadParticipant2.priority);

    if (compareContact != 0)
      return compareContact;

    return ParticipantInfo.COMPARATOR.compare(
        threadParticipant1.participantInfo, threadParticipant2.participantInfo);
  }

  /**
   * The int argument is not stored, so this builds exactly the same comparator as the no-argument
   * constructor.
   */
  public ThreadParticipantComparator(int i) {}
}
