/*
 * Multiplexes six deferred computations over shared constructor arguments: one object, one int and
 * one flag whose meaning depends on kind. It supplies a solid background drawable, tells whether a
 * lazy list is near its end, builds a tile configuration, reports an MQTT timeout, or produces a
 * stepped-alpha list of color spans. In the drawable, list and span branches a false flag returns
 * an empty result at once; in the tile and timeout branches the flag is passed along instead.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.style.ForegroundColorSpan;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mqtt.service.ipc.IMqttPublishListener;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ColorSpanProvider extends LambdaBase implements Function0 {
	public final int kind;
	public final boolean enabled;
	public final Object source;
	public final int limit;

	public ColorSpanProvider(Object obj, int i, int i2, boolean z) {
		this.kind = i2;
		this.enabled = z;
		this.source = obj;
		this.limit = i;
		super(0);
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				if (!this.enabled) {
					return null;
				}
				PerfLoggerHolder4 perfLoggerHolder4 = (PerfLoggerHolder4) this.source;
				int i = this.limit;
				ExperimentGate experimentGate = perfLoggerHolder4.gate;
				// With the gate on, a new drawable of the colour is built per call; otherwise the
				// gate's getOrCreate is asked for it under a fixed cache key, with a provider for
				// the same colour.
				if (experimentGate.isEnabled()) {
					GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
					GradientDrawable drawableHandle = new DrawableHandle(orientation, null);
					drawableHandle.setColor(i);
					return drawableHandle;
				}
				return experimentGate.getOrCreate("sub_navigation_bar_create_container_background_cached", new DrawableProvider3(i, 0));
			case 1:
				if (!this.enabled) {
					return false;
				}
				ListLayoutSnapshot snapshot = LazyListHelpers.layoutInfo((LazyListState) this.source);
				int i2 = snapshot.totalItemsCount;
				VisibleItem visibleItem = (VisibleItem) ListUtils.lastOrNull(snapshot.visibleItems);
				// An empty visible list gives Integer.MIN_VALUE, which never reaches the
				// threshold; 50 items, limit 5 and last visible index 46 give true, since 46 >=
				// 45.
				int index = visibleItem != null ? ((VisibleItemImpl) visibleItem).index : Integer.MIN_VALUE;
				// True once the last visible item is within the threshold of the list end.
				return Boolean.valueOf(i2 > 0 && index >= i2 - this.limit);
			case 2:
				QuicksnapCornerPeek quicksnapCornerPeek = (QuicksnapCornerPeek) this.source;
				MigColorScheme colorScheme = quicksnapCornerPeek.colorScheme;
				FbUserSession userSession = quicksnapCornerPeek.userSession;
				ThreadReference threadKey = quicksnapCornerPeek.threadKey;
				int position = this.limit;
				boolean isEnabled = this.enabled;
				// Color scheme, session and thread key are all checked before the config is built.
				NullChecks.checkAll(colorScheme, userSession, threadKey);
				TileConfig tileConfig = new TileConfig();
				tileConfig.colorScheme = colorScheme;
				tileConfig.userSession = userSession;
				tileConfig.threadKey = threadKey;
				tileConfig.position = position;
				tileConfig.enabled = isEnabled;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return tileConfig;
			case 3:
			case 4:
			default:
				// Kinds 3, 4 and any unlisted value share this branch; a null listener makes it a
				// no-op.
				IMqttPublishListener iMqttPublishListener = (IMqttPublishListener) this.source;
				if (iMqttPublishListener != null) {
					iMqttPublishListener.onTimeout(this.limit, this.enabled);
				}
				return Unit.INSTANCE;
			case 5:
				if (!this.enabled) {
					return EmptyLists.EMPTY;
				}
				int i3 = this.limit;
				// Integer division sets the alpha step: limit 3 gives alphas 85, 170 and 255,
				// while limit 4 gives a step of 63 and stops at 252.
				int i4 = 255 / i3;
				SpanColors spanColors = (SpanColors) this.source;
				AbstractCollection spans = CollectionFactory.newArrayList(i3);
				int i5 = 0;
				// One span per step, each with a higher alpha than the one before.
				while (true) {
					if (i5 < i3) {
						i5++;
						spans.add(new ForegroundColorSpan(ColorHelper.withAlpha(spanColors.color, i4 * i5)));
					} else {
						return spans;
					}
				}
		}
	}
}
