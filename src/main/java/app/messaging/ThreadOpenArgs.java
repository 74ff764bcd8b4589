/*
 * Opens an AI bot bottom sheet. When invoked with a non-null launch mode, it packs the captured
 * thread-open parameters into a new Bundle and attaches it to a fresh
 * AiBotBottomSheetDialogFragment. It then shows the fragment through the captured fragment
 * manager. Each call creates a new fragment, and the captured flag passed to showDialog decides
 * whether several such sheets may stack. Some optional values are added only when present, so
 * their keys may be missing from the arguments.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.aibot.aidialog.dialogs.AiBotBottomSheetDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLoadPreviewParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerInitialTextMetadata;

import androidx.fragment.app.FragmentManager;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadOpenArgs extends LambdaBase implements Function1 {
   public final LaunchDelegate $delegate;
   public final FragmentManager $fragmentManager;
   public final OnThreadOpenLaunchParamsMetadata $onThreadOpenLaunchParamsMetadata;
   public final OnThreadOpenLoadPreviewParamsMetadata $onThreadOpenLoadPreviewParamsMetadata;
   public final Long $minPrimarySortKey;
   public final OnThreadOpenSendMessageParamsMetadata $onThreadOpenSendMessageParamsMetadata;
   public final boolean $shouldNavToTvDirectly;
   public final boolean $allowStackOfMultipleAiBotBottomSheets;
   public final String $contextualThreadId;
   public final String $threadViewSource;
   public final String $preSendId;
   public final ComposerInitialTextMetadata $composerInitialTextMetadata;
   public final ThreadKey $threadKey;

   public ThreadOpenArgs(FragmentManager fragmentManager, ThreadKey threadKey, OnThreadOpenLaunchParamsMetadata launchParams, OnThreadOpenLoadPreviewParamsMetadata loadPreviewParams, OnThreadOpenSendMessageParamsMetadata sendMessageParams, ComposerInitialTextMetadata composerInitialTextMetadata, Long minPrimarySortKey, String threadViewSource, String contextualThreadId, String preSendId, boolean shouldNavToTvDirectly, boolean allowStackOfMultipleAiBotBottomSheets) {
      super(1);
      this.$threadViewSource = threadViewSource;
      this.$shouldNavToTvDirectly = shouldNavToTvDirectly;
      this.$onThreadOpenSendMessageParamsMetadata = sendMessageParams;
      this.$onThreadOpenLoadPreviewParamsMetadata = loadPreviewParams;
      this.$onThreadOpenLaunchParamsMetadata = launchParams;
      this.$minPrimarySortKey = minPrimarySortKey;
      this.$composerInitialTextMetadata = composerInitialTextMetadata;
      this.$delegate = null;
      this.$contextualThreadId = contextualThreadId;
      this.$threadKey = threadKey;
      this.$preSendId = preSendId;
      this.$fragmentManager = fragmentManager;
      this.$allowStackOfMultipleAiBotBottomSheets = allowStackOfMultipleAiBotBottomSheets;
   }

   @Override
   public Object invoke(Object arg) {
      MessageType3 launchMode = (MessageType3)arg;
      Preconditions2.checkArgumentNotNull(launchMode);
      String threadViewSource = this.$threadViewSource;
      boolean shouldNavToTvDirectly = this.$shouldNavToTvDirectly;
      OnThreadOpenSendMessageParamsMetadata sendMessageParams = this.$onThreadOpenSendMessageParamsMetadata;
      OnThreadOpenLoadPreviewParamsMetadata loadPreviewParams = this.$onThreadOpenLoadPreviewParamsMetadata;
      OnThreadOpenLaunchParamsMetadata launchParams = this.$onThreadOpenLaunchParamsMetadata;
      Long minPrimarySortKey = this.$minPrimarySortKey;
      ComposerInitialTextMetadata composerInitialTextMetadata = this.$composerInitialTextMetadata;
      String contextualThreadId = this.$contextualThreadId;
      ThreadKey threadKey = this.$threadKey;
      String preSendId = this.$preSendId;
      // The matched ranges always come from EmptyList.INSTANCE and are copied into a new list below, so this
      // path never passes caller-supplied ranges.
      EmptyList matchedRanges = EmptyList.INSTANCE;
      AiBotBottomSheetDialogFragment fragment = new AiBotBottomSheetDialogFragment();
      Bundle arguments = CollectionFactory.newBundle();
      arguments.putParcelable("message_to_send_on_thread_open_metadata", sendMessageParams);
      arguments.putParcelable("on_thread_open_load_preview_metadata", loadPreviewParams);
      arguments.putString("extra_contextual_thread_id_params", contextualThreadId);
      arguments.putParcelable("composer_initial_text_metadata", composerInitialTextMetadata);
      // The sort key is written only when non-null, because putLong takes a primitive and unboxing
      // null would throw.
      if (minPrimarySortKey != null) {
         arguments.putLong("min_primary_sort_key", minPrimarySortKey.longValue());
      }

      // The raw source string is resolved together with ThreadViewMode.OTHER into a serializable
      // value before it is stored.
      arguments.putSerializable("thread_view_source", TabBarSourceResolver.resolve(ThreadViewMode.OTHER, threadViewSource));
      arguments.putBoolean("should_nav_to_tv_directly", shouldNavToTvDirectly);
      arguments.putSerializable("ai_bot_bottom_sheet_launch_mode", launchMode);
      // This key is written explicitly with a null value, so the key exists in the bundle but
      // holds nothing.
      arguments.putString(StringTable12.lookupString(97), (String)null);
      arguments.putParcelableArrayList("anchored_message_matched_ranges", CollectionFactory.newArrayListFrom(matchedRanges));
      if (threadKey != null) {
         BundleKeys.putParcelable(arguments, threadKey, "thread_key");
      }

      // Launch params always go through BundleKeys.put, even when null. The thread key and
      // pre-send id, by contrast, are skipped when null.
      BundleKeys.putParcelable(arguments, launchParams, "on_thread_open_launch_params_metadata");
      if (preSendId != null) {
         arguments.putString("pre_send_id", preSendId);
      }

      // The arguments are attached before showDialog, so they are in place when the fragment is
      // shown.
      fragment.setArguments(arguments);
      fragment.showDialog(this.$fragmentManager, StringTable12.lookupString(350), this.$allowStackOfMultipleAiBotBottomSheets);
      return Unit.INSTANCE;
   }
}
