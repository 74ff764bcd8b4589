package app.messaging;

import android.content.Context;

import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a swipeable saved-replies tray creation view, its context and colour scheme; the field
 * actionHandler holds a FragmentManager and sessionState holds a ServiceLocator7, so go by the
 * declared types rather than the names.
 */
public final class SavedRepliesCreationState {
  public SwipeableSavedRepliesTrayCreationView creationView;

  public Context context;

  public MigColorScheme colorScheme;

  public FragmentManager actionHandler;

  public ServiceLocator7 sessionState;
}
