/*
 * Builds a VideoCardModel from a playback progress value and a visibility flag, combined with the
 * item, URLs, stores and callbacks captured at construction. Autoplay requires visibility and
 * either no autoplay coordinator or an active card. The tap callback governs three things
 * together: without it there is no tap function, no post list position and no checkpoint store.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class VideoCardModelFunction extends LambdaBase implements SuspendFunction2 {
   public final FbUserSession $fbUserSession;
   public final boolean $isFosMediaPlaceholderEnabled;
   public final String $playableUrl;
   public final Marker302 $item;
   public final String $videoId;
   public final String $videoDescription;
   public final MigColorScheme $colorScheme;
   public final Attachment3 $videoAutoplayCoordinator;
   public final boolean $isCardActive;
   public final MutableStateFlow $feedVisible;
   public final ResettableFlag $muteStore;
   public final Tracker $videoPlaybackCheckpointStore;
   public final String $postListKey;
   public final int $index;
   public final Function4 $onVideoTapped;
   public final boolean $showMuteButton;
   public final EventData2 $captionContext;

   public VideoCardModelFunction(FbUserSession fbUserSession, EventData2 captionContext, Marker302 item, ResettableFlag muteStore, Tracker videoPlaybackCheckpointStore, Attachment3 videoAutoplayCoordinator, MigColorScheme colorScheme, String playableUrl, String videoId, String videoDescription, String postListKey, Function4 onVideoTapped, MutableStateFlow feedVisible, int index, boolean isFosMediaPlaceholderEnabled, boolean isCardActive, boolean showMuteButton) {
      super(2);
      this.$fbUserSession = fbUserSession;
      this.$isFosMediaPlaceholderEnabled = isFosMediaPlaceholderEnabled;
      this.$playableUrl = playableUrl;
      this.$item = item;
      this.$videoId = videoId;
      this.$videoDescription = videoDescription;
      this.$colorScheme = colorScheme;
      this.$videoAutoplayCoordinator = videoAutoplayCoordinator;
      this.$isCardActive = isCardActive;
      this.$feedVisible = feedVisible;
      this.$muteStore = muteStore;
      this.$videoPlaybackCheckpointStore = videoPlaybackCheckpointStore;
      this.$postListKey = postListKey;
      this.$index = index;
      this.$onVideoTapped = onVideoTapped;
      this.$showMuteButton = showMuteButton;
      this.$captionContext = captionContext;
   }

   @Override
   public Object invoke(Object progress, Object visible) {
      // The first argument is unboxed as a float progress and the second as a boolean visibility;
      // the float is later widened to double for the model.
      float progressValue = CoroutineUtils.unboxFloat(progress);
      boolean isVisible = CollectionFactory.unboxBoolean(visible);
      FbUserSession fbUserSession = this.$fbUserSession;
      boolean isFosMediaPlaceholderEnabled = this.$isFosMediaPlaceholderEnabled;
      String playableUrl = this.$playableUrl;
      // The captured item must be a RecordTypeC, since its URLs and media info are read through
      // that cast.
      RecordTypeC record = (RecordTypeC)this.$item;
      String primaryUrl = record.primaryUrl;
      String secondaryUrl = record.secondaryUrl;
      String videoId = this.$videoId;
      double progressDouble = progressValue;
      String videoDescription = this.$videoDescription;
      MigColorScheme colorScheme = this.$colorScheme;
      // For example, a visible card with a coordinator present autoplays only when isCardActive is
      // true, while with no coordinator visibility alone decides, and an invisible card never
      // autoplays.
      boolean shouldAutoplay = isVisible && (this.$videoAutoplayCoordinator == null || this.$isCardActive);
      Attachment3 videoAutoplayCoordinator = this.$videoAutoplayCoordinator;
      MutableStateFlow feedVisible = this.$feedVisible;
      ResettableFlag muteStore = this.$muteStore;
      Tracker checkpointStore = this.$videoPlaybackCheckpointStore;
      Function4 onVideoTapped = this.$onVideoTapped;
      RenderDispatchFunction tapFunction = null;
      // With no tap callback the checkpoint store is withheld from the model.
      if (onVideoTapped == null) {
         checkpointStore = null;
      }

      String postListKey = this.$postListKey;
      Integer mode = LazyMode.THIRTEENTH;
      int index = this.$index;
      // The position records the post list key, LazyMode.THIRTEENTH and the index, and is kept
      // only when a tap callback exists.
      PostListPosition position = new PostListPosition(postListKey, mode, index);
      Function4 tapCallback = this.$onVideoTapped;
      if (tapCallback != null) {
         int tapIndex = this.$index;
         // The tap function wraps the callback together with this card's index.
         tapFunction = new RenderDispatchFunction(tapCallback, tapIndex, 0);
      } else {
         position = null;
      }

      boolean showMuteButton = this.$showMuteButton;
      MediaInfo mediaInfo = ((RecordTypeC)this.$item).mediaInfo;
      EventData2 captionContext = this.$captionContext;
      // The two trailing values before the flags are fixed at 0.0F and false, whatever the input.
      return new VideoCardModel(fbUserSession, captionContext, mediaInfo, position, muteStore, checkpointStore, videoAutoplayCoordinator, colorScheme, playableUrl, primaryUrl, secondaryUrl, videoId, videoDescription, tapFunction, feedVisible, progressDouble, 0.0F, isFosMediaPlaceholderEnabled, shouldAutoplay, showMuteButton, false);
   }
}
