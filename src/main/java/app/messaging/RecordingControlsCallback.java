/*
 * Turns recording-control events into actions on a recording dialog fragment, its audio recorder,
 * its composer callback and its recording host. Each handler reads the fragment's fields fresh and
 * skips recorder work when the recorder is null. Send and cancel both need a composer callback and
 * throw without one. They then set the composer's recording flag true or false and dismiss the
 * sheet. The preview-ready handler stops the recorder and gives the recorder's preview to the
 * fragment's preview controller. It also wires the host's audio listener to that preview.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.recordingcontrols.RecordingControlsDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.fragments.BaseRecordingControlsDialogFragment;

public final class RecordingControlsCallback implements RecordingControlsListener2
{
    public final RecordingControlsDialogFragment fragment;
    
    @Override
    public void onPreviewShown() {
        final BaseRecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        // The host is read from the base fragment type. Without a host, the session manager is
        // left unchanged.
        final RecordingHost host = fragment.recordingHost;
        if (host != null) {
            ((AudioSessionManager)ServiceLocator7.get(host.sessionManagerProvider)).setEnabled(true);
        }
    }
    
    @Override
    public void onSendClicked() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final ComposerCallback composerCallback = fragment.composerCallback;
        if (composerCallback == null) {
            // This reports and throws before touching the composer, recorder or sheet.
            Preconditions2.reportUninitializedProperty("composerCallback");
            throw ExceptionFactory.createAndThrow();
        }
        // Send sets the flag true and onCancelClicked sets it false. Here the recorder is then
        // marked finished before the sheet closes.
        composerCallback.composer.setRecording(true);
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            AudioRecorder.setFinished(recorder, true);
        }
        fragment.dismissSheet();
    }
    
    @Override
    public void onCancelRecording() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            // This only cancels. Unlike onStopClicked, it does not release the recorder
            // afterwards.
            recorder.cancel();
        }
    }
    
    @Override
    public void onRecordingResumed() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            // The state is assigned first, then refresh is called on the same recorder.
            recorder.state = LazyMode.THIRTEENTH;
            AudioRecorder.refresh(recorder);
        }
    }
    
    @Override
    public void onPreviewReady() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            // The recorder is stopped before its preview is read below.
            recorder.stop();
        }
        // Fetched even when there is no recorder, though it is only used once a preview exists.
        final PreviewController previewController = fragment.getPreviewController();
        final AudioRecorder recorder2 = fragment.recorder;
        if (recorder2 != null) {
            final AudioComposerPreviewer previewer = recorder2.audioComposerPreviewer;
            // A recorder without a previewer throws instead of skipping the preview step.
            if (previewer == null) {
                Preconditions2.reportUninitializedProperty("audioComposerPreviewer");
                throw ExceptionFactory.createAndThrow();
            }
            final AudioPreview preview = previewer.preview;
            // With no preview, the controller keeps whatever preview it already had.
            if (preview != null) {
                previewController.preview = preview;
                final RecordingHost host = ((BaseRecordingControlsDialogFragment)fragment).recordingHost;
                if (host != null) {
                    final AudioEventListener audioListener = host.audioListener;
                    if (audioListener != null) {
                        // Wraps the host's listener for the preview. With no host or no listener,
                        // the preview's listener is not replaced.
                        preview.listener = new PreviewListenerAdapter(audioListener);
                    }
                }
            }
        }
    }
    
    @Override
    public void onDiscardClicked() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            // Resets the recorder view first, then clears the finished mark that send sets, then
            // discards the recording.
            AudioRecorder.getRecorderView(recorder).reset();
            AudioRecorder.setFinished(recorder, false);
            recorder.discard();
        }
    }
    
    @Override
    public void onStopClicked() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            recorder.cancel();
        }
        // The field is read again after cancel, so release runs only if it is still non-null.
        final AudioRecorder recorder2 = fragment.recorder;
        if (recorder2 != null) {
            recorder2.release();
        }
    }
    
    @Override
    public void onCancelClicked() {
        final RecordingControlsDialogFragment fragment = this.fragment;
        final MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        final ComposerCallback composerCallback = fragment.composerCallback;
        if (composerCallback == null) {
            Preconditions2.reportUninitializedProperty("composerCallback");
            throw ExceptionFactory.createAndThrow();
        }
        composerCallback.composer.setRecording(false);
        final AudioRecorder recorder = fragment.recorder;
        if (recorder != null) {
            final AudioSessionManager sessionManager = fragment.audioSessionManager;
            // The recorder completes with the session that the fragment's session manager resolves
            // from fbUserSession, or with null when there is no manager.
            recorder.complete((sessionManager != null) ? sessionManager.resolve(fragment.fbUserSession) : null);
        }
        fragment.dismissSheet();
    }
    
    public RecordingControlsCallback(final RecordingControlsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
