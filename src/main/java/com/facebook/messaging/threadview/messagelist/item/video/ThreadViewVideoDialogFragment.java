/*
 * Dialog fragment that plays one message's video in a ThreadViewVideoAttachmentView, which it
 * builds in onCreateView. The message and video state come from the saved instance state when
 * there is one, otherwise from the arguments, under "messageKey" and "videoStateKey". onResume
 * attaches a global-layout listener and posts a runnable to the player. onPause detaches the
 * listener and records the video state. A back press pauses playback, and then releaseResources
 * clears the parent view's active dialog, removes the listener and dismisses the fragment while it
 * is still added.
 */
package com.facebook.messaging.threadview.messagelist.item.video;

import app.messaging.BackPressHandler2;
import app.messaging.BackPressCallback;
import app.messaging.DialogKeyListener;
import app.messaging.FragmentBackPressCallback;
import app.messaging.GlobalLayoutListener;
import app.messaging.Preconditions2;
import app.messaging.ParentView;
import app.messaging.PlayerStopReason;
import app.messaging.PostLayoutRunnable;
import app.messaging.AppContext2;
import app.messaging.ThreadViewVideoAttachmentView;
import app.messaging.TraceLogger2;
import app.messaging.VideoPresenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.threadview.attachment.video.VideoMessageContainer$VideoState;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewVideoDialogFragment extends BackPressHandler2 {

  /**
   * Handed to the player as its callbackListener in onCreateView.
   */
  public final BackPressCallback backPressHandler = new FragmentBackPressCallback(this);

  public ThreadViewVideoAttachmentView player;

  public VideoPresenter presenter;

  public Message message;

  public VideoMessageContainer$VideoState videoState;

  @NeverInline
  public ThreadViewVideoDialogFragment() {}

  /**
   * Added in onResume and removed in onPause and releaseResources; removal needs this same
   * instance, so it is kept in a final field.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutListener(this, 1);

  /**
   * Each key is read only when present, so a missing key leaves the field as it was, null on a
   * first create.
   */
  private final void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState.containsKey("messageKey")) {
      this.message = savedInstanceState.getParcelable("messageKey");
    }

    if (savedInstanceState.containsKey("videoStateKey")) {
      this.videoState = savedInstanceState.getParcelable("videoStateKey");
    }
  }

  /**
   * Static and guarded at each step, so it also works before any view or presenter exists. Each
   * object that is missing is skipped, and dismiss runs only while the fragment is still added.
   */
  public static final void releaseResources(ThreadViewVideoDialogFragment fragment) {
    VideoPresenter videoPresenter = fragment.presenter;
    if (videoPresenter != null) {
      ParentView parentView = videoPresenter.parentView;
      // Reading the static field initializes ParentView first
      ImmutableSet defaultSet = ParentView.DEFAULT_SET;
      // Clears the reference that the presenter's parent view holds to an active video dialog.
      parentView.activeVideoDialog = null;
    }
    View view = fragment.player;
    if (view != null) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(fragment.layoutListener);
    }
    if (fragment.isAdded()) {
      fragment.dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The style must be set before super.onCreateDialog builds the dialog, or the new dialog would
    // not use it.
    setStyle(2, 2132870255);
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnKeyListener(new DialogKeyListener());
    return dialog;
  }

  @Override
  public boolean onBackPressed() {
    ThreadViewVideoAttachmentView threadViewVideoAttachmentView = player;
    if (threadViewVideoAttachmentView != null) {
      threadViewVideoAttachmentView.pauseVideo(PlayerStopReason.BY_USER);
    }

    releaseResources(this);
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int traceId = TraceLogger2.beginTrace(583944075);
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // Saved state takes priority over the arguments. If both are null, message and videoState stay
    // null and setMessage later receives null.
    if (savedInstanceState != null) {
      restoreState(savedInstanceState);
    } else if (args != null) {
      restoreState(args);
    }
    TraceLogger2.endTrace(-779274338, traceId);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int traceId = TraceLogger2.beginTrace(1448609336);

    FbUserSession fbUserSession = AppContext2.getSession();
    // Reading the static field initializes ThreadViewVideoAttachmentView first
    CallerContext richPlayerCallerContext = ThreadViewVideoAttachmentView.richPlayerCallerContext;
    Context context = getContext();
    Preconditions2.checkNotNull(context);
    // A new player is built each time the view is created and is given the restored message.
    this.player = new ThreadViewVideoAttachmentView(fbUserSession, context);
    this.player.setMessage(this.message);

    Preconditions2.checkNotNull(this.player);
    this.player.attachmentContext = getChildFragmentManager();

    Preconditions2.checkNotNull(this.player);
    this.player.callbackListener = this.backPressHandler;

    Preconditions2.checkNotNull(this.player);
    this.player.fullScreenExitPending = true;

    View playerView = this.player;
    TraceLogger2.endTrace(-942708751, traceId);
    return playerView;
  }

  @Override
  public void onPause() {
    int traceId = TraceLogger2.beginTrace(157246394);
    super.onPause();

    // player stays null until onCreateView has run, so a pause before that records nothing and
    // touches no listener.
    if (this.player != null) {
      this.player.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      Preconditions2.checkNotNull(this.player);
      // Keeps the state seen at pause in videoState.
      this.videoState = this.player.getVideoState();
    }
    TraceLogger2.endTrace(-1440942107, traceId);
  }

  @Override
  public void onResume() {
    int traceId = TraceLogger2.beginTrace(760410660);
    super.onResume();

    if (this.player != null) {
      this.player.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

      Preconditions2.checkNotNull(this.player);
      // post queues the runnable to run later on the view's thread instead of inside onResume.
      this.player.post(new PostLayoutRunnable(this));
    }

    TraceLogger2.endTrace(-275385583, traceId);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Preconditions2.checkNotNullParameter(outState);
    super.onSaveInstanceState(outState);

    outState.putParcelable("messageKey", this.message);
    // Saves the live player's state, or null when there is no player. The videoState field is not
    // used here, so a state restored in onCreate is saved as null if no player was ever created.
    outState.putParcelable("videoStateKey", this.player != null ? this.player.getVideoState() : null);
  }
}
