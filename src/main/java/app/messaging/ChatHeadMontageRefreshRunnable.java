/*
 * Runnable that makes the given ChatHeadService refresh its chat heads, so the refresh can be
 * posted to an executor or handler rather than done inline.
 */
package app.messaging;

import com.facebook.messaging.chatheads.service.ChatHeadService;

public final class ChatHeadMontageRefreshRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ChatHeadService$onMontageThreadListUpdate$2";
	public final ChatHeadService service;

	public ChatHeadMontageRefreshRunnable(ChatHeadService chatHeadService) {
		this.service = chatHeadService;
	}

	@Override
	public final void run() {
		service.refreshChatHeads();
	}
}
