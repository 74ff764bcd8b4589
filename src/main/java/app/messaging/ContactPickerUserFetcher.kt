/*
 * Turns a list of user ids into mapped user objects by running a GraphQL query, either blocking
 * through fetchUsers or as a future through createFetchUsersTask. fetchUsers splits long lists
 * into chunks and calls fetchUsersBatch for each one in turn. fetchUsersBatch waits on the query
 * future, reports a soft error when the number of returned users differs from the number
 * requested, and maps each returned node. createFetchUsersTask builds the same kind of request but
 * hands the response to a mapping step instead of waiting for it.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.messaging.graphql.threads.UserInfoInterfaces
import com.google.common.collect.ImmutableList
import java.util.concurrent.CancellationException

/**
 * Fetches users for a list of ids through the contact picker GraphQL query and maps each result
 * with [ContactMapper]. An empty list returns an empty result without fetching.
 */
class ContactPickerUserFetcher : CallerContextable {
    @JvmField
    val sessionProvider: InjectedProvider = MessagingUtils.getSessionProvider()

    @JvmField
    val contactFetchGate: InjectedProvider = ScopedProviders.create(147486)

    @JvmField
    val graphQlQueryProvider: InjectedProvider = LazyProviders.create(147478)

    @JvmField
    val loggerProvider: InjectedProvider = ThreadViewHelper.getStoreProvider()

    // Lists longer than 120 ids are fetched in batches of 120.
    fun fetchUsers(session: FbUserSession, users: List<*>): ImmutableList<*> {
        // Resolves the session provider before any branch, including the empty-list return; its
        // value is not used here.
        InjectedProvider.getLazy(this.sessionProvider).get()
        if (users.isEmpty()) {
            return ImmutableList.of<Any>()
        } else if (users.size <= 120) {
            return this.fetchUsersBatch(session, users)
        } else {
            val usersBuilder = ThreadViewHelper.newListBuilder()
            // Example: 250 ids become partitions of 120, 120 and 10. They are fetched one after
            // another, and each call blocks before the next starts, so the result keeps partition
            // order.
            val partitions = ListUtils.partition(users, 120)
            val iterator = partitions.iterator()

            while (iterator.hasNext()) {
                val partition = iterator.next() as List<*>
                usersBuilder.addAll(this.fetchUsersBatch(session, partition))
            }

            return ImmutableListFactory.build(usersBuilder)
        }
    }

    private fun fetchUsersBatch(session: FbUserSession, users: List<*>): ImmutableList<*> {
        val request = (InjectedProvider.get(graphQlQueryProvider) as QueryFactory).build(session, callerContext, users)
        val future = GraphQlQueryExecutor.submit(session, request)
        val contactResponse: Collection<UserInfoInterfaces.UserInfo>

        try {
            // Blocks the calling thread until the query completes. A cancelled future yields an
            // empty list, while other exceptions from get() propagate to the caller.
            contactResponse = (future.get() as SummaryHolder).getValues() as Collection<UserInfoInterfaces.UserInfo>
        } catch (e: CancellationException) {
            return ImmutableList.of<Any>()
        }

        // A count mismatch is only reported. The mapped list still follows the response, so it can
        // be shorter or longer than the requested list.
        if (users.size != contactResponse.size) {
            val logger = InjectedProvider.getErrorReporter(loggerProvider)
            logger.softReport(
                "ContactPickerUserFetcher_fetchUserFailure",
                "The GraphQL fetch returned a different number of users.",
            )
        }

        val usersBuilder = ThreadViewHelper.newListBuilder()

        val responseIterator = contactResponse.iterator()
        while (responseIterator.hasNext()) {
            val user = responseIterator.next()
            // The gate's provider is resolved once per returned user, before that user is mapped.
            contactFetchGate.provider.get()
            usersBuilder.add(ContactMapper.toUser(user))
        }

        return ImmutableListFactory.build(usersBuilder)
    }

    companion object {
        @JvmField
        val callerContext: CallerContext = CallerContext.fromClass(ContactPickerUserFetcher::class.java)

        @JvmStatic
        fun createFetchUsersTask(
            session: FbUserSession?,
            fetcher: ContactPickerUserFetcher,
            users: List<*>?,
        ): MappedFuture {
            // Unlike fetchUsers, this neither checks for an empty list nor splits into batches of
            // 120, so the whole list goes into one request.
            val request = (InjectedProvider.get(fetcher.graphQlQueryProvider) as QueryFactory).build(session, callerContext, users)

            val executor = AppointmentEventHelper.getGraphQlExecutor(session)
            // The same-thread executor is used both for the query callback and for the mapping
            // step, so mapping runs on whichever thread completes the query.
            val directExecutor = SameThreadExecutor.INSTANCE

            // Chains the query future into a step built by ActionRouter from the requested ids and
            // this fetcher. Callers get that step's result, not the raw response.
            return FutureMapper.create(
                GraphQlFutureHelper.submitWithExecutor(executor, request, directExecutor),
                directExecutor,
                ActionRouter.create(users, fetcher, 44),
            )
        }
    }
}
