package app.messaging;

import kotlinx.coroutines.Job;
import java.util.Map;

public final class JobWithExtras {

    /**
     * timestamp starts at 0L; extras is a raw Map.
     */
    public JobState holder;
    public Map extras;
    public long timestamp;
    public Job job;
}
