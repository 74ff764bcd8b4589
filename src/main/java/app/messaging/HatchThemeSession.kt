/*
 * Holds a chat theme session: the ThemeState published through stateFlow, the ids that pair
 * asynchronous theme requests with their results, and the last cached colors. close sets closed
 * under lock, publishes a final state and cancels coroutineScope. The companion helpers check
 * closed first, so they do nothing after close. The lateinit flow and jobs must be assigned before
 * close or publishCachedColors runs.
 */
package app.messaging

import com.meta.hatch.network.HatchNetworkClient
import com.meta.hatch.ui.chat.appearance.HatchCachedThemeColors
import java.io.Closeable
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class HatchThemeSession(
    val coroutineScope: CoroutineScope2,
    val themeStore: ArtifactPublishingGate,
    val themeSource: ValueProvider5?,
    val networkClient: HatchNetworkClient,
) : Closeable {

    lateinit var stateFlow: StateFlowHolder
    lateinit var dispatcher: ActionFlow
    lateinit var themeJob: CoroutineMutex
    lateinit var refreshJob: CoroutineMutex

    @Volatile var closed = false
    val lock = Any()
    /**
     * markSelectionFailed acts only when its id equals this value, so failures of superseded
     * requests are dropped.
     */
    var requestId = 0L
    var updateId = 0L
    var pendingRequestId: Long? = null
    var pendingRefresh = false
    var cachedColors: HatchCachedThemeColors? = null
    var selectedThemeId: String? = null

    suspend fun collectThemeUpdates() {
        CoroutineLauncher2.withContext((this.themeStore as HatchThemeRepository).chatDispatcher) {
        }
    }

    override fun close() {
        // The check and set share the lock, so repeated close calls publish the final state and
        // cancel the scope only once. The cancel runs outside the lock.
        synchronized(lock) {
            if (closed) return
            closed = true
            stateFlow.value = ThemeState(null, "default", null, ThemeOptionLists.EMPTY, false, false, true)
        }
        ContextRunner.cancel(null, coroutineScope)
    }

    companion object {
        @Throws(IOException::class)
        fun parseThemeResponse(response: HttpResponse2): JsonObject {
            response.validate()
            val obj = HttpResponse2.parseJson(response, TypeHolder.type) as JsonObject
            val okField = UiHelpers2.getOkField(obj)
            if (okField is JsonPrimitive && HatchMessageHelpers.jsonBooleanEquals(okField, false)) {
                throw IOException("Theme request rejected")
            }
            return JsonFields.getField("result", obj) ?: obj
        }

        fun publishCachedColors(guw: HatchThemeSession) {
            if (guw.closed) return
            guw.themeSource ?: return
            val value = guw.stateFlow.value as ThemeState
            // Before the state is ready, the refresh is only recorded in pendingRefresh.
            if (!value.ready) {
                guw.pendingRefresh = true
                return
            }
            val colors = guw.cachedColors
            // While a selection request is pending, the cached colors are kept with only darkMode
            // updated, or built from selectedThemeId, which must then be non-null. Otherwise they
            // follow the state's own theme and default option.
            val reselected = guw.pendingRequestId != null
            val newCached = when {
                reselected -> colors?.copy(darkMode = value.darkMode)
                    ?: HatchCachedThemeColors(
                        themeId = guw.selectedThemeId!!,
                        option = value.options.firstOrNull { it.id == guw.selectedThemeId },
                        darkMode = value.darkMode,
                    )
                else -> HatchCachedThemeColors(
                    themeId = value.themeId,
                    option = value.defaultOption(),
                    darkMode = value.darkMode,
                )
            }
            guw.cachedColors = newCached
            val jsonString = TypeHolder.type.encode(newCached, HatchCachedThemeColorsSerializer)
            // The serialized colors are handed to ArchiveLoadCoroutine.launch on the session
            // scope.
            ArchiveLoadCoroutine.launch(guw, jsonString, guw.coroutineScope, 16)
        }

        fun markSelectionFailed(guw: HatchThemeSession, failedRequestId: Long) {
            synchronized(guw.lock) {
                if (guw.closed || guw.requestId != failedRequestId) return
                guw.pendingRequestId = null
                val flow = guw.stateFlow
                while (true) {
                    val current = flow.value
                    val state = current as ThemeState
                    // Retries compareAndSet until no concurrent update intervenes, setting
                    // selectedThemeId and the hatch.theme_selection_failed string while keeping
                    // the current options.
                    if (flow.compareAndSet(current, state.withTheme(guw.selectedThemeId, "hatch.theme_selection_failed", state.options))) {
                        break
                    }
                }
            }
        }
    }
}
