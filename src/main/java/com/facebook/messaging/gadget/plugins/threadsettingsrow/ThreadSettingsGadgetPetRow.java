/*
 * Builds the thread-settings row for a thread's pet. isEligible gates it on a present thread key
 * and two config flags. buildRow needs thread, session, context, registry and colorScheme set
 * first; it reads the pet state for the thread to form a relative-time description, then reuses or
 * creates a per-registry click model that carries the session, key, clock, job scope and click
 * action. The row gets a fixed title resource, sparkles icon and key, and a click listener bound
 * to that model.
 */
package com.facebook.messaging.gadget.plugins.threadsettingsrow;

import app.messaging.ActionHolder;
import app.messaging.ClearableHolder;
import X.ClickBinder2;
import app.messaging.Clock3;
import X.ClockProvider;
import app.messaging.ComponentRegistry2;
import X.CoroutineDispatchers;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import app.messaging.EntryPoint4;
import X.ExceptionHelper;
import X.IconSource;
import app.messaging.IconType;
import X.JobScope;
import app.messaging.JobScopeFactory;
import app.messaging.MobileConfigProvider;
import X.MultiLambda;
import X.PaymentsRowConfig;
import X.PetRepository;
import app.messaging.PetState;
import app.messaging.Preconditions2;
import app.messaging.RowBuilder;
import X.RowCache;
import X.RowView;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.TimestampFormatter;
import app.messaging.ServiceLocator5;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.TimeZone;

public final class ThreadSettingsGadgetPetRow {
    public Context context;
    public ComponentRegistry2 registry;
    public FbUserSession session;
    public ThreadSummary thread;
    public MigColorScheme colorScheme;

    public static final boolean isEligible(FbUserSession session, ThreadSummary thread) {
        Preconditions2.checkNotNullArg(session, 1);
        // A null thread or thread key makes the row ineligible without checking any flag.
        if (thread != null && thread.threadKey != null) {
            ProviderFactory2.getProvider(229625);
            // Both flags must be on; the second is read only when the first is.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344102716979720L) && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344102717176331L)) {
                return true;
            }
        }
        return false;
    }

    public final RowView buildRow() {
        ThreadSummary threadSummary = this.thread;
        if (threadSummary == null) {
            // Calling buildRow before thread and its key are set throws instead of building an
            // empty row.
            throw ExceptionHelper.newMissingValueException();
        }
        ThreadKey threadKey = threadSummary.threadKey;
        if (threadKey == null) {
            throw ExceptionHelper.newMissingValueException();
        }
        FbUserSession fbUserSession = this.session;
        PetRepository petRepository = (PetRepository) ServiceLocator4.getLazyService(fbUserSession, 164402);
        Clock3 clock = ClockProvider.getClock();
        // Pet state is keyed by the thread key's string form, the same string later stored in the
        // model.
        PetState petState = petRepository.getPetState(threadKey.toString());
        String relativeTimestamp = null;
        // With no pet state the description stays null, so the row gets no timestamp text.
        if (petState != null) {
            Context context = this.context;
            Long l = petState.timestamp;
            long jNow = clock.now();
            TimeZone timeZoneDefault = TimeZone.getDefault();
            Preconditions2.checkNotNullResult(timeZoneDefault);
            Preconditions2.checkNotNull(context);
            // The time is formatted relative to the clock's current time in the device's default
            // time zone.
            relativeTimestamp = TimestampFormatter.formatRelativeTimestamp(context, l, timeZoneDefault, jNow);
        }
        ComponentRegistry2 componentRegistry2 = this.registry;
        // The model lives in a cache reached through the registry, so it outlives a single
        // buildRow call.
        RowCache rowCache = (RowCache) ServiceLocator5.getService(componentRegistry2, 115301);
        ClearableHolder clearableHolder = rowCache.model;
        // The model is created only on the first build; later builds reuse it with the session,
        // color scheme and scope from that first build, even if these fields have since changed.
        if (clearableHolder == null) {
            MigColorScheme migColorScheme = this.colorScheme;
            // Each new model gets its own job scope on the shared dispatcher.
            JobScope jobScopeCreateScope = JobScopeFactory.create(CoroutineDispatchers.getDispatcher());
            Preconditions2.checkNotNullValue(migColorScheme);
            Preconditions2.checkNotNullLocal(clock);
            clearableHolder = new ClearableHolder();
            clearableHolder.session = fbUserSession;
            clearableHolder.threadKey = threadKey;
            clearableHolder.colorScheme = migColorScheme;
            clearableHolder.petRepository = petRepository;
            clearableHolder.clock = clock;
            clearableHolder.scope = jobScopeCreateScope;
            clearableHolder.threadKeyString = threadKey.toString();
            long j = threadKey.type;
            // A positive type on a non-local thread becomes its decimal string, e.g. type 5 gives
            // "5"; type 0, a negative type or a local thread gives null.
            clearableHolder.msysId = (j > 0 && !threadKey.isLocalThread()) ? String.valueOf(j) : null;
            clearableHolder.service = ServiceLocator4.getService(fbUserSession, 116037);
            clearableHolder.icon = DrawableFactory.createIconDrawable(IconSource.defaultIcon);
            // The click action is built around the model itself, so it sees the model's current
            // fields when run.
            MultiLambda clickAction = MultiLambda.create(clearableHolder, 142);
            ActionHolder actionHolder = new ActionHolder(0);
            actionHolder.action = clickAction;
            clearableHolder.records = actionHolder;
            rowCache.model = clearableHolder;
        }
        RowBuilder rowBuilderCreate = RowBuilder.create();
        Context context2 = this.context;
        Preconditions2.checkNotNull(context2);
        RowBuilder.setTitleResource(context2, rowBuilderCreate, 2132024157);
        rowBuilderCreate.actionHandler = EntryPoint4.DEFAULT;
        // The same key is used on every build, so rebuilt rows carry one identity.
        rowBuilderCreate.key = -668137292L;
        rowBuilderCreate.description = relativeTimestamp;
        rowBuilderCreate.paramState = new PaymentsRowConfig(null, null, IconType.SPARKLES, null, null);
        // The listener is bound to the cached model, not to this builder.
        return RowBuilder.withClickListener(new ClickBinder2(clearableHolder, 16), rowBuilderCreate);
    }
}
