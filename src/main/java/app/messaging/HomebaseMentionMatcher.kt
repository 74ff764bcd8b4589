/*
 * Wraps another session factory and, for composer text that forms a mention query, also delivers
 * mention candidates. The inner session is always created first and is returned unchanged unless
 * every gate passes: a payload, the thread and capability checks, an extracted mention text, a
 * parsed query and the config flag. Candidates come synchronously from the repository cache when
 * possible, otherwise from a coroutine whose job is chained to the inner result.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.homebase.composer.mentions.HomebaseMentionCandidatesRepository
import com.facebook.messaging.homebase.composer.mentions.`HomebaseMentionsMatcher$dispatchParticipantAndCommandMatchUpdate$job$1`
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.xapp.messaging.capability.vector.Capabilities

class HomebaseMentionMatcher : ThreadSessionFactory2 {

  @JvmField val inner: ThreadSessionFactory2 = DefaultSessionFactory(0)
  @JvmField val mentionFunction: Function3<*, *, *> = MentionsFilterFunction(1, null)

  override fun createSession(
    session: FbUserSession,
    key: ThreadKey,
    capabilities: Capabilities,
    message: CtaMessage,
    parser: MentionParser,
    payloadHolder: CtaPayload?,
    text: CharSequence,
    position: Int,
    commandsEnabled: Boolean,
    extraFlag: Boolean,
  ): Function0<*> {
    val function = inner.createSession(
      session, key, capabilities, message, parser, payloadHolder, text, position, commandsEnabled, extraFlag,
    )
    val specialThread = key.isSpecialThread()
    if (payloadHolder != null) {
      val threadType = key.isRegularThread()
      val hasMentionCheck = capabilities.hasCapability(328)
      val v = commandsEnabled && capabilities.hasCapability(43)
      // Requires capability 328, plus either a special thread or a regular thread with commands
      // enabled and capability 43; a regular thread with commands off never gets candidates.
      if (hasMentionCheck && (threadType && v || specialThread)) {
        val text4 = MentionParser.extractMentionText(text, position, false, false)
        if (text4 != null) {
          val query = parser.matchQuery(text4)
          // Special threads additionally need SessionGating enabled for the session.
          if (query != null &&
            (!specialThread || SessionGating.isEnabled(session)) &&
            CommonUtils.getBoolean(MobileConfigs.get(), 36322057386804598L)
          ) {
            val threadId = key.threadId
            // Cached candidates are only looked up for regular threads with a valid id
            val candidatesThreadId: Long? = if (!threadType || threadId <= 0L) null else threadId
            val repositoryProvider = SessionProviders.of(session, 83653)
            val handler = MentionCandidatesHandler(
              session, key, capabilities, message, parser, payloadHolder, text, query, position, specialThread, extraFlag,
            )
            if (candidatesThreadId != null) {
              val list = (InjectedProvider.get(repositoryProvider) as HomebaseMentionCandidatesRepository)
                .getCachedCandidates(candidatesThreadId)
              if (list != null) {
                // A cache hit feeds the handler immediately and starts no coroutine.
                handler.invoke(list)
                return function
              }
            }
            val dispatcher = CoroutineScopes.mainDispatcher()
            // Special threads and non-positive ids reach here with candidatesThreadId null, so the
            // job gets no thread id; the returned value chains the inner function with the
            // launched job.
            return CancelHandles.chain(
              function,
              Coroutines.launch(
                CoroutineScopes.create(false),
                `HomebaseMentionsMatcher$dispatchParticipantAndCommandMatchUpdate$job$1`(
                  session, repositoryProvider, this, key, message, candidatesThreadId, null, handler,
                ),
                dispatcher,
              ),
              18,
            )
          }
        }
      }
    }
    return function
  }

  /**
   * Always false, so this matcher never claims a message through canHandle.
   */
  override fun canHandle(message: CtaMessage, metadata: MatchMetadata): Boolean {
    return false
  }

  override fun isSameItem(oldItem: CtaPayload, newItem: CtaPayload): Boolean {
    return inner.isSameItem(oldItem, newItem)
  }

  override fun onDestroy() {}
}
