/*
 * Resolves a display name for a thread. It uses the explicit thread name when the summary has one;
 * otherwise it formats a name from view data built for the session.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * Utility class to get thread names
 */
public final class ThreadNameResolver {
    /**
     * Built from the application context and the constant 2, and cast to ThreadNameFormatter when
     * used.
     */
    public final Supplier2 threadNameFormatter;

    public ThreadNameResolver() {
        Application application = AppContextProvider.get();
        threadNameFormatter = new ApplicationSupplier(application, 2);
    }

    /**
     * @return the name of the given thread.
     */
    public final String getThreadName(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        String threadName;

        // If hasThreadName passes while the name is still null, the method throws instead of
        // returning null.
        if (ThreadSummaryUtils.hasThreadName(threadSummary)) {
            threadName = threadSummary.name;
            if (threadName == null) {
                throw CollectionFactory.illegalState("Thread name cannot be null at this point");
            }
        } else {
            // The view-data factory is looked up for the given session on every call, and null
            // view data throws.
            ThreadNameViewDataFactory threadNameFactory = (ThreadNameViewDataFactory) ServiceLocator4.getForSession(fbUserSession, 0x100C0);
            ThreadNameViewData viewData = threadNameFactory.create(threadSummary);
            if (viewData == null) {
                throw CollectionFactory.illegalState("ThreadNameViewData should not be null when ThreadSummary is not null.");
            }
            threadName = ((ThreadNameFormatter) this.threadNameFormatter.get()).format(viewData.nameComponents);
        }

        return threadName;
    }
}
