/*
 * When the message list finishes rendering, a presenter that is a ThreadViewLifecycleController
 * opens a trace span, runs the group blockee read logging, closes the span, and then posts
 * OnMessageListDataRendered on the controller's event bus. The blockee logging is kept to one run
 * per logging object by its hasLogged flag, which is shared across every render callback. The
 * animator-finished callback opens and closes a span of the same spec and does no other work.
 * Subclasses that are not controllers do nothing in either callback.
 */
package app.messaging

import com.facebook.messaging.wellbeing.selfremediation.groupsremediation.plugins.groupblockeemessagesread.GroupBlockeeMessagesReadLogging
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered

abstract class AbstractPresenter : ThreadKeyListener {

    public override fun onMessageListDataRendered() {
        try {
            // Only a controller has the thread view holder and event bus, so other subclasses
            // return without logging or posting.
            if (this is ThreadViewLifecycleController) {
                val controller = this
                val rootLoggingIdentifier =
                    controller.threadViewHolder.components.threadViewComponents.rootLoggingIdentifier
                val counter = CoroutineErrors.newCounter()
                val traceLogger = rootLoggingIdentifier.traceLogger
                traceLogger.begin(
                    "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                    "onMessageListDataRendered"
                )
                try {
                    // When this check fails, only the outer span is opened and closed, and the
                    // event is still posted.
                    if (ThreadViewComponents.isBlockeeReadEnabled(rootLoggingIdentifier)) {
                        counter.getAndIncrement()
                        traceLogger.record(
                            "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                            "onMessageListDataRendered"
                        )
                        try {
                            val logging = rootLoggingIdentifier.groupBlockeeLogging
                            TraceSection.begin(
                                "GroupBlockeeMessagesReadLogging.onMessageListDataRendered",
                                -812368856
                            )
                            // The section end code tells whether the blockee reads were logged.
                            val endResult = try {
                                // If logging is turned off or has already run, the else branch
                                // returns its end code and nothing is logged.
                                if (logging.shouldLog && !logging.hasLogged) {
                                    val settings = GroupBlockeeMessagesReadLogging.loadSettings(
                                        logging.threadKeys,
                                        logging.loggerBase
                                    )
                                    if (settings != null) {
                                        for (setting in settings) {
                                            GroupBlockeeMessagesReadLogging.applySettings(setting, logging)
                                            // The flag is set only inside the loop, so a null or
                                            // empty settings result leaves hasLogged false and a
                                            // later render tries again.
                                            logging.hasLogged = true
                                        }
                                    }
                                    1993832043
                                } else {
                                    41943045
                                }
                            } catch (t: Throwable) {
                                // A failure ends the section with its own code before rethrowing,
                                // so the section is not left open.
                                TraceSection.end(1008908345)
                                throw t
                            }
                            TraceSection.end(endResult)
                        } finally {
                            // This runs after the blockee step on both success and failure.
                            TraceUtils.endSystraceSection()
                            LoggingDetour.log(2)
                        }
                    }
                } catch (t: Throwable) {
                    // Closing the span before rethrowing keeps it balanced, since the success path
                    // closes it only below.
                    traceLogger.close()
                    throw t
                }
                traceLogger.close()
                // The event is posted only after the span closes and only when nothing above
                // threw.
                controller.eventBus.post(OnMessageListDataRendered(null))
            }
        } catch (t: Throwable) {
            // Every failure from the steps above leaves through rethrow.
            throw rethrow(t)
        }
    }

    public override fun onMessageListItemAnimatorFinished() {
        if (this is ThreadViewLifecycleController) {
            val rootLoggingIdentifier = threadViewHolder.components.threadViewComponents.rootLoggingIdentifier
            SettingsProxyDetour.instanceCounter.getAndIncrement()
            val traceLogger = rootLoggingIdentifier.traceLogger
            traceLogger.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onMessageListItemAnimatorFinished"
            )
            // The span closes right after it opens, so it marks only that the callback ran.
            traceLogger.close()
        }
    }
}
