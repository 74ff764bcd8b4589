/*
 * One Function0 class serves many unrelated callbacks: the integer kind fixed at construction
 * chooses a branch, and source is cast to whatever type that branch expects. invoke() handles
 * kinds 0 to 87 and 128 itself and passes every other kind to getConfigValue, which covers 88 to
 * 127 and 129 to 169 and returns null for anything else. Most branches read one mobile config flag
 * or number, taking the config either from a lazily held value on source through one of three
 * accessor helpers or from the global provider. The rest build objects such as batch buffers,
 * loaders and a session bundle, map design token keys, start animators or resume a continuation.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.contactstab.plugins.loader.activenow.ContactsTabActiveNowLoader;
import com.facebook.messaging.games.plugins.dailygamechallenge.disableadminmessagecta.DailyGameChallengeDisableAdminMessageCta;
import com.facebook.messaging.games.plugins.dailygamechallenge.enableadminmessagecta.DailyGameChallengeEnableAdminMessageCta;
import com.facebook.messaging.graph.plugins.contactinfomenu.blockcontactmenuitem.BlockContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.reportcontactmenuitem.ReportContactMenuItemImplementation;
import com.facebook.messaging.inbox.jewel.plugins.ile.actionhandler.InferredLifeEventJewelActionHandler;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Instances only hold a (source, kind) pair and cache nothing, so each invoke() reads its config
 * again or builds a new object.
 */
public final class ConfigLambda extends LambdaBase implements Function0 {
   /**
    * Branch selector for invoke(). Kinds 0 to 169 each have a branch (128 inside invoke() itself);
    * any other value, negative ones included, makes invoke() return null.
    */
   public final int kind;
   /**
    * Its runtime type must match the cast made by the chosen branch, for example a ThemeVariant
    * for the even kinds 2 to 12, or invoke() throws ClassCastException. Kinds 33, 40, 128, 132,
    * 133, 139, 150, 152, 153, 165 and 168 never read it.
    */
   public final Object source;

   /**
    * The second parameter becomes kind. Nothing ties it to the type of source, so a mismatch shows
    * up only later, when invoke() casts.
    */
   @NeverInline
   public ConfigLambda(Object source, int index) {
      super(0);
      this.kind = index;
      this.source = source;
   }

   /**
    * Casts source to LazyConfigOwner and returns its lazily held config; most kinds from 127 to
    * 169 use it. Each call goes back to lazyConfig.getValue() instead of keeping the config in
    * this object.
    */
   @NeverInline
   public static ExperimentConfig getConfigFromOwner(ConfigLambda $this) {
      return (ExperimentConfig)((LazyConfigOwner)$this.source).lazyConfig.getValue();
   }

   /**
    * Does the same lookup for a LazyConfigSource; used by kinds 39 to 126, except 40.
    */
   @NeverInline
   public static ExperimentConfig getConfigFromSource(ConfigLambda $this) {
      return (ExperimentConfig)((LazyConfigSource)$this.source).lazyConfig.getValue();
   }

   /**
    * Does the same lookup for a LazyConfigHolder; only kinds 34 to 38 use it.
    */
   @NeverInline
   public static ExperimentConfig getConfigFromHolder(ConfigLambda $this) {
      return (ExperimentConfig)((LazyConfigHolder)$this.source).lazyConfig.getValue();
   }

