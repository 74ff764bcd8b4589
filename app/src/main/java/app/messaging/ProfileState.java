/*
 * Groups a SessionActionHandler2, four CallbackFunction1 slots for profile, cover, banner and
 * thumbnail photos, a CoroutineContext and a CoroutineScope.
 */
package app.messaging;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ProfileState {
  public SessionActionHandler2 profileStore;
  public CallbackFunction1 profilePhoto;
  public CallbackFunction1 coverPhoto;
  public CallbackFunction1 bannerPhoto;
  public CallbackFunction1 thumbnailPhoto;
  public CoroutineContext profileTracker;
  public CoroutineScope profileLogger;
}
