/*
 * Turns a DurationOption's ordinal into seconds: ordinals 1, 2 and 3 give 300, 3600 and 14400,
 * while ordinals 0 and 4 both give 0.
 */
package app.messaging;

public abstract class DurationUtil {

    public static final long getDurationSeconds(DurationOption option)
    {

            switch (option.ordinal()) {
                case 0:
                    return 0L;
                case 1:
                    return 60L * 5L;
                case 2:
                    return 3600L;
                case 3:
                    return 3600L * 4L ;
                case 4:
                    return 0L;
                            }
    // Reached only when the ordinal is above 4.
    throw CoroutineUtils.noWhenBranchMatched();
    }

	}