   /**
    * Kind 0 sizes a BatchInfo from the source's batchRange and allocates every array at that
    * length. With a batchRange of 8, each array holds 8 slots. With 0 or any negative value,
    * capacity becomes 1 and the bad value is logged, so the arrays are never empty and no negative
    * size reaches an array allocation.
    */
   public static Object createBatchInfo(ConfigLambda $this) {
      int batchSize = ((EventHandlerSettings)$this.source).batchRange;
      BatchInfo batchInfo = new BatchInfo();
      int size = batchSize;
      if (batchSize < 1) {
         size = 1;
      }
      batchInfo.capacity = size;
      // Logs the original range, not the coerced 1, so a range of -3 is reported as -3.
      if (batchSize < 1) {
         Logger4.log("OneFabricEventHandler", "BatchInfo received invalid range=%d, coerced to 1", CollectionFactory.argsOf(batchSize));
      }

      // startTimes, endTimes and names take the local size, while the later arrays take
      // batchInfo.capacity. Both equal the clamped value, so all nine arrays end up the same
      // length.
      batchInfo.startTimes = new long[size];
      batchInfo.endTimes = new long[size];
      String[] names = new String[size];

      for(int index = 0; index < size; ++index) {
         names[index] = null;
      }

      batchInfo.names = names;
      int capacity = batchInfo.capacity;
      batchInfo.ids = new long[capacity];
      batchInfo.counts = new long[capacity];
      String[] keys = new String[capacity];

      for(int index = 0; index < capacity; ++index) {
         keys[index] = null;
      }

      batchInfo.keys = keys;
      String[] values = new String[capacity];

      for(int index = 0; index < capacity; ++index) {
         values[index] = null;
      }

      batchInfo.values = values;
      // These two are primitive arrays, so their slots start at 0 and false.
      batchInfo.codes = new int[capacity];
      batchInfo.flags = new boolean[capacity];
      // Publishes the initialised fields before the object is handed out.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return batchInfo;
   }

