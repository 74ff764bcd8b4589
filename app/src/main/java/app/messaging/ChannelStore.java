/*
 * The badge view that the badge factories create from a context (and no attributes).
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChannelStore extends View {
	public ChannelStore(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
