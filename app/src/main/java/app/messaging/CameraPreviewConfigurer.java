/*
 * Captures a camera sensor orientation, a preview frame rotation and a front-facing flag, and on
 * invoke forwards all three unchanged to the owner's preview listener, returning Unit so it can
 * act as a no-argument Kotlin function.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPreviewConfigurer extends LambdaBase implements Function0 {
	public final CameraSessionCallbacks owner;
	public final int $cameraSensorOrientation;
	public final int $previewFrameRotation;
	public final boolean $isFrontal;

	public CameraPreviewConfigurer(CameraSessionCallbacks callbacks, int i, int i2, boolean z) {
		this.owner = callbacks;
		this.$cameraSensorOrientation = i;
		this.$previewFrameRotation = i2;
		this.$isFrontal = z;
		super(0);
	}

	@Override
	public final Object invoke() {
		this.owner.previewListener.onPreviewConfigured(this.$cameraSensorOrientation, this.$previewFrameRotation, this.$isFrontal);
		return Unit.INSTANCE;
	}
}
