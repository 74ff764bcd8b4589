/*
 * Builds the per-thread data sources for one user session: a message source, a presence source and
 * a fetcher. createSource picks message formatters and row decorators from flags on the thread key
 * and from config values, then wraps them in a MailboxMessagesAdapter. createPresenceSource fills
 * a fixed 24-slot array of message sources and builds a MessageChain from it. Slots for features
 * the key lacks hold null. createFetcher ignores its key and builds from the source key given at
 * construction. All three use the session passed to the constructor.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;

public final class ThreadSourceFactory2 implements ThreadSourceProvider {

    public final Context appContext;
    /**
     * Only createFetcher reads this key.
     */
    public final MailboxThreadSourceKey sourceKey;
    public final FbUserSession userSession;

    public ThreadSourceFactory2(Context context, FbUserSession session, MailboxThreadSourceKey sourceKey) {
        this.userSession = session;
        this.appContext = context;
        this.sourceKey = sourceKey;
    }

    @Override
    public ThreadSettingsFunction createSource(ThreadKey key) {
        // The key must be non-null, since every branch below reads flags from it.
        Preconditions2.checkNotNull(key, 0);

        // Shared dependencies such as the context, configs, gate, cursor resolvers and dispatcher
        // come from this lookup; the result of the next get call is not kept.
        SourceDeps deps = (SourceDeps) ServiceLocator5.get(82033);
        FbUserSession userSession = this.userSession;
        ServiceLocator5.get(82216);

        Context context = deps.context;

        // Thread-level item sources are added one per matching key flag, in a fixed order:
        // broadcast, media, session, group.
        ListBuilder sourceItems = new ListBuilder(10);

        if (key.A1X()) {
            sourceItems.add(BroadcastItemSource.INSTANCE);
        }

        boolean isMarketplace = key.A1g();
        if (isMarketplace) {
            sourceItems.add(new MediaSource(context, userSession, key));
        }

        boolean isAiBot = key.A1B();
        if (isAiBot) {
            sourceItems.add(new SessionThreadSource(userSession, key));
        }

        boolean isOneToOne = ThreadKey.A0y(key);
        if (isOneToOne) {
            sourceItems.add(new GroupSource(userSession, context));
        }

        List builtSources = ListCopier2.build(sourceItems);

        // The chain goes into the state bundle together with two booleans computed below.
        SourceChain chain = new SourceChain(builtSources);

        ReactionsConfig reactionsConfig = deps.config;
        ConfigService configService = (ConfigService) reactionsConfig.getValue();
        Preconditions2.checkNotNull(configService);

        // complete1 is true only when this config check passes and the key is A19, or it passes
        // ThreadKey.A0y; the AI bot lookup leaves it unchanged. For example, with the config on,
        // A19 false and A0y true, it is true.
        boolean isReactions = configService.isEnabled(userSession, 48);
        boolean complete1 = false;
        if (isReactions) {

            boolean isM2N = key.A19();
            if (isM2N) {

                complete1 = true;
            } else {

                if (isAiBot) {
                    ServiceLocator6.get(82480);
                }

                if (isOneToOne) {

                    complete1 = true;
                }
            }
        }

        Object gate = deps.gate.getValue();
        Preconditions2.checkNotNull(gate);

        AiBotNuxGate gate2 = (AiBotNuxGate) gate;
        // The bundle gets the negation of the gate's pending check, so a session the gate reports
        // as pending passes false.
        boolean isPending = !gate2.isPending(userSession);

        ThreadStateBundle bundle = new ThreadStateBundle(context, userSession, chain, complete1, isPending);

        // The wrapper returned at the end carries this single keyed source.
        java.util.Set set = Collections.singleton(
                new ThreadKeySource(userSession, key));

        ServiceLocator5.get(82214);

        List sources;

        // The middle formatter group comes from the first matching key flag, checked in this
        // order: A1G, then A1q, then A1I, then A1P.
        boolean isAdvanced = key.A1G();
        MessageFormatter2[] formatters;

        if (isAdvanced) {
            // Twenty slots, each filled below; the indices fix the array order handed to listOf.
            formatters = new MessageFormatter2[20];
            formatters[0] = new CaptionSource(userSession);
            formatters[1] = new LinkPreviewSource(userSession);
            formatters[2] = new ReactionSource(userSession);
            formatters[3] = new UserSessionMessageLoader(userSession);
            formatters[4] = new TimestampSource(userSession);
            formatters[5] = new ParamSource(userSession, false);
            formatters[6] = new PollSource(userSession);
            formatters[7] = new SessionAwareFactory(userSession);
            formatters[8] = new ContactSource(userSession);
            formatters[9] = CardSource.INSTANCE;
            ServiceLocator5.get(82286);
            DpHelper dpHelper = new DpHelper(userSession);
            formatters[10] = new LinkSource(userSession, dpHelper);
            formatters[11] = StickerSource.INSTANCE;
            ServiceLocator5.get(82286);
            // The attachment source gets its own DpHelper instead of sharing the link source's
            // one.
            DpHelper attachmentDpHelper = new DpHelper(userSession);
            formatters[12] = new AttachmentSource(userSession, attachmentDpHelper);
            formatters[13] = AudioSource.INSTANCE;
            formatters[14] = new FileSource(userSession);
            formatters[15] = CapabilityParser.INSTANCE;
            formatters[16] = VideoSource.INSTANCE;

            ResultSetResolver cursorResolver = deps.cursorResolver;

            RowTemplate[] originalTemplates = SourceDeps.buildTemplates(userSession, key, deps);
            // The copy gives RowSource an array of its own, separate from the one buildTemplates
            // returned.
            RowTemplate[] rowTemplates = Arrays.copyOf(originalTemplates, originalTemplates.length);

            formatters[17] = new RowSource(userSession, cursorResolver, rowTemplates);
            formatters[18] = ReplySource.INSTANCE;

            ReactionsConfig config3 = deps.config3;
            Preconditions2.checkNotNull(config3.getValue());
            boolean isFlagEnabled = FlagUtil.isEnabled(userSession);

            Preconditions2.checkNotNull(config3.getValue());
            ConfigContext configContext = MobileConfigProvider.getConfigContext();
            ConfigReadOptions mediaOption = ConfigReadOptions.THREAD_MEDIA;
            // The media flag is read through the unsafe config context with the THREAD_MEDIA read
            // options, alongside the session flag above.
            boolean unsafeBoolean = ((MobileConfigUnsafeContext) configContext).B1c(mediaOption, 36314485379965124L);

            formatters[19] = new ThreadMediaSource(userSession, key, isFlagEnabled, unsafeBoolean);

            sources = SetFactory2.listOf(formatters);
        } else if (key.A1q()) {
            ComposerMessageSource composerMessageSource = new ComposerMessageSource(userSession);
            ReplyPreviewBuilder replyPreview = new ReplyPreviewBuilder(userSession);
            AdminSource adminSourceA = null;
            ParamSource paramSource = new ParamSource(userSession, true);
            TextSource textSource = TextSource.INSTANCE;
            MediaRowBuilder mediaRowBuilder = new MediaRowBuilder(userSession);
            WaveformAudioBuilder audioBuilder = new WaveformAudioBuilder(userSession);
            SpacerBuilder spacerBuilder = new SpacerBuilder(userSession);
            SpacerSource spacerSource = null;
            LinkRowBuilder linkRowBuilder = new LinkRowBuilder(userSession);
            ShareSource shareSource = new ShareSource(userSession);
            // A call source is created only for A1K keys; otherwise its slot holds null.
            CallSource callSource2 = key.A1K() ? new CallSource(userSession) : null;
            ReactionSummaryBuilder reactionSummary = new ReactionSummaryBuilder(userSession);
            FooterSource footerSource = FooterSource.DEFAULT;
            MetaSource metaSource = new MetaSource(userSession);
            DocAttachmentBuilder docBuilder = new DocAttachmentBuilder(userSession);

            // Admin and spacer sources fill the last two slots only for A1U keys; otherwise those
            // slots are null, so the array always has sixteen entries.
            if (key.A1U()) {
                adminSourceA = new AdminSource(userSession);
                spacerSource = SpacerSource.INSTANCE;
            }

            formatters = new MessageFormatter2[]{
                    composerMessageSource,
                    replyPreview,
                    paramSource,
                    textSource,
                    mediaRowBuilder,
                    audioBuilder,
                    spacerBuilder,
                    linkRowBuilder,
                    shareSource,
                    callSource2,
                    reactionSummary,
                    footerSource,
                    metaSource,
                    docBuilder,
                    adminSourceA,
                    spacerSource
            };
            sources = SetFactory2.listOf(formatters);
        } else if (key.A1I()) {
            AdminSource adminSource = new AdminSource(userSession);
            ReplyPreviewBuilder replyPreview = new ReplyPreviewBuilder(userSession);
            TextSource textSource = TextSource.INSTANCE;
            MediaRowBuilder mediaRowBuilder = new MediaRowBuilder(userSession);
            WaveformAudioBuilder audioBuilder = new WaveformAudioBuilder(userSession);
            SpacerBuilder spacerBuilder = new SpacerBuilder(userSession);
            ComposerMessageSource composerMessageSource = new ComposerMessageSource(userSession);
            ReactionSummaryBuilder reactionSummary = new ReactionSummaryBuilder(userSession);
            FooterSource footerSource = FooterSource.DEFAULT;
            DocAttachmentBuilder docBuilder = new DocAttachmentBuilder(userSession);
            SpacerSource spacerSource = SpacerSource.INSTANCE;

            // Unlike the other branches, this one uses Arrays.asList, a fixed-size list backed by
            // the array, with eleven formatters.
            List adminSources = Arrays.asList(new MessageFormatter2[]{
                    adminSource,
                    replyPreview,
                    textSource,
                    mediaRowBuilder,
                    audioBuilder,
                    spacerBuilder,
                    composerMessageSource,
                    reactionSummary,
                    footerSource,
                    docBuilder,
                    spacerSource
            });

            sources = adminSources;

        } else if (!key.A1P()) {
            // Keys matching no branch get no middle formatters; a KeyedRunnable for the key is
            // posted to the dispatcher instead.
            deps.dispatcher.post(new KeyedRunnable(key, 24));
            sources = EmptyLists.EMPTY;
        } else {
            sources = SetFactory2.listOf(new MessageFormatter2[]{
                    new ParamSource(userSession, false),
                    new PollSource(userSession),
                    new SessionAwareFactory(userSession),
                    new FileSource(userSession),
                    new ContactSource(userSession),
                    AudioSource.INSTANCE,
                    StickerSource.INSTANCE,
                    ReplySource.INSTANCE,
                    CardSource.INSTANCE
            });
        }

        // These four formatters always come last, after the branch-specific ones.
        List trailingSources = SetFactory2.listOf(new MessageFormatter2[]{
                new ThreadHeaderSource(userSession, context),
                new AdminMessageFormatter(context, userSession, key),
                new ReadStateSource(userSession),
                ConstSource.DEFAULT
        });

        // The final order is five fixed leading formatters, then the branch list, then the
        // trailing four. For example, an A1I key gives 5 + 11 + 4 = 20 formatters.
        ImmutableList.Builder<MessageFormatter2> builder1 = ImmutableList.builder();

        builder1.add(new MessageFormatter2[]{
                new ComposerSource(userSession),
                new MessageStatusSource(context, userSession, key),
                new MessageHeaderSource(userSession),
                new SystemSource(userSession),
                EndSource.INSTANCE
        });

        builder1.addAll(sources);
        builder1.addAll(trailingSources);

        ImmutableList allFormatters = builder1.build();

        Preconditions2.checkNotNull(allFormatters);

        // Extra metadata sources are built by SourceDeps from the session, key and deps, and go to
        // the adapter unchanged.
        ArrayList metadataSources = SourceDeps.buildExtraSources(userSession, key, deps);

        // Three metadata parsers, in a fixed order, are passed to the adapter along with the
        // formatters.
        List metadataParsers = SetFactory2.listOf(new MessageMetadataParser[]{
                DefaultMetadataParser.INSTANCE,
                ExtraMetadataParser.INSTANCE,
                ThreadMetadataParser.INSTANCE
        });

        // Row decorators are appended in this order: encrypted media grouping, provider,
        // marketplace, meta, admin collapsers, ephemeral, new ephemeral, screenshot, timed source.
        // Each one is gated by its own key flag or config value.
        ListBuilder rowDecorators = new ListBuilder(10);

        if (key.isEncryptedLike()) {
            ReactionsConfig config2 = deps.config4;
            Preconditions2.checkNotNull(config2.getValue());
            MobileConfigUnsafeContext muConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            if (muConfig.B1R(72340842838236122L)) {
                rowDecorators.add(new MediaGroupResolver(true));
            }
        }

        if (isAdvanced) {

            ReactionsConfig config3 = deps.config3;
            Preconditions2.checkNotNull(config3.getValue());
            boolean flagEnabled = FlagUtil.isDefaultEnabled();
            if (flagEnabled) {
                rowDecorators.add(ProviderSource.INSTANCE);
            }
        }

        if (isMarketplace) {
            // Without the optional checker, the marketplace decorator is still added, with its
            // flag false.
            Object checker = ServiceLocator5.getOptional(565).orNull();
            boolean unsafeBoolean = false;

            if (checker != null) {
                ConfigContext configContext2 = MobileConfigProvider.getConfigContext();
                ConfigReadOptions option = ConfigReadOptions.MARKETPLACE_MEDIA;
                unsafeBoolean = ((MobileConfigUnsafeContext) configContext2).B1c(option, 36315885521086428L);
            }
            rowDecorators.add(new MarketplaceDecorator(unsafeBoolean));
        }

        boolean isMeta = key.A1M();
        if (isMeta) {
            rowDecorators.add(MetaThreadDecorator.INSTANCE);
        }

        AdminMessageCollapser collapser = null;

        // A1K or A1J keys get the shared INSTANCE collapser. Otherwise, an A1R key whose config
        // mode is 1 also gets INSTANCE. Failing that, meeting keys add two collapsers directly and
        // a third through collapser. Meta or A0q keys get a lazy collapser with a click handler,
        // phone-number keys get a never-mode one, and any other key gets none.
        boolean isADK = key.A1K();
        boolean isCall = !isADK && key.A1J();

        if (!isADK && !isCall) {
            boolean collapseDisabled = false;
            boolean isPstn = key.A1R();

            if (isPstn) {
                ConfigService config4 = (ConfigService) reactionsConfig.getValue();
                Preconditions2.checkNotNull(config4);

                int mode = config4.getMode(userSession);
                // Mode 1 selects the shared INSTANCE collapser below; any other mode moves on to
                // the key-type checks.
                collapseDisabled = mode == 1;
            }

            if (collapseDisabled) {
                collapser = AdminMessageCollapser.INSTANCE;
            } else {
                boolean isMeeting = key.A1a();
                Integer lazyMode = null;
                Function1 provider2 = null;

                if (isMeeting) {
                    Integer lazyMode1 = IntConstants.LAZY;
                    ClickHandler9 clickHandler9 = new ClickHandler9(userSession, 83);
                    // For meeting keys these two are added straight away, and the never-mode
                    // collapser is appended after them at the common step below.
                    rowDecorators.add(new AdminMessageCollapser(lazyMode1, clickHandler9));

                    Integer lazyMode2 = IntConstants.ALWAYS;
                    CollapseModeFunction provider = new CollapseModeFunction(25);
                    rowDecorators.add(new AdminMessageCollapser(lazyMode2, provider));

                    lazyMode = IntConstants.NEVER;
                    provider2 = new CollapseModeFunction(24);
                } else if (isMeta || ThreadKey.A0q(key)) {
                    lazyMode = IntConstants.LAZY;
                    provider2 = new ClickHandler9(userSession, 83);
                } else {
                    boolean isPstnAlt = key.isPhoneNumber();
                    if (isPstnAlt) {
                        lazyMode = IntConstants.NEVER;
                        provider2 = new CollapseModeFunction(24);
                    }
                }

                if (provider2 != null) {
                    collapser = new AdminMessageCollapser(lazyMode, provider2);
                }
            }
        } else {
            collapser = AdminMessageCollapser.INSTANCE;
        }

        if (collapser != null) {
            rowDecorators.add(collapser);
        }

        // This is the same A19 flag that set complete1 earlier.
        boolean isEphemeral = key.A19();
        if (isEphemeral) {
            rowDecorators.add(EphemeralDecorator.INSTANCE);
        }

        // A1I keys also chose the eleven-formatter branch above.
        boolean isNewEph = key.A1I();
        if (isNewEph) {
            rowDecorators.add(new EphemeralSource(userSession));
        }

        boolean isScreenshot = key.A1N();
        if (isScreenshot) {
            rowDecorators.add(ScreenshotDecorator.INSTANCE);
        }

        MobileConfigUnsafeContext muConfigForTimeout = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
        boolean timedSourceEnabled = muConfigForTimeout.B1R(72343681809725115L);

        if (timedSourceEnabled) {
            MobileConfigUnsafeContext muConfigForValue = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            long configValue = muConfigForValue.BoV(72625156786555138L);

            // The configured value is clamped to at least zero, so a negative timeout becomes 0;
            // for example, -5 gives 0 and 3000 stays 3000.
            long clampedTimeout = MathUtils.clampLong(configValue, 0L, Long.MAX_VALUE);
            // The current time is captured once, when the source is created, and passed with the
            // timeout.
            long currentTime = System.currentTimeMillis();

            rowDecorators.add(new TimedSource(clampedTimeout, currentTime));
        }

        List builtDecorators = ListCopier2.build(rowDecorators);

        RowList rowList = new RowList(builtDecorators);
        ResultSetResolver cursorResolver2 = deps.cursorResolver2;

        // The adapter gets the second cursor resolver, while RowSource above was given the first.
        MailboxMessagesAdapter mailboxMessagesAdapter = new MailboxMessagesAdapter(
                context, userSession, cursorResolver2, bundle, rowList,
                allFormatters, metadataSources, metadataParsers);

        return new ThreadSourceWrapper(mailboxMessagesAdapter, set);
    }

    @Override
    public PresenceSource createPresenceSource(ThreadKey key) {
        // The key must be non-null.
        Preconditions2.checkNotNull(key, 0);

        Application appContext = AppContextProvider.get();
        // This lookup supplies slot 0 of the sources array; several other get calls in this method
        // keep no result.
        Object mailboxSource = ServiceLocator5.get(82233);

        ServiceLocator5.get(82234);

        FbUserSession userSession = this.userSession;
        // These lazy providers are resolved only when the key needs a BridgeSource.
        LazyProvider4 lazyCfg4 = ServiceLocator.getLazy(userSession, 81969);
        LazyProvider4 lazyCfg5 = ServiceLocator.getLazy(userSession, 81968);
        Object queuerObject = ServiceLocator5.get(82235);

        QueryFactory queryFactory = (QueryFactory) ServiceLocator5.get(32886);

        ServiceLocator5.get(82191);
        RequestStateHolder requestStateHolder = new RequestStateHolder(0);

        ConfigContext configContext = MobileConfigProvider.getConfigContext();
        boolean readAcksEnabled = ((MobileConfigUnsafeContext) configContext).B1R(36322366624056902L);

        ThreadKeyConfigChecker checker = ThreadKeyConfigChecker.INSTANCE;
        boolean configEnabled = checker.isEnabledFor(key);

        // The limit starts at 15 and drops to 11 for keys the checker accepts; with read acks on,
        // these become 7 and 3.
        int limit = 15;
        if (configEnabled) {
            limit = 11;
        }
        // Read acks clear bit 3 of the window limit
        if (readAcksEnabled) {
            limit &= ~8;
        }

        PresenceHolder presenceHolder = new PresenceHolder(key, this);
        ActionParams actionParams = ActionParams.DISABLED;

        MessageSource mailboxMessageSource = (MessageSource) mailboxSource;
        ThreadNameSource threadNameSource = new ThreadNameSource(userSession);
        Object optionalFeature = ServiceLocator5.getOptional(167).orNull();
        // The application session source exists only when the optional lookup returns a value;
        // otherwise slot 2 is null.
        ApplicationSessionSource applicationSource = optionalFeature != null
                ? new ApplicationSessionSource(userSession, appContext) : null;
        SessionSource sessionSource = new SessionSource(userSession);
        ZonedTextDecorator zonedTextDecorator = new ZonedTextDecorator(appContext, userSession, key);
        ThreadContextSource threadContextSource = new ThreadContextSource(appContext, userSession, key);
        ServiceLocator5.get(82103);
        PhotoSource photoSource = new PhotoSource(userSession);
        SourceHolderConfig defaultConfig = SourceHolderConfig.DEFAULT;
        SourceHolder sourceHolder = new SourceHolder(defaultConfig);

        // Two windows share the limit, one over the presence filter query and one over the mapper
        // query; together they fill slot 8.
        PresenceFilter presenceFilter = new PresenceFilter(userSession, key);
        QueryHandle presenceFilterHandle = queryFactory.create(presenceFilter);
        MessageWindow messageWindow1 = new MessageWindow(presenceFilterHandle, limit);

        ThreadKeyInfo keyInfo = ThreadKeyFactory.create(key);

        PresenceMapper mapper = new PresenceMapper(userSession, key, keyInfo);
        QueryHandle mapperHandle = queryFactory.create(mapper);
        MessageWindow messageWindow2 = new MessageWindow(mapperHandle, limit);

        MessageWindowPair messageWindowPair = new MessageWindowPair(messageWindow1, messageWindow2);
        StateRecorder stateRecorder = new StateRecorder();

        ResultCounter resultCounter = new ResultCounter(0);
        ReadCounter readCounter = new ReadCounter(0);
        Counter counter = new Counter(0);

        boolean isE2E = key.A1G();
        // The extra source is fetched only for A1G or A1q keys; for other keys slot 14 is null.
        MessageSource e2eSource = (MessageSource) (!isE2E && !key.A1q()
                ? null : ServiceLocator.getService(userSession, 82072));

        MessageSource queuerSource = (MessageSource) queuerObject;

        // The policy list holds a config-backed holder and the same requestStateHolder that also
        // fills slot 9, and is built only for A1G or A1q keys.
        PolicyList policyList = null;
        if (isE2E || key.A1q()) {
            ContextCfg contextCfg = ContextCfg.INSTANCE;
            SourceHolder cfgSourceHolder = new SourceHolder(contextCfg);

            policyList = new PolicyList(new MessageSource[]{
                    cfgSourceHolder,
                    requestStateHolder
            });
        }

        RequestStateList requestStateList;
        // A1G, A1q and A1I keys get the same class set. The first six classes are passed singly
        // and the array as the varargs tail, giving nine classes.
        if (isE2E || key.A1q()) {
            Class[] clazzes = new Class[]{
                    PhotoMessageItem.class,
                    DocMessageItem.class,
                    ArenaMarketItem.class
            };
            ImmutableSet builtSet = ImmutableSet.of(
                    ValueHolder5.class,
                    ImageMessageItem.class,
                    ImageMessageItemAlt.class,
                    BroadcastThreadItem.class,
                    StickerPackSource.class,
                    EmojiStickerItem.class,
                    clazzes
            );

            Preconditions2.checkNotNull(builtSet);
            requestStateList = new RequestStateList(builtSet);
        } else {
            boolean isAiBot = key.A1I();
            if (isAiBot) {
                Class[] clazzes = new Class[]{
                        PhotoMessageItem.class,
                        DocMessageItem.class,
                        ArenaMarketItem.class
                };
                ImmutableSet builtSet = ImmutableSet.of(
                        ValueHolder5.class,
                        ImageMessageItem.class,
                        ImageMessageItemAlt.class,
                        BroadcastThreadItem.class,
                        StickerPackSource.class,
                        EmojiStickerItem.class,
                        clazzes
                );
                Preconditions2.checkNotNull(builtSet);
                requestStateList = new RequestStateList(builtSet);
            } else {
                requestStateList = null;
            }
        }

        boolean isComposerMode = key.A1I();
        ComposerFilter composerFilter = null;
        ComposerHelper composerHelper = null;

        // The composer filter and helper exist only for A1I keys.
        if (isComposerMode) {
            composerFilter = new ComposerFilter(userSession);
        }
        if (isComposerMode) {
            composerHelper = new ComposerHelper(userSession);
        }

        BridgeSource bridgeSource = null;
        // The bridge source, the only place the two lazy providers are resolved, is built for A1G,
        // A1q or A1I keys.
        if (isE2E || key.A1q() || isComposerMode) {
            ThreadSourceKeyHolder keySource = (ThreadSourceKeyHolder) lazyCfg4.provider.get();
            ThreadStateLookup stateLookup = (ThreadStateLookup) lazyCfg5.provider.get();

            bridgeSource = new BridgeSource(appContext, userSession, keySource, key, stateLookup);
        }

        // The link filter exists only for A1G keys, and the attachment filter for A1I or A1q keys.
        LinkFilter linkFilter = isE2E ? new LinkFilter(0) : null;

        AttachmentFilter attachmentFilter = null;
        if (isComposerMode || key.A1q()) {
            attachmentFilter = new AttachmentFilter(0);
        }

        // The slot order is fixed, and null slots stand for features the key lacks; the
        // MessageChain receives the array as is.
        MessageSource[] sources = new MessageSource[24];
        sources[0] = mailboxMessageSource;
        ThreadKeyInfo windowKeyInfo = ThreadKeyFactory.create(key);
        // A third mapper query, with fresh key info, backs the presence window in the last slot.
        QueryHandle windowHandle = queryFactory.create(new PresenceMapper(userSession, key, windowKeyInfo));
        PresenceWindow presenceWindow = new PresenceWindow(windowHandle, limit);
        sources[1] = threadNameSource;
        sources[2] = applicationSource;
        sources[3] = sessionSource;
        sources[4] = zonedTextDecorator;
        sources[5] = threadContextSource;
        sources[6] = photoSource;
        sources[7] = sourceHolder;
        sources[8] = messageWindowPair;
        sources[9] = requestStateHolder;
        sources[10] = stateRecorder;
        sources[11] = resultCounter;
        sources[12] = readCounter;
        sources[13] = counter;
        sources[14] = e2eSource;
        sources[15] = queuerSource;
        sources[16] = policyList;
        sources[17] = requestStateList;
        sources[18] = composerFilter;
        sources[19] = composerHelper;
        sources[20] = bridgeSource;
        sources[21] = linkFilter;
        sources[22] = attachmentFilter;
        sources[23] = presenceWindow;

        MessageChain presenceChain = new MessageChain(userSession, actionParams, sources);

        // The presence holder, built with this factory, is the single keyed entry of the result.
        java.util.Set singletonSet = Collections.singleton(presenceHolder);
        return new PresenceSourceImpl(userSession, presenceChain, singletonSet);
    }

    @Override
    public ThreadDataFetcher createFetcher(ThreadKey key) {
        // The key is not used; the fetcher comes from the session's service and the constructor's
        // source key.
        return ((FetcherFactory) ServiceLocator.getService(userSession, 81938)).create(sourceKey);
    }
}
