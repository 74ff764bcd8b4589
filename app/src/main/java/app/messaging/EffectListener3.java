/*
 * Declares three callbacks: an EffectItem with a boxed Integer position, an EffectItem with a
 * context and session, and a no-argument dismissal.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.EffectItem;

public interface EffectListener3 {
	void onEffectSelected(EffectItem effectItem, Integer position);

	void onEffectApplied(Context context, FbUserSession fbUserSession, EffectItem effectItem);

	void onEffectDismissed();
}
