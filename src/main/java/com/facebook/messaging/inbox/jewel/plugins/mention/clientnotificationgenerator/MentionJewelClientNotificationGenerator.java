/*
 * Runs coroutine work on behalf of a generator while keeping at most one such job active at a
 * time. The constructor checks and stores the context and session, and defers building a
 * factory-made value through a lazy holder in LAZY_SAFE mode. startNotificationJob is static and
 * locks on the generator it is given, so the job field is read and replaced under that monitor.
 */
package com.facebook.messaging.inbox.jewel.plugins.mention.clientnotificationgenerator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import X.ClientNotificationFactory;
import X.ComputeDispatcher;
import X.ContextProviderWrapper;
import app.messaging.CoroutineLauncher2;
import app.messaging.DispatcherProvider;
import app.messaging.DispatcherKind;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.Preconditions2;
import app.messaging.SwitchingSuspendLambda;
import kotlinx.coroutines.Job;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MentionJewelClientNotificationGenerator {

    /**
     * Last launched job; null until the first launch, and replaced only when the previous one has
     * finished or been cancelled.
     */
    public Job notificationJob;

    public final Context context;

    public final FbUserSession userSession;

    public final LazyValue4 lazyValue;

    public MentionJewelClientNotificationGenerator(FbUserSession user, Context context) {
        Preconditions2.checkParameterNotNull(context, 0);
        Preconditions2.checkParameterNotNull(user, 1);
        this.context = context;
        this.userSession = user;
        // The factory receives this generator, so the lazy value is built from it on first access
        // rather than during construction.
        this.lazyValue = LazyFactory2.create(LazyMode.LAZY_SAFE, new ClientNotificationFactory(this, 17));
    }

    // Launches a background job unless one is still active.
    public static final void startNotificationJob(MentionJewelClientNotificationGenerator generator) {
        // Locking makes the active check and the assignment one step, so two concurrent callers
        // cannot both see no active job and launch twice.
        synchronized (generator) {
            Job job = generator.notificationJob;
            if ((job == null) || !job.isActive()) {
                // A background dispatcher wrapped as a context element is handed to the launcher
                // together with the default dispatcher.
                ComputeDispatcher dispatcher = ContextProviderWrapper.wrap(DispatcherProvider.forKind(DispatcherKind.BACKGROUND));
                SwitchingSuspendLambda block = new SwitchingSuspendLambda(generator, null, 1);
                CoroutineDispatcher context = Dispatchers.getDefault();
                Job launched = CoroutineLauncher2.launch(LazyMode.LAUNCH_DEFAULT, context, block, dispatcher);
                generator.notificationJob = launched;
            }
        }
    }
}
