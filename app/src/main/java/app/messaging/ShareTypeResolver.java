/*
 * Picks a ShareType from a share Bundle by checking three things in order: a flag-gated
 * destination type, then a shortcut id, then a flag-chosen default.
 */
package app.messaging;

import android.os.Bundle;

public abstract class ShareTypeResolver {
	public static final ShareType resolveShareType(Bundle bundle) {
		if (bundle != null) {
			ProviderFactory2.getProvider(114768);
			// When the flag is on, the destination string must equal one of the names built from
			// the four modes: mode 1 is IGD_USER, 2 is MSGR_CONTACT, 3 is MSGR_GROUP and any other
			// is IGD_THREAD.
			if (CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 2342160277711171323L)) {
				String string = bundle.getString("contact_destination_type");
				if (string != null) {
					Integer[] modes = LazyMode.getModes(4);
					for (int i = 0; i < modes.length; i++) {
						String type = switch (modes[i]) {
							case 1 -> "IGD_USER";
							case 2 -> "MSGR_CONTACT";
							case 3 -> "MSGR_GROUP";
							default -> "IGD_THREAD";
						};
						if (type.equals(string)) {
							return ShareType.STELLA_SHARE;
						}
					}
				}
			}

			if (bundle.getString("android.intent.extra.shortcut.ID") != null) {
				return ShareType.EXTERNAL_SHARE_SHORTCUTS;
			}
		}
		// This default is reached for a null bundle or when nothing above matched; the second flag
		// chooses between EXTERNAL_APP_SHARE and EXTERNAL_SHARE.
		ProviderFactory2.getProvider(114768);
		return CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 36316293540489630L) ? ShareType.EXTERNAL_APP_SHARE : ShareType.EXTERNAL_SHARE;
	}
}