   // Handles the kinds that invoke() does not cover itself.
   public static Object getConfigValue(ConfigLambda $this, int index) {
      // Kinds 88 to 126 read from a LazyConfigSource, most of 127 to 169 from a LazyConfigOwner,
      // and 132, 139, 152, 153, 165 and 168 from the global provider. Kinds 133 and 150 build a
      // value without any config. Kind 128 has no case here because invoke() answers it before
      // delegating, and any unmatched kind returns null.
      switch (index) {
         case 88:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72343793479071666L);
         case 89:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076948224458L);
         case 90:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949797340L);
         case 91:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 2378187086163163611L);
         case 92:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72343793479137203L);
         case 93:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344085536586223L);
         case 94:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949010901L);
         case 95:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72343793479202740L);
         case 96:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344098421619199L);
         case 97:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344081241749996L);
         case 98:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344098421684736L);
         case 99:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947044794L);
         case 100:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947634625L);
         case 101:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72340499240589448L);
         case 102:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949076438L);
         case 103:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949141975L);
         case 104:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947700162L);
         case 105:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947175867L);
         case 106:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949207512L);
         case 107:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947241404L);
         case 108:
            // Kinds 108, 112 and 124 go through CoroutineUtils.readConfigNumber, and 117 to 119 go
            // through MessagingUtils2.getMobileConfigInt, rather than the flag reader used by the
            // other keys.
            return CoroutineUtils.readConfigNumber(getConfigFromSource($this), 72625551926102436L);
         case 109:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949928414L);
         case 110:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076949273049L);
         case 111:
            // This is the only branch that reads a double. It casts the config to
            // MobileConfigUnsafeContext, so the source's config must implement that interface, and
            // it narrows the value to float, which keeps only about seven significant digits.
            ExperimentConfig config = getConfigFromSource($this);
            return (float)((MobileConfigUnsafeContext)config).getDouble(73188501879652731L);
         case 112:
            return CoroutineUtils.readConfigNumber(getConfigFromSource($this), 72625551926299045L);
         case 113:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947306941L);
         case 114:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947765699L);
         case 115:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344098421750273L);
         case 116:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076948355531L);
         case 117:
            return MessagingUtils2.getMobileConfigInt(getConfigFromSource($this), 72625551924070819L);
         case 118:
            return MessagingUtils2.getMobileConfigInt(getConfigFromSource($this), 72625551926364582L);
         case 119:
            return MessagingUtils2.getMobileConfigInt(getConfigFromSource($this), 72625551926430119L);
         case 120:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947831236L);
         case 121:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344085536651760L);
         case 122:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72339885058625774L);
         case 123:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947438014L);
         case 124:
            return CoroutineUtils.readConfigNumber(getConfigFromSource($this), 72625556218513833L);
         case 125:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947503551L);
         case 126:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource($this), 72344076947569088L);
         // From here the config comes from a LazyConfigOwner. Many keys repeat ones that kinds 39
         // to 87 read from a LazyConfigSource (127 matches 39, 129 matches 41), so choosing a kind
         // also fixes which holder type source must be.
         case 127:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076947896773L);
         case 129:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344089831422449L);
         case 130:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344098421357051L);
         case 131:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344085536455149L);
         // Reads the process-wide provider, so source is ignored for this kind.
         case 132:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 72340237245748624L);
         // Builds a default value on every call and reads neither config nor source.
         case 133:
            return RuntimeHelpers.createDefault();
         case 134:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076950256098L);
         case 135:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344085536520686L);
         case 136:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344081241618922L);
         case 137:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948486605L);
         case 138:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948552142L);
         case 139:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 72340288787125750L);
         case 140:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948683216L);
         case 141:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72343793478743981L);
         case 142:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344098421422588L);
         case 143:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72343793478809518L);
         case 144:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344089831487986L);
         case 145:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076946586038L);
         case 146:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076950387172L);
         case 147:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948748753L);
         case 148:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344089831553523L);
         case 149:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344089831619060L);
         // Returns a new collection on each call; neither config nor source is involved.
         case 150:
            return CollectionFactory.create();
         case 151:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076949862877L);
         case 152:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 72339713260654242L);
         // Reads the same key as kind 63, but from the global provider rather than from the
         // source's config.
         case 153:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 2378187086164670952L);
         case 154:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72343793478875055L);
         case 155:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344094126389753L);
         case 156:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076947962310L);
         case 157:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72343793478940592L);
         case 158:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948814290L);
         case 159:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948027847L);
         case 160:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948879827L);
         case 161:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076950059487L);
         case 162:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076950452709L);
         case 163:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344098421488125L);
         case 164:
            return MessagingUtils2.getMobileConfigInt(getConfigFromOwner($this), 72625573398579626L);
         case 165:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 72340237246010770L);
         case 166:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076948945364L);
         case 167:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72344076950125024L);
         case 168:
            return RuntimeHelpers.readConfigFlag(MobileConfigProvider.get(), 72340288787060213L);
         case 169:
            return RuntimeHelpers.readConfigFlag(getConfigFromOwner($this), 72343793479006129L);
         // Negative kinds and kinds above 169 also end here.
         default:
            return null;
      }
   }

   /**
    * Builds the lambda and hands it, together with index, to LazyFactory2. The parameter order
    * differs from the constructor: here kind comes last, and index is a separate Integer that the
    * lambda never sees, so swapping the two ints would select the wrong branch.
    */
   public static LazyValue4 createDeferred(Integer index, Object source, int kind) {
      return LazyFactory2.create(index, new ConfigLambda(source, kind));
   }

   @Override
   public Object invoke() {
      // Kinds 0 to 87 and 128 are answered here; every other kind falls through to getConfigValue.
      int index = this.kind;
      switch (index) {
         case 0:
            return createBatchInfo(this);
         // Checks titleProvider with NullChecks before it reaches ExecutorFactory, and builds a
         // new result on every call.
         case 1: {
            TitleProvider titleProvider = ((TitleProviderHolder)this.source).titleProvider;
            NullChecks.requireNonNull(titleProvider);
            return ExecutorFactory.create(titleProvider);
         }
         // The even kinds 2 to 12 all resolve the ThemeVariant the same way. The odd kinds between
         // them each map a different token key type through FallbackTokens.
         case 2:
         case 4:
         case 6:
         case 8:
         case 10:
         case 12:
            return ThemeObjects.resolve((ThemeVariant)this.source);
         case 3:
            return FallbackTokens.INSTANCE.mapToInteger((AnimationKey)this.source);
         case 5:
            return FallbackTokens.INSTANCE.mapToShape((BorderKey)this.source);
         case 7:
            return FallbackTokens.INSTANCE.mapToColorIndex((CornerRadiusKey)this.source);
         case 9:
            return FallbackTokens.INSTANCE.mapToGradient((ShadowKey)this.source);
         case 11:
            return FallbackTokens.INSTANCE.mapToFloat((SizeKey)this.source);
         case 13:
            return FallbackTokens.INSTANCE.mapToFloatRange((SpacingKey)this.source);
         // The branch does nothing in end-to-end test runs and tolerates a missing primary
         // animator. It returns Unit on every path, so the caller cannot tell whether an animation
         // started.
         case 14:
            if (!FeatureFlags5.isEndToEndTestRun) {
               AnimationController controller = (AnimationController)this.source;
               TimeInterpolator interpolator = AnimationController.DEFAULT_INTERPOLATOR;
               Animator animator = controller.primaryAnimator;
               if (animator != null) {
                  AnimatorRunner.run(animator);
               }
            }

            return Unit.INSTANCE;
         // Same as kind 14, but runs the secondary animator.
         case 15:
            if (!FeatureFlags5.isEndToEndTestRun) {
               AnimationController controller = (AnimationController)this.source;
               TimeInterpolator interpolator = AnimationController.DEFAULT_INTERPOLATOR;
               Animator animator = controller.secondaryAnimator;
               if (animator != null) {
                  AnimatorRunner.run(animator);
               }
            }

            return Unit.INSTANCE;
         // Kinds 16 and 17 share one ProviderInput and differ only in whether firstKey or
         // secondKey is passed to the provider.
         case 16: {
            ProviderInput input = (ProviderInput)this.source;
            return input.provider.provide(input.firstKey);
         }
         case 17: {
            ProviderInput input = (ProviderInput)this.source;
            return input.provider.provide(input.secondKey);
         }
         // The trace mark is made before resumeWith is called, so it comes ahead of any work the
         // resumption starts; the continuation is resumed with Unit.
         case 18:
            TraceMarker.mark(LazyMode.instance, 400896933);
            ((SuspendContinuation)this.source).resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 19: {
            ArgumentPair pair = (ArgumentPair)this.source;
            return PairFactory.create(pair.first, pair.second);
         }
         // The ServiceLocator5 result is discarded; the call is made only for its effect before
         // the loader is built. Kinds 20 and 23 build the same loader from two different host
         // types, and 21 and 24 do the same for the hide receiver.
         case 20: {
            ServiceLocator5.get(147893);
            ActiveNowLoaderHost host = (ActiveNowLoaderHost)this.source;
            Context context = host.context;
            FbUserSession session = host.session;
            return new ActiveNowLoader(session, context);
         }
         case 21: {
            ServiceLocator5.get(229647);
            Context context = ((ActiveNowLoaderHost)this.source).context;
            return new ActiveNowHideReceiver(context);
         }
         // session must be an FbUserSessionImpl, because userKey is built from its userId; any
         // other implementation throws ClassCastException. The async config is looked up by
         // configKey and checked with NullChecks.requirePresent before it is stored in the bundle.
         case 22: {
            SessionConfigSource configSource = (SessionConfigSource)this.source;
            FbUserSession session = configSource.session;
            AsyncConfig switchboardConfigAsync = (AsyncConfig)ServiceLocator7.lookup(configSource.configKey);
            NullChecks.requirePresent(switchboardConfigAsync);
            SessionConfigBundle bundle = new SessionConfigBundle();
            bundle.session = session;
            bundle.config = switchboardConfigAsync;
            bundle.userKey = UserKey.fromId(((FbUserSessionImpl)session).userId);
            // Publishes the initialised fields before the object is handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return bundle;
         }
         case 23: {
            ServiceLocator5.get(147893);
            ContactsTabActiveNowLoader loader = (ContactsTabActiveNowLoader)this.source;
            Context context = loader.context;
            FbUserSession session = loader.session;
            return new ActiveNowLoader(session, context);
         }
         case 24: {
            ServiceLocator5.get(229647);
            Context context = ((ContactsTabActiveNowLoader)this.source).context;
            return new ActiveNowHideReceiver(context);
         }
         case 25: {
            ServiceLocator5.get(229616);
            FbUserSession session = ((SessionHolder)this.source).session;
            return new SessionBannerState(session);
         }
         case 26:
            ((SecondarySeeAllHandler)this.source).handle();
            return Unit.INSTANCE;
         // Logs the load error first, then calls ensureOpen on the lazy service, then shows the
         // CTA's message. Kind 28 logs the same event but finishes instead of showing anything.
         case 27: {
            DailyGameChallengeDisableAdminMessageCta cta = (DailyGameChallengeDisableAdminMessageCta)this.source;
            DailyGameChallengeDisableAdminMessageCta.logEvent(cta, "metadata_load_error");
            ServiceLocator7.ensureOpen(cta.lazyService);
            AdminMessageCtaPresenter.show(cta.host, cta.params.getMessage());
            return Unit.INSTANCE;
         }
         case 28: {
            DailyGameChallengeEnableAdminMessageCta cta = (DailyGameChallengeEnableAdminMessageCta)this.source;
            DailyGameChallengeEnableAdminMessageCta.logEvent(cta, "metadata_load_error");
            DailyGameChallengeEnableAdminMessageCta.finish(cta);
            return Unit.INSTANCE;
         }
         case 29: {
            ServiceLocator5.get(231830);
            Context context = ((BlockContactMenuItemImplementation)this.source).context;
            return new MemberListPresenter(context);
         }
         // The locator result is cast to FrxLauncherFactory, which creates a launcher from the
         // menu item's launchSource.
         case 30: {
            Object factory = ServiceLocator5.get(66018);
            return ((FrxLauncherFactory)factory).createLauncher(((ReportContactMenuItemImplementation)this.source).launchSource);
         }
         // Returns source unchanged, so this kind acts as a constant supplier.
         case 31:
            return this.source;
         // Reports a failed in-app landing against the handler's host, then returns Unit.
         case 32:
            LandingErrorReporter.instance.report(((InferredLifeEventJewelActionHandler)this.source).host, "InferredLifeEventJewelActionHandler", "[jewel] ILE in-app landing failed to resolve a thread");
            return Unit.INSTANCE;
         // These three kinds return the global provider object itself instead of reading a key
         // from it.
         case 33:
         case 40:
         case 128:
            return MobileConfigProvider.get();
         // Kinds 34 to 38 are the only ones that read from a LazyConfigHolder.
         case 34:
            return RuntimeHelpers.readConfigFlag(getConfigFromHolder(this), 72340499239213178L);
         case 35:
            return RuntimeHelpers.readConfigFlag(getConfigFromHolder(this), 72340499240392839L);
         case 36:
            return RuntimeHelpers.readConfigFlag(getConfigFromHolder(this), 72340499239409789L);
         case 37:
            return RuntimeHelpers.readConfigFlag(getConfigFromHolder(this), 72340499239934082L);
         case 38:
            return MessagingUtils2.getMobileConfigInt(getConfigFromHolder(this), 72621974217229326L);
         // Kinds 39 to 87 read from a LazyConfigSource. Kind 40 is missing from this run because
         // it returns the provider above.
         case 39:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076947896773L);
         case 41:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344089831422449L);
         case 42:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076946520501L);
         case 43:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344098421357051L);
         case 44:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948421068L);
         case 45:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344085536455149L);
         case 46:
            return MessagingUtils2.getMobileConfigInt(getConfigFromSource(this), 72625551923480993L);
         case 47:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950256098L);
         case 48:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344081241553385L);
         case 49:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344085536520686L);
         case 50:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948486605L);
         case 51:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948552142L);
         case 52:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948617679L);
         case 53:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948683216L);
         case 54:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72343793478743981L);
         case 55:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344098421422588L);
         case 56:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344089831487986L);
         case 57:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950387172L);
         case 58:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948748753L);
         case 59:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344089831553523L);
         case 60:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72340499239868545L);
         case 61:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076949862877L);
         case 62:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344081241684459L);
         case 63:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 2378187086164670952L);
         case 64:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076949338586L);
         case 65:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72343793478875055L);
         case 66:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344094126389753L);
         case 67:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72343793478940592L);
         case 68:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948814290L);
         case 69:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948027847L);
         case 70:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948879827L);
         // Kinds 71 and 82 read the same key from the same kind of holder, so they return the same
         // flag.
         case 71:
         case 82:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076946651575L);
         case 72:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950059487L);
         case 73:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950452709L);
         case 74:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344098421488125L);
         case 75:
            return MessagingUtils2.getMobileConfigInt(getConfigFromSource(this), 72625573398579626L);
         case 76:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948945364L);
         case 77:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950125024L);
         case 78:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72343793479006129L);
         case 79:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950190561L);
         case 80:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076950649318L);
         case 81:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948093384L);
         case 83:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344089831750133L);
         case 84:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076946717112L);
         case 85:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344098421553662L);
         case 86:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076948158921L);
         case 87:
            return RuntimeHelpers.readConfigFlag(getConfigFromSource(this), 72344076946913721L);
         // Every kind not listed here, including all kinds from 88 up, continues in
         // getConfigValue.
         default:
            return getConfigValue(this, index);
      }
   }
}
