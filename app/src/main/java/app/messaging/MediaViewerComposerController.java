package app.messaging;

/**
 * Controls the composer shown over the media viewer; the composer fragment is set once it is made.
 */
public final class MediaViewerComposerController {
    public ComposeFragment composeFragment;
}
