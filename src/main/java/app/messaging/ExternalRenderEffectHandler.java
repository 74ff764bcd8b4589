/*
 * Reports no effect as supported and renders nothing, and apply only null-checks the effect.
 * Removal does the real work: when Preconditions2.isAvailable() is false, it takes the
 * "external_render_effect" overlay out of the shared state's overlay map. If that overlay exists,
 * it is started and/or released depending on which hooks the state holds.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class ExternalRenderEffectHandler implements MediaEffectController {

	public RenderBinding renderer;
	public EffectState state;

	@Override
	public void applyMediaEffect(MediaEffect effect, EffectContext context, Integer order, String effectKey, String nodeKey) {
		Preconditions2.checkNotNullValue(effect);
	}

	@Override
	public void clearEffects() {
	}

	@Override
	public void removeMediaEffect(MediaEffect effect, EffectContext context, String effectKey, String nodeKey) {
		if(!Preconditions2.isAvailable()) {
			EffectState effectState = this.state;
			// remove both fetches and unregisters the overlay, so a second removal finds nothing
			// and does nothing.
			OverlayRenderer overlay = (OverlayRenderer)effectState.overlays.remove("external_render_effect");
			if(overlay != null) {
				if(effectState.startHook != null) {
					overlay.startRendering();
				}

				if(effectState.releaseHook != null) {
					overlay.release();
				}
			}
		}

	}

	@Override
	public boolean renderEffect(EffectContext context, RenderRequest request, Long timestamp, int x, int y, int width, int height, boolean flipHorizontal, boolean flipVertical) {
		Preconditions2.checkNotNullAt(context, 0);
		return false;
	}

	@Override
	public boolean isEffectSupported(MediaEffect effect) {
		Preconditions2.checkNotNullAt(effect, 0);
		return false;
	}
}
