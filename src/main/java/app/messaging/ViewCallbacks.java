/*
 * Dispatches visibility callbacks to one of several hosts held untyped in localA, chosen by flag.
 * Each flag fixes the cast: 0 drives a theme creation fragment's slider and preview, 1 pauses or
 * resumes a montage viewer, 2 forwards offsets to an OffsetHolder's listener, 3 and 4 clear focus
 * on picker or list editor input, and 5 moves a DialView. On hide, 6 and any other value release
 * the view through DrawableFactory; on show, 6 binds it. onUpdate acts only for 0, 2 and 5, and
 * onShow does nothing for 3 and 4.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.quicksnap.creation.audience.ui.fragment.MsgrQuicksnapAudiencePickerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.orca.sheul.R;

import dalvik.annotation.optimization.NeverInline;

public final class ViewCallbacks
implements VisibilityListener {

    /**
     * Must match the runtime type of localA; a mismatched value throws ClassCastException in the
     * first callback that casts.
     */
    public final int flag;
    public final Object localA;

    @NeverInline
    public ViewCallbacks(Object target, int flag) {
        this.flag = flag;
        this.localA = target;
    }

    @Override
    public void onHide() {
        switch(this.flag) {
            // Hiding clears the dirty flag and resets the slider to zero before refreshing the
            // preview, undoing what onShow set.
            case 0: {
                ((GeneratedThemeCreationFragment)this.localA).isDirty = false;
                ((GeneratedThemeCreationFragment)this.localA).sliderState.value = 0;
                GeneratedThemeCreationFragment.refreshPreview(((GeneratedThemeCreationFragment)this.localA));
                break;
            }
            case 1: {
                ((MontageViewerFragment)this.localA).isMediaVisible = false;
                View mView = ((MontageViewerFragment)this.localA).getView();
                // A fragment with no view is treated as an illegal state and throws.
                if(mView == null) {
                    throw CollectionFactory.newIllegalStateException();
                }

                View background = mView.findViewById(R.id.id_0x7f0b1239);
                // Only acts when the overlay is active and the background view exists with a
                // measured height no taller than the dimension resource; otherwise hiding just
                // marks media as not visible.
                if(((MontageViewerFragment)this.localA).isOverlayActive() && background != null && background.getMeasuredHeight() <= MiscUtils.getFragmentResources(((MontageViewerFragment)this.localA)).getDimensionPixelSize(2132410407)) {
                    // Playable content resumes playback and leaves the case; otherwise the chrome
                    // is shown instead.
                    if(MontageViewerFragment.isPlayable(((MontageViewerFragment)this.localA))) {
                        StoryViewerState viewerState = MontageViewerFragment.getViewerState(((MontageViewerFragment)this.localA));
                        if(viewerState != null) {
                            viewerState.setPlaying(true, false);
                        }

                        MontageViewerFragment.resumePlayback(((MontageViewerFragment)this.localA));
                        break;
                    }

                    MontageViewerFragment.showChrome(((MontageViewerFragment)this.localA));
                }

                break;
            }
            case 2: {
                // Hiding resets the offset to zero; show and update pass their value through.
                if(((OffsetHolder)this.localA).listener != null) {
                    ((OffsetHolder)this.localA).listener.setOffset(0, false);
                }

                break;
            }
            case 3: {
                View inputView = ((MsgrQuicksnapAudiencePickerFragment)this.localA).inputView;
                // The audience picker must already have its input view and throws if it does not,
                // while the list editor case below just skips.
                if(inputView == null) {
                    DrawableFactory.reportUninitialized();
                    throw ErrorThrower.createAndThrow();
                }

                inputView.clearFocus();
                break;
            }
            case 4: {
                View inputView = ((MsgrQuicksnapListEditorFragment)this.localA).inputView;
                if(inputView != null) {
                    inputView.clearFocus();
                }

                break;
            }
            case 5: {
                DialView dial = (DialView)this.localA;
                // Pending offset, snapping and index are reset, and layout requested, only if the
                // dial is not already at index zero.
                if(dial.dialIndex != 0) {
                    dial.pendingOffset = 0;
                    dial.snapEnabled = false;
                    dial.dialIndex = 0;
                    dial.requestLayout();
                }

                break;
            }
            default: {
                // Covers flag 6 and any flag not listed above.
                DrawableFactory.releaseView(this.localA);
                break;
            }
        }
    }

    @Override
    public void onUpdate(int value) {
        Object t;
        switch(this.flag) {
            case 0: {
                ((GeneratedThemeCreationFragment)this.localA).sliderState.value = value;
                break;
            }
            case 2: {
                t = this.localA;
                if(((OffsetHolder)t).listener != null) {
                    ((OffsetHolder)t).listener.setOffset(value, false);
                }

                break;
            }
            case 5: {
                t = this.localA;
                // Layout is requested only when the index actually changes; update leaves
                // snapEnabled alone, while onShow copies isSnapping into it.
                if(((DialView)t).dialIndex != value) {
                    ((DialView)t).dialIndex = value;
                    ((DialView)t).requestLayout();
                }

                break;
            }
        }
    }

    @Override
    public void onShow(int value) {
        Object t;
        switch(this.flag) {
            case 0: {
                ((GeneratedThemeCreationFragment)this.localA).isDirty = true;
                ((GeneratedThemeCreationFragment)this.localA).sliderState.value = value;
                GeneratedThemeCreationFragment.refreshPreview(((GeneratedThemeCreationFragment)this.localA));
                break;
            }
            case 1: {
                ((MontageViewerFragment)this.localA).isMediaVisible = true;
                // Unlike hide, showing does not check the background height: with the overlay
                // active and playable content, it resumes playback.
                if(((MontageViewerFragment)this.localA).isOverlayActive() && MontageViewerFragment.isPlayable(((MontageViewerFragment)this.localA))) {
                    StoryViewerState viewerState = MontageViewerFragment.getViewerState(((MontageViewerFragment)this.localA));
                    if(viewerState != null) {
                        viewerState.setPlaying(true, true);
                    }

                    MontageViewerFragment.resumePlayback(((MontageViewerFragment)this.localA));
                }

                break;
            }
            case 2: {
                t = this.localA;
                if(((OffsetHolder)t).listener != null) {
                    ((OffsetHolder)t).listener.setOffset(value, false);
                }

                break;
            }
            case 5: {
                t = this.localA;
                if(((DialView)t).dialIndex != value) {
                    ((DialView)t).snapEnabled = ((DialView)t).isSnapping;
                    ((DialView)t).dialIndex = value;
                    ((DialView)t).requestLayout();
                }

                break;
            }
            case 6: {
                // Flag 6 binds on show; on hide it reaches the default releaseView branch.
                DrawableFactory.bindView(this.localA);
                break;
            }
        }
    }
}
