/*
 * Handles the mailbox lookup done before an XMA fetch. A non-empty result marks the request as a
 * duplicate on its performance marker and stops there. Otherwise the request id is recorded under
 * its thread key and a performance marker is started and annotated. Fetch parameters and the
 * content type are then read from the content model. A mailbox task is submitted with the id, and
 * the fetch is handed to a fetch executor together with a failure handler. The same `requestId`
 * keys the marker instance, the per-thread set and the `xma_pk` value, so these all refer to one
 * request.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.msys.mca.MailboxCallback
import com.facebook.msys.mca.MailboxFutureImpl
import com.facebook.msys.mca.MailboxNullable
import com.facebook.quicklog.QuickPerformanceLogger
import org.json.JSONObject

class XmaMessageReceivedCallback(val sessionHolder: XmaConfig, val xmaPayload: XmaContentRef, val threadKey: ThreadKey?, val listener: UpdateSink
    , val mailboxApi: CacheStore, val perfTracker: TraceLogger3, val fetchName: String, val requestId: Long) : MailboxCallback {

    override fun onCompletion(mailboxObject: Any) {
        // The completion object is unwrapped from `MailboxNullable`. A null row or a zero count is
        // taken as "not seen before".
        val mailItemList = (mailboxObject as MailboxNullable).value as AbstractCqlRow?

        if (mailItemList != null && ValueHelpers.count(mailItemList) != 0) {
            val loggerTrace = this@XmaMessageReceivedCallback.perfTracker
            val reqId = this@XmaMessageReceivedCallback.requestId
            TraceLogger3.getLogger(loggerTrace).markerAnnotate(973799425, TraceLogger3.instanceKey(loggerTrace, reqId), "is_duplicate_request", true)
            return
        }
        val traceHelp = this@XmaMessageReceivedCallback.perfTracker
        val config = this@XmaMessageReceivedCallback.sessionHolder
        val fbSess: FbUserSession = config.session
        val tkey = this@XmaMessageReceivedCallback.threadKey
        val reqID = this@XmaMessageReceivedCallback.requestId

        if (tkey != null) {
            // Request ids are grouped in a set per thread key, created on first use. Adding the
            // same id twice leaves the set unchanged.
            val retrivedRequestID = traceHelp.activeRequests
            var mailboxList = retrivedRequestID[tkey]
            if (mailboxList == null) {
                mailboxList = ValueHelpers.newSet()
                retrivedRequestID[tkey] = mailboxList
            }
            mailboxList.add(reqID)
        }
        // Start, point and annotations all use the instance key derived from the same request id,
        // so they attach to one marker instance.
        TraceLogger3.getLogger(traceHelp).markerStart(973799425, TraceLogger3.instanceKey(traceHelp, reqID))
        TraceLogger3.getLogger(traceHelp).markerPoint(973799425, TraceLogger3.instanceKey(traceHelp, reqID), "new_xma_message_received")
        TraceLogger3.getLogger(traceHelp).markerAnnotate(973799425, TraceLogger3.instanceKey(traceHelp, reqID), "new_xma_message_is_hummingbird", true)
        val logger: QuickPerformanceLogger = TraceLogger3.getLogger(traceHelp)
        val instanceId = TraceLogger3.instanceKey(traceHelp, reqID)
        // The id is written in decimal, for example 42 becomes "42". The same string is logged as
        // `xma_pk` and passed to the mailbox task.
        val xmaPk = reqID.toString()
        logger.markerAnnotate(973799425, instanceId, "xma_pk", xmaPk)

        val name = this@XmaMessageReceivedCallback.fetchName
        val contentRef = this@XmaMessageReceivedCallback.xmaPayload
        val cacheStore = this@XmaMessageReceivedCallback.mailboxApi
        val sink = this@XmaMessageReceivedCallback.listener
        val provider = SessionInjector.provider(fbSess, 131128)
        val model = contentRef.getModel()
        var contentType: Int? = null
        val fetchParams = if (model != null) {
            model.getFragment(FetchParamsModel::class.java, "fetch_params")
        } else {
            null
        }
        val fetchParamsValue = ValueHelpers.asString((fetchParams as FragmentModel).value)
        val contentModel = contentRef.getModel()
        if (contentModel != null) {
            val json: JSONObject = contentModel.json
            // The content type is read only when the key exists and is not JSON null. Otherwise it
            // stays null for the fetch task.
            if (!json.isNull("xma_content_type")) {
                contentType = JsonHelpers.getInteger("xma_content_type", json)
            }
        }
        val store = ServiceLocator6.get(fbSess, 65573) as XmaStore
        val xmaApi = XmaMailboxApi(cacheStore)
        val handle = xmaApi.mMailboxApiHandleMetaProvider.getApiHandle(0)
        val future: MailboxFutureImpl = CancellableTask.create(handle)
        // The mailbox task is submitted before the fetch task is queued below.
        FutureHelpers.submit(future, handle, MailboxTaskRunnable(xmaApi, future, xmaPk, 4), false)
        val executor = ScopedProvider.get(provider) as FetchExecutor
        // The fetch task and its failure handler get the same request id, so success or failure
        // can be tied to the marker started above.
        executor.execute(
            XmaFetchTask(xmaApi, config, executor, tkey, sink, store, traceHelp, contentType, fetchParamsValue, name, 0, reqID),
            XmaFetchFailureHandler(fbSess, traceHelp, 0, reqID),
            FetchTags.from(config.context),
            "LS_MsgrXmaReceiverFetch"
        )
    }
}
