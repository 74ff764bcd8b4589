/*
 * Lists eleven activity class simple names as plain strings, so renaming one of those activities
 * leaves this list silently out of step. Arrays.asList gives a fixed-size list: set works, but add
 * and remove throw UnsupportedOperationException.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class BlockedActivityNames {

  public static final List<String> blockedActivityNames =
          Arrays.asList(
                  "DailyTimeLimitBlockingScreenActivity",
                  "MessengerMePreferenceActivity",
                  "SecureIntentHandlerActivity",
                  "SecureSameTaskIntentHandlerActivity",
                  "MessengerInternalPreferenceActivity",
                  "MobileConfigPreferenceActivity",
                  "BlockPeopleActivityV2",
                  "BlockPeoplePickerActivityV2",
                  "PaymentsPreferenceActivity",
                  "ScheduledBreaksBlockingScreenActivity",
                  "MontageComposerActivity"
          );
}
