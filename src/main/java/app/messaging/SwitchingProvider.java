/*
 * Supplies one dependency per type code when get is called. value$manual holds the owner object
 * that a branch reads, such as a session holder, a context or a view. create wraps a new instance
 * in ConfigProvider4. Most branches resolve a service by numeric key through the service locators,
 * and some build search data sources directly. Several branches throw when a required session,
 * context or config is null instead of returning null. Nothing is cached in this class, so each
 * get call resolves or builds again.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import redex.$StoreFenceHelper;

public final class SwitchingProvider implements FlagsProvider {
   /**
    * Selects the switch branch in get, and value$manual must be of the type that branch casts to.
    */
   public final int type;
   public final java.lang.Object value$manual;
   public SwitchingProvider(java.lang.Object obj, int type) {
      this.type = type;
      this.value$manual = obj;
   }
   /**
    * Returns the provider wrapped for callers that take a ConfigProvider4, with obj and type
    * meaning the same as in the constructor.
    */
   public static ConfigProvider4 create( java.lang.Object obj, int type) {
      return new ConfigProvider4(new SwitchingProvider(obj, type));
   }
   @Override
   public java.lang.Object get() {
        // The order of the cases does not matter. Codes 12 and 14 share a result, and 13, 15 and
        // any unlisted code reach default.
        switch (this.type) {
            case 0:
                ServiceLocator2.get(115004);
                FbUserSession fbUserSession = ((SessionHolder) this.value$manual).fbUserSession;
                // A missing session is reported first and then an exception is thrown, so this
                // branch never builds services from a null session.
                if (fbUserSession == null) {
                    CoroutineErrors.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                return SessionServices.create(fbUserSession);
            case 1:
                SessionOwner sessionOwner = (SessionOwner) this.value$manual;
                return ServiceLocator.getScoped(sessionOwner.userSession, 131307);
            case 2:
                ContextOwner contextOwner = (ContextOwner) this.value$manual;
                return AlphaMath.resolveProvider(contextOwner.context, 1, 131641);
            case 3:
                FbUserSession fbUserSession2 = ((SessionContextHolder) this.value$manual).fbUserSession;
                // Without a session this branch throws a missing-value exception rather than
                // returning null.
                if (fbUserSession2 != null) {
                    return ServiceLocator.getScoped(fbUserSession2, 148111);
                }
                throw CollectionUtils2.newMissingValueException();
            case 4:
                ClientFactory clientFactory = (ClientFactory) ServiceLocator3.getInstance(148463);
                ServiceLocator2.get(231182);
                SessionContextHolder holder = (SessionContextHolder) this.value$manual;
                Context context = holder.context;
                // Cases 4, 5 and 6 differ only in the item provider. The context is checked before
                // the session, and either being null throws the same message.
                if (context == null) {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                } else if (holder.fbUserSession != null) {
                    return new ProviderBundle(clientFactory, new SessionContext(holder.fbUserSession, context), PrimaryItemProvider.INSTANCE);
                } else {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                }
            case 5:
                ClientFactory clientFactory2 = (ClientFactory) ServiceLocator3.getInstance(148463);
                ServiceLocator2.get(231182);
                SessionContextHolder holder2 = (SessionContextHolder) this.value$manual;
                Context context2 = holder2.context;
                if (context2 == null) {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                } else if (holder2.fbUserSession != null) {
                    return new ProviderBundle(clientFactory2, new SessionContext(holder2.fbUserSession, context2), SecondaryItemProvider.INSTANCE);
                } else {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                }
            case 6:
                ClientFactory clientFactory3 = (ClientFactory) ServiceLocator3.getInstance(148463);
                ServiceLocator2.get(231182);
                SessionContextHolder holder3 = (SessionContextHolder) this.value$manual;
                Context context3 = holder3.context;
                if (context3 == null) {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                } else if (holder3.fbUserSession != null) {
                    return new ProviderBundle(clientFactory3, new SessionContext(holder3.fbUserSession, context3), TertiaryItemProvider.INSTANCE);
                } else {
                    throw CollectionUtils2.newIllegalStateException("Required value was null.");
                }
            case 7:
                // The user key is looked up from the view's context and checked for non-null
                // before it is returned.
                UserKey userKey = ((UserKeyProvider) ServiceLocator2.get(114950)).getUserKey(((View) this.value$manual).getContext());
                Preconditions2.checkNotNullReturn(userKey);
                return userKey;
            case 8:
                SearchSourceOwner owner = (SearchSourceOwner) this.value$manual;
                ImmutableList.Builder builder = ImmutableList.builder();
                ServiceLocator2.get(148149);
                LoggingConfig2 loggingConfig2 = owner.loggingConfig;
                // The logging config is required, and the session is passed as it is. The group
                // keeps owner as its first argument, whereas cases 9 to 11 pass null.
                if (loggingConfig2 != null) {
                    FbUserSession fbUserSession3 = owner.fbUserSession;
                    ImmutableList build = ChildBuilder.addAndBuild(builder, new SessionSearchSource(fbUserSession3, loggingConfig2));
                    return new SearchSourceGroup(owner, build);
                }
                throw CollectionUtils2.newMissingValueException();
            case 9:
                ContextSearchSourceHolder sourceHolder = (ContextSearchSourceHolder) this.value$manual;
                ImmutableList.Builder builder2 = ImmutableList.builder();
                ServiceLocator2.get(148150);
                Context context4 = sourceHolder.context;
                FbUserSession fbUserSession4 = sourceHolder.fbUserSession;
                // Both context and session must be non-null before they are copied into the new
                // source.
                Preconditions2.checkNotNullParameter(context4);
                Preconditions2.checkNotNullArgument(fbUserSession4);
                ContextSearchSource source = new ContextSearchSource();
                source.context = context4;
                source.fbUserSession = fbUserSession4;
                source.provider = ProviderFactory.of(82500);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new SearchSourceGroup(null, ChildBuilder.addAndBuild(builder2, source));
            case 10:
                ScopedSearchSourceHolder scopedHolder = (ScopedSearchSourceHolder) this.value$manual;
                // The single source here comes from a session-scoped lookup rather than being
                // built locally.
                return new SearchSourceGroup(null, ChildBuilder.addAndBuild(ThreadViewHelper.newListBuilder(), ServiceLocator.getScoped(scopedHolder.fbUserSession, 148151)));
            case 11:
                CacheSearchSourceHolder cacheHolder = (CacheSearchSourceHolder) this.value$manual;
                ServiceLocator2.get(148152);
                Application application = AppContextProvider.getApplication();
                Object[] objArr = new Object[1];
                // The data source is limited to the page thread type, and its name is the prefix
                // followed by that set joined with commas.
                ImmutableSet threadTypes = CachedFieldReader.singletonSetOf(ThreadType2.PAGE);
                FbUserSession fbUserSession5 = cacheHolder.fbUserSession;
                Preconditions2.checkNotNullValue(fbUserSession5);
                CacheSearchItemDataSource dataSource = new CacheSearchItemDataSource();
                dataSource.application = application;
                dataSource.threadTypes = threadTypes;
                objArr[0] = threadTypes;
                dataSource.name = CoroutineErrors.concat("CacheSearchItemDataSource(", EmptyChecker.join(",", objArr));
                ServiceLocator2.get(148214);
                ClientDataSourceIdentifier clientDataSourceIdentifier = ClientDataSourceIdentifier.CACHE_SEARCH_ITEM;
                dataSource.sourceIdentifier = new SourceIdentifierHolder(clientDataSourceIdentifier);
                dataSource.primaryProvider = ServiceLocator4.lazyProvider(148179);
                dataSource.secondaryProvider = ServiceLocator4.lazyProvider(147780);
                dataSource.contextProvider = ContextServiceProviders.forContext(application, 115454);
                dataSource.fbUserSession = fbUserSession5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new SearchSourceGroup(null, ImmutableList.of(dataSource));
            case 12:
            case 14:
                // Codes 12 and 14 resolve the same provider from the context.
                return AlphaMath.resolveProvider((Context) this.value$manual, 1, 147941);
            default:
                return AlphaMath.resolveProvider((Context) this.value$manual, 1, 147952);
            case 23:
                User user = ((ScamSafetyConfig) ServiceLocator2.get(116228)).getUser((Context) this.value$manual);
                // getClass throws NullPointerException on a null user, so this branch never
                // returns null.
                user.getClass();
                return user;
            case 16:
                // Returns the session's current state field directly, without a lookup.
                return ((FbUserSessionImpl) this.value$manual).sessionState;
            case 17:
                // Cases 17 to 20 and 22 ignore value$manual and rely only on global lookups or
                // factories.
                return ComponentLocator.getForContext(AppContextProvider.getApplication(), 16535);
            case 18:
                return AnimationTracer.create();
            case 19:
                return ServiceLocator2.get(147547);
            case 20:
                return ServiceLocator2.get(83218);
            case 21:
                ContextProviderHolder providerHolder = (ContextProviderHolder) this.value$manual;
                // Same resolution call as case 2, but the context comes from a different holder
                // type and uses its own key.
                return AlphaMath.resolveProvider(providerHolder.context, 1, 65928);
            case 22:
                return ServiceLocator3.getInstance(180271);
        }
    }
}
