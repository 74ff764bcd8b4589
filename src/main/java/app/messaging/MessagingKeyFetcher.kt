/*
 * Requests contacts' public keys over GraphQL and reports outcomes only through callback objects.
 * Each query path keeps only contact IDs whose long value is positive, and rejects input through
 * the callback with code -3. It then obtains a query builder by reflection, sets "input", and
 * executes on DirectExecutor with a handler and callback sharing one int per query kind. The fetch
 * entry points open a QuickPerformanceLogger marker with a random instance key and return a
 * KeyFetchResult at once, marked done when a recent sync makes the request unnecessary. The
 * companion also maps error codes to names and turns a status response into a map.
 */
package app.messaging

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.quicklog.QuickPerformanceLogger
import java.lang.reflect.InvocationTargetException

class MessagingKeyFetcher() {

    constructor(i: Int) : this()

    companion object {

        // Builds and runs the messaging-keys query. number 1 selects TOP_CONTACTS, which proceeds
        // even with an empty list; any other value selects SPECIFIC_CONTACTS, which needs a
        // positive ID. For example, number=2 with list [0, -5] filters to nothing and reports "No
        // valid contact IDs after filtering out invalid entries". Each map entry becomes one input
        // item: its key as a decimal string, plus the optional "mbk_fbid" and "mmk_fbid" numbers
        // from its value map.
        @JvmStatic
        fun queryMessagingPublicKeys(
            fetcher: MessagingKeyFetcher, result: KeyFetchResult, queryExecutor: GraphQlQueryExecutor, context: SessionContext,
            logger: QuickPerformanceLogger, number: Number, str: String, str2: String, str3: String,
            list: List<*>, map: Map<*, *>?, i: Int, z: Boolean
        ) {
            val str4: String
            // The callback is built before validation so input errors and query results reach the
            // same object.
            val callback = MessagingKeysCallback(fetcher, result, context, logger, str2, str3, list, i, z)
            val intValue = number.toInt()
            var str5 = "TOP_CONTACTS"
            if (intValue != 1) {
                str5 = "SPECIFIC_CONTACTS"
            }
            val zEquals = str5 == "TOP_CONTACTS"
            if (zEquals || !list.isEmpty()) {
                val arrayListNewCollection = CollectionFactory.newCollection()
                for (obj in list) {
                    // Zero and negative IDs are dropped; for example, [12, 0, -3] keeps only 12.
                    if (CollectionFactory.toLong(obj) > 0L) {
                        arrayListNewCollection.add(obj)
                    }
                }
                val immutableListOf = ListCopier2.copy(arrayListNewCollection)
                val it = arrayListNewCollection.iterator()
                while (it.hasNext()) {
                    ContinuationHelper.copyNext(immutableListOf, it)
                }
                // The check repeats after filtering because a non-empty list may hold no positive
                // IDs.
                if (zEquals || !immutableListOf.isEmpty()) {
                    var arrayListNewArrayList: ArrayList<Any?>? = null
                    // When the map is null or empty, the list stays null, so the input gets null
                    // rather than an empty list.
                    if (map != null && !map.isEmpty()) {
                        arrayListNewArrayList = CollectionFactory.newArrayList(map.size)
                        val itEntryIterator = CollectionFactory.entryIterator(map)
                        while (itEntryIterator.hasNext()) {
                            val entryNextEntry = CollectionFactory.nextEntry(itEntryIterator)
                            val j = CollectionFactory.toLong(entryNextEntry.key)
                            val map2 = entryNextEntry.value as Map<*, *>
                            val strValueOf = j.toString()
                            val number1 = CoroutineUtils.getNumber("mbk_fbid", map2)
                            var str6: String? = null
                            // Either number may be absent from the entry's map; the matching
                            // string is then null.
                            val str7 = if (number1 != null) ProviderFactory.toStr(number1) else null
                            val number2 = CoroutineUtils.getNumber("mmk_fbid", map2)
                            if (number2 != null) {
                                str6 = ProviderFactory.toStr(number2)
                            }
                            arrayListNewArrayList.add(GraphQlInputBuilder(strValueOf, str7, str6, 171))
                        }
                    }
                    val graphQlInputBuilder = GraphQlInputBuilder(str, str5, immutableListOf, arrayListNewArrayList)
                    val builder: MessagingPublicKeysQueryBuilder
                    try {
                        // Exceptions of the five reflection kinds listed are wrapped with
                        // CollectionFactory.wrap, and any other exception is rethrown as it is.
                        val obj = ContinuationHelper.invokeStatic("create", MessagingPublicKeysQuery::class.java)
                        builder = obj as MessagingPublicKeysQueryBuilder
                    } catch (e: Exception) {
                        if (e !is ClassNotFoundException && e !is IllegalAccessException
                            && e !is InstantiationException && e !is InvocationTargetException
                            && e !is NoSuchMethodException
                        ) {
                            throw e
                        }
                        throw CollectionFactory.wrap(e)
                    }
                    builder.params.putValue(graphQlInputBuilder, "input")
                    val request = builder.build()
                    val keysResponseHandler = KeysResponseHandler(callback, 2)
                    // Value 2 goes to both the handler and the response callback; the early return
                    // skips the error report below.
                    queryExecutor.execute(ResponseCallback(callback, 2), keysResponseHandler, request, DirectExecutor.INSTANCE)
                    return
                }
                str4 = "No valid contact IDs after filtering out invalid entries"
            } else {
                str4 = "At least one contact ID is required"
            }
            // Both validation failures arrive here with -3, which toErrorName reports as
            // INVALID_INPUT.
            callback.reportError(str4, -3)
        }

        // -3, -2 and -1 have fixed names. Any other value passes a prefix and the number to
        // StringFormatter3.concat: "SERVER_ERROR_" when positive, e.g. 500, and "UNKNOWN_ERROR_"
        // for 0 or other negatives, e.g. -7. A fractional Number is truncated by toInt, so 2.9 is
        // treated as 2.
        @JvmStatic
        fun toErrorName(number: Number): String {
            val i = number.toInt()
            return if (i != -3) if (i != -2) if (i != -1) StringFormatter3.concat(if (number.toInt() > 0) "SERVER_ERROR_" else "UNKNOWN_ERROR_", number) else "INVALID_SERVER_RESPONSE" else "GRAPHQL_ERROR" else "INVALID_INPUT"
        }

        // Returns null when the response is null or its first cached tree is null. Otherwise the
        // map always holds "status" and holds "reason" only when that string is non-null; a
        // LinkedHashMap keeps status first.
        @JvmStatic
        fun toStatusMap(response: StatusResponse?): LinkedHashMap<*, *>? {
            if (response != null) {
                val tree = ListUtils.first(response.getCachedTreeList(589984070, MessagingStatusTree::class.java, 74030740)) as GraphQlTree?
                if (tree != null) {
                    val mapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap()
                    ProviderFactory.putEnum(tree.getEnum(GraphQlEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "status", mapNewLinkedHashMap)
                    val cachedNullableString = tree.getCachedNullableString(-934964668)
                    if (cachedNullableString != null) {
                        mapNewLinkedHashMap.put("reason", cachedNullableString)
                    }
                    return mapNewLinkedHashMap
                }
            }
            return null
        }
    }

    /**
     * Requests detached device keys for the given contacts, with no top-contacts mode, so an empty
     * list always fails. The input combines the filtered IDs with the current ID string, and value
     * 0 links the handler and callback. The method returns nothing; results and errors arrive only
     * through ContactKeysCallback.
     */
    fun fetchDetachedDeviceKeys(queryExecutor: GraphQlQueryExecutor, context: SessionContext, str: String, list: List<*>) {
        val callback = ContactKeysCallback(context, str)
        // This message is the default for an empty list; it is replaced only when filtering leaves
        // no positive ID.
        var str2 = "At least one contact ID is required"
        if (!list.isEmpty()) {
            val arrayListNewCollection = CollectionFactory.newCollection()
            for (obj in list) {
                if (CollectionFactory.toLong(obj) > 0L) {
                    arrayListNewCollection.add(obj)
                }
            }
            val immutableListOf = ListCopier2.copy(arrayListNewCollection)
            val it = arrayListNewCollection.iterator()
            while (it.hasNext()) {
                ContinuationHelper.copyNext(immutableListOf, it)
            }
            if (!immutableListOf.isEmpty()) {
                val strCurrentIdString = ProviderFactory.currentIdString()
                val graphQlInputBuilder = GraphQlInputBuilder(immutableListOf, strCurrentIdString, 153)
                val builder: DetachedDeviceKeysQueryBuilder
                try {
                    val obj = ContinuationHelper.invokeStatic("create", DetachedDeviceKeysQuery::class.java)
                    builder = obj as DetachedDeviceKeysQueryBuilder
                } catch (e: Exception) {
                    if (e !is ClassNotFoundException && e !is IllegalAccessException
                        && e !is InstantiationException && e !is InvocationTargetException
                        && e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw CollectionFactory.wrap(e)
                }
                builder.params.putValue(graphQlInputBuilder, "input")
                val request = builder.build()
                val keysResponseHandler = KeysResponseHandler(callback, 0)
                queryExecutor.execute(ResponseCallback(callback, 0), keysResponseHandler, request, DirectExecutor.INSTANCE)
                return
            }
            str2 = "No valid contact IDs after filtering"
        }
        callback.reportError(str2, -3)
    }

    /**
     * Requests mailbox public keys, logging each stage under its own marker. i is the minimum
     * interval and j the last sync time, both read against clock3. For example, i=60000 and
     * j=now-30000 gives 30000 < 60000, so the request is skipped, the marker ends with 2 and the
     * result is marked done. Otherwise the result is returned at once and filled later by
     * MailboxKeysCallback.
     */
    fun fetchMailboxPublicKeys(
        clock3: Clock3, queryExecutor: GraphQlQueryExecutor, context: SessionContext, logger: QuickPerformanceLogger, number: Number,
        str: String, list: List<*>, i: Long, j: Long
    ): KeyFetchResult {

        val result = KeyFetchResult()
        // Math.random() is below 1, so the key lies in [0, Int.MAX_VALUE) and pairs all marker
        // calls of this request.
        val random = (Math.random() * 2.147483647E9).toInt()

        logger.markerStart(1021655097, random, false)
        logger.markerAnnotate(1021655097, random, "source", str)

        if (clock3.now() - j < i) {
            logger.markerPoint(1021655097, random, "fetch_mailbox_public_keys_skipped_already_synced")
            logger.markerAnnotate(1021655097, random, "skip_reason", "already_synced_within_interval")
            logger.markerEnd(1021655097, random, 2.toShort())
            result.setDone(true)
            return result
        }

        // Lowercase labels are for logging; the uppercase use_case sent in the query comes from
        // the same number == 1 test.
        val str5 = if (number.toInt() == 1) "top_contacts" else "specific_contacts"
        logger.markerPoint(1021655097, random, str5)
        logger.markerAnnotate(1021655097, random, "request_type", str5)

        // The raw, unfiltered list is logged, so invalid IDs also appear in the annotation.
        val arrays = IteratorUtil.joinItems(",", list)
        val strLookupString = StringTable11.getString(88)
        logger.markerAnnotate(1021655097, random, strLookupString, arrays)

        logger.markerPoint(1021655097, random, "graphql_request_start")
        val strCurrentIdString = ProviderFactory.currentIdString()
        val strLookupString2 = StringTable11.getString(180)
        logger.markerAnnotate(1021655097, random, strLookupString2, strCurrentIdString)

        val callback = MailboxKeysCallback(this, result, context, logger, str5, str, random)
        var str8 = "SPECIFIC_CONTACTS"
        if (number.toInt() == 1) {
            str8 = "TOP_CONTACTS"
        }

        val zEquals = str8 == "TOP_CONTACTS"
        if (zEquals || !list.isEmpty()) {
            val arrayListNewCollection = CollectionFactory.newCollection()
            for (obj in list) {
                if (CollectionFactory.toLong(obj) > 0L) {
                    arrayListNewCollection.add(obj)
                }
            }

            val immutableListOf = ListCopier2.copy(arrayListNewCollection)
            val it = arrayListNewCollection.iterator()
            while (it.hasNext()) {
                ContinuationHelper.copyNext(immutableListOf, it)
            }

            if (zEquals || !immutableListOf.isEmpty()) {
                // The filtered IDs go under the same looked-up key used for the logging annotation
                // above, and the current ID string goes under the second looked-up key.
                val input: GraphQlCallInput = GraphQlInputBuilder(184)
                input.A0E(strLookupString, immutableListOf)
                input.A0D("use_case", str8)
                input.A0D(strLookupString2, strCurrentIdString)
                val builder: MailboxPublicKeysQueryBuilder
                try {
                    // A null receiver invokes the static create method.
                    val obj = CollectionFactory.invokeMethod(null, MailboxPublicKeysQuery::class.java.getMethod("create"))
                    builder = obj as MailboxPublicKeysQueryBuilder
                } catch (e: Exception) {
                    if (e !is ClassNotFoundException && e !is IllegalAccessException
                        && e !is InstantiationException && e !is InvocationTargetException
                        && e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw CollectionFactory.wrap(e)
                }
                builder.params.putValue(input, "input")
                val request = builder.build()
                val keysResponseHandler = KeysResponseHandler(callback, 1)
                // Value 1 goes to both the handler and the response callback for this query.
                queryExecutor.execute(ResponseCallback(callback, 1), keysResponseHandler, request, DirectExecutor.INSTANCE)
                return result
            }
            // As on success, the caller gets the same result object after the error is reported.
            callback.reportError("No valid contact IDs after filtering out invalid entries", -3)
            return result
        }

        callback.reportError("At least one contact ID is required", -3)
        return result
    }

    /**
     * Requests messaging public keys, with the same interval skip as the mailbox fetch but its own
     * marker and an extra api_type annotation. When z is true, known key versions are loaded first
     * in a cancellable task, and the query is issued later through KeyFetchCallback, which
     * receives every value it needs. Failures go to KeyFailureCallback. Either way, the result
     * returns before the task completes.
     */
    fun fetchMessagingPublicKeys(
        clock3: Clock3, queryExecutor: GraphQlQueryExecutor, context: SessionContext, logger: QuickPerformanceLogger, number: Number,
        str: String, list: List<*>, i: Long, j: Long, z: Boolean
    ): KeyFetchResult {

        val result = KeyFetchResult()
        val random = (Math.random() * 2.147483647E9).toInt()

        logger.markerStart(1021646615, random, false)
        logger.markerAnnotate(1021646615, random, "source", str)

        if (clock3.now() - j < i) {
            logger.markerPoint(1021646615, random, "fetch_messaging_public_keys_skipped_already_synced")
            logger.markerAnnotate(1021646615, random, "skip_reason", "already_synced_within_interval")
            logger.markerEnd(1021646615, random, 2.toShort())
            result.setDone(true)
            return result
        }

        val str5 = if (number.toInt() == 1) "top_contacts" else "specific_contacts"
        logger.markerPoint(1021646615, random, str5)
        logger.markerAnnotate(1021646615, random, "request_type", str5)
        logger.markerAnnotate(1021646615, random, "api_type", "messaging")

        val arrays = IteratorUtil.joinItems(",", list)
        logger.markerAnnotate(1021646615, random, StringTable11.getString(88), arrays)

        logger.markerPoint(1021646615, random, "fetch_messaging_public_keys_graphql_start")
        val strCurrentIdString = ProviderFactory.currentIdString()
        logger.markerAnnotate(1021646615, random, StringTable11.getString(180), strCurrentIdString)

        if (z) {
            logger.markerPoint(1021646615, random, "fetch_known_key_versions_start")
            val minosManagerFeature = MinosManagerFeature(context)

            val apiHandle = RuntimeHelpers.toApiHandle(minosManagerFeature)
            val cancellableTaskCreate = CancellableTask.create(apiHandle)
            // The runner receives the feature, the contact list and the task itself.
            RuntimeHelpers.cancelIfNotDoneWith(cancellableTaskCreate, apiHandle, MailboxCallbackRunnerB(14, minosManagerFeature, list, cancellableTaskCreate), false)

            cancellableTaskCreate.onSuccess(KeyFetchCallback(this, result, queryExecutor, context, logger, number, list, strCurrentIdString, str5, str, random, 0))
            cancellableTaskCreate.onFailure(KeyFailureCallback(random, 0, this, result, logger), null)
            return result
        }

        // The current ID string fills str, the request label str2 and the source str3. A null map
        // means no per-contact key entries are sent.
        queryMessagingPublicKeys(this, result, queryExecutor, context, logger, number, strCurrentIdString, str5, str, list, null, random, false)
        return result
    }
}
