/*
 * Opens either the shared contact's profile or a message thread with that contact when one of the
 * two contact sharing CTAs is tapped, using contentSubtype.contactId as the user id. The fields
 * are assigned from outside and read on each click. threadKey goes into the profile logging data
 * and also chooses the thread entry point.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableMap;

public final class ContactSharingCtaHandler implements XmaCtaHandler {
    public static final java.util.Set CTA_ACTIONS = SetFactories.setOf(new String[]{"contact_sharing_profile",
            "contact_sharing_message"});
    public Context context;
    public FbUserSession session;
    public ServiceLocator7 primaryLazy;
    public ServiceLocator7 secondaryLazy;
    public ThreadKey threadKey;

    @Override
    public boolean onBindingClick(View view, Binding binding, ContentSubtype contentSubtype) {
        return XmaClickDispatcher.dispatch(view, binding, contentSubtype, this);
    }

    @Override
    public boolean onCtaClick(View view, TemplateBinding cta, ContentSubtype contentSubtype) {
        java.util.Set actions = CTA_ACTIONS;
        String action = cta.actionType;
        if (!actions.contains(action)) {
            return false;
        }
        // An empty contact id returns false. For a known action the method otherwise returns true,
        // even though opening the thread completes later in the loader callback.
        String contactId = contentSubtype.contactId;
        if (contactId.length() == 0) {
            return false;
        }
        if ("contact_sharing_profile".equals(action)) {
            ContextualProfileOpener opener = (ContextualProfileOpener) AppScope.get(82483);
            FbUserSession session = this.session;
            Context context = this.context;
            // The profile opener gets a User with only the id set, plus logging data that carries
            // the thread key and fixed source strings.
            UserBuilder builder = new UserBuilder();
            builder.setId(contactId);
            User user = new User(builder);
            ThreadKey key = threadKey;
            ImmutableMap extras = ImmutableMap.of();
            opener.open(context, session, key, user,
                    new ContextualProfileLoggingData(key, extras, "thread_profile_picture",
                            "share_contact_xma_view_profile", false));
        } else if ("contact_sharing_message".equals(action)) {
            Context context = this.context;
            Object threadOpener = InjectionUtils.getForContext(context, 1, 65638);
            UserLoaderFactory loaderFactory = FactoryUtils.userLoaderFactory();
            UserKey userKey = IdUtils.userKeyFromId(contactId);
            // key.A1r() chooses between the two thread entry points.
            ThreadEntryPoint entryPoint = threadKey.A1r() ? ThreadEntryPoint.MESSENGER_THREAD
                    : ThreadEntryPoint.MESSENGER_E2EE_THREAD;
            UserLoader loader = loaderFactory.create(context, session, userKey);
            ChainedResolver resolver;
            // Behind a config flag, the loader gets a resolver chain built from the session's
            // ContactResolver around the resolver for the default lookup key. With the flag off,
            // the loader's resolver is explicitly set to null.
            if (CoreUtils.configBoolean(MobileConfigs.get(), 2378182241437287268L)) {
                FbUserSession session = this.session;
                ContactResolver contactResolver = (ContactResolver) SessionScope.get(session, 82517);
                ResolverChain chain = (ResolverChain) SessionScope.get(session, 114766);
                ChainedResolver baseResolver = chain.resolverFor(chain.keyFor(LookupKeys.DEFAULT));
                ResolvedStep step = contactResolver.wrap(new ChainedResolver(baseResolver, contactResolver, 1));
                resolver = new ChainedResolver(step, contactResolver, 0);
            } else {
                resolver = null;
            }
            loader.resolver = resolver;
            // OpenThreadCallback receives the thread opener, the entry point and the user key, and
            // runs once the user load delivers its result.
            loader.load(new OpenThreadCallback(1, this, threadOpener, entryPoint, userKey));
        }
        return true;
    }
}
