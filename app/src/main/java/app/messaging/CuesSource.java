/*
 * Two long fields paired with a Job reference.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class CuesSource {

  public long first;
  public long second;
  public Job launchResult;
}
