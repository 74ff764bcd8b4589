package com.meta.hatch.ui.library.spaces.preload

import android.webkit.CookieManager
import app.messaging.ChatClient
import app.messaging.RequestInterceptor
import app.messaging.runtimeDispatcher
import com.meta.hatch.ui.chat.client.HatchChatClient
import java.net.HttpCookie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedSpaceWebSession {
    lateinit var chatClient: ChatClient
    lateinit var requestGate: RequestInterceptor

    /**
     * Runs the OIDC exchange on the chat client's dispatcher, copies the returned cookies
     * into [cookieManager] for muse.ai and returns the redirect URL.
     */
    suspend fun syncCookiesWithMuse(cookieManager: CookieManager, metaUrl: String, userAgent: String): String {
        // The cast throws ClassCastException unless chatClient is a HatchChatClient, whose
        // dispatcher runs the exchange.
        val (redirectUrl, crossCookies) = withContext((chatClient as HatchChatClient).runtimeDispatcher()) {
            exchangeOidcRedirect()
        }
        requestGate.requireRequestActive()
        val onCookieStep = { requestGate.requireRequestActive() }
        withContext(Dispatchers.Default) {
            for (cookie: HttpCookie in crossCookies) {
                // The gate is checked before each cookie, not only once, so a request ending
                // mid-copy is caught before the next write.
                onCookieStep()
                cookieManager.setCookie("https://muse.ai", cookie.toString())
            }
        }
        // Checked again after the last write, covering a request that ended while cookies were
        // being copied.
        requestGate.requireRequestActive()
        return redirectUrl
    }

    /**
     * Exchanges the OIDC redirect for a muse.ai callback URL and the OAuth cookies.
     * Fails when native authentication is missing or unavailable.
     */
    suspend fun exchangeOidcRedirect(): Pair<String, List<HttpCookie>> {
        requestGate.requireRequestActive()
        requireNotNull((chatClient as HatchChatClient).nativeAuth)
        throw IllegalArgumentException("Shared Space native authentication unavailable")
    }
}
