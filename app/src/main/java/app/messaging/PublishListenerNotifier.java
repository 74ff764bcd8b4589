/*
 * Runs one of two deferred actions chosen by kind. A nonzero kind reports a publish failure, with
 * the request id and code, to an MQTT publish listener if one is present. Kind 0 treats the target
 * as a View and sets its layer type.
 */
package app.messaging;

import android.view.View;

import com.facebook.mqtt.service.ipc.IMqttPublishListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishListenerNotifier extends LambdaBase implements Function0 {
	public final int kind;
	public final int code;
	public final Object listener;
	public final int requestId;

	public PublishListenerNotifier(Object obj, int i, int i2, int i3) {
		this.kind = i3;
		this.code = i;
		this.listener = obj;
		this.requestId = i2;
		super(0);
	}

	@Override
	public final Object invoke() {
		// In the view branch the stored request id holds the layer type, and a code of -1 skips
		// the change.
		if (this.kind != 0) {
			IMqttPublishListener iMqttPublishListener = (IMqttPublishListener) this.listener;
			if (iMqttPublishListener != null) {
				iMqttPublishListener.onFailure(this.requestId, this.code);
			}
		} else if (this.code != -1) {
			((View) this.listener).setLayerType(this.requestId, null);
		}
		return Unit.INSTANCE;
	}
}
