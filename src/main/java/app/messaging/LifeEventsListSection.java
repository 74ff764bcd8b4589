/*
 * Renders a list of life events, one row per event, each paired with an impression-logging
 * component. The section hands its whole lifeEvents prop to a single children builder. When an
 * item is bound, onEventDiff routes to _generatedOnBind, which reads this section's props through
 * the component reference, builds one of two row layouts and then appends the logger.
 * getRelativeDate turns an event timestamp into the row's date text. onEventDiff also answers two
 * comparisons between events, and equals compares all six props to detect an unchanged section.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharing.contentdiscovery.model.LifeEvent;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;

import redex.$StoreFenceHelper;

/**
 * Every field below is an input prop read during binding, and equals compares all six of them.
 */
public final class LifeEventsListSection extends Component3 {

    /**
     * Passed into both the click and touch handlers of every row, together with the event and its
     * resolved thread key.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LifeEventListener2 listener;
    /**
     * Decides which row layout is built, through FlowHelper.isEligible, and creates the thread key
     * provider used for the profile picture.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FbUserSession session;
    /**
     * Handed unchanged to the children builder; each element is cast to LifeEvent when bound, so
     * the list must hold only LifeEvent objects.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList lifeEvents;
    /**
     * Copied into each row's log parameters; binding fails through checkNotNull if it is null.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Surface2 surface;
    /**
     * Applied to the row and its profile picture, and in the non-eligible layout it also supplies
     * the subtitle's primary text color.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MigColorScheme colorScheme;
    /**
     * Not used for drawing here; it is published to descendants only through setupStateContainer.
     */
    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SectionEventHandler eventHandler;

    // Today, one day off in either direction, within 180 days, or older each get their own label or format
    public static final String getRelativeDate(Context context, Long date) {
        // A null date skips the switch entirely, so this initial value is what gets returned.
        String relativeTime = "";
        if (date != null) {
            long millis = date.longValue();
            SimpleDateFormat shortFormat;
            // The exact-day checks run before the 180-day test. If adding 86400000 ms (one day)
            // lands on today, the date was yesterday; if subtracting one day lands on today, it is
            // tomorrow. Otherwise the difference is reduced to whole days by integer division and
            // made absolute, so future dates count too: 10 days ago gives 10 (case 3, short
            // format), while 200 days ahead gives 200 (default, long format). The LazyMode values
            // are unboxed to match cases 0 to 4.
            switch ((DateUtils.isToday(millis) ? LazyMode.ZERO : DateUtils.isToday(86400000 + millis) ? LazyMode.ONE : DateUtils.isToday(millis - 86400000) ? LazyMode.TWO : ((int) Math.abs(TimeUtil.millisToSeconds(Calendar.getInstance().getTimeInMillis() - millis) / 60 / 60 / 24)) < 180 ? LazyMode.THREE : LazyMode.FOUR).intValue()) {
                case 0:
                    relativeTime = context.getString(2132026856);
                    break;
                case 1:
                    relativeTime = context.getString(2132026854);
                    break;
                case 2:
                    relativeTime = context.getString(2132026855);
                    break;
                case 3:
                    // Dates within 180 days use the short pattern of the shared
                    // CallbackNotificationFallback instance; older ones fall through to the long
                    // pattern below.
                    shortFormat = CallbackNotificationFallback.getInstance().getShortFormat();
                    relativeTime = AnimationFinisher.formatTime(shortFormat, millis);
                    break;
                default:
                    shortFormat = CallbackNotificationFallback.getInstance().getLongFormat();
                    relativeTime = AnimationFinisher.formatTime(shortFormat, millis);
                    break;
            }
        }
        return relativeTime;
    }

    public LifeEventsListSection() {
        super("LifeEventsListSection");
    }

    @Override
    public ComponentScope3 setupStateContainer(ComponentScope3 c) {
        // Puts the eventHandler prop under the SectionEventHandler class key in a container built
        // from c, and returns that container instead of c.
        ComponentScope3 backgroundStateContainer = ComponentScope3.copyOf(c);
        backgroundStateContainer.put(SectionEventHandler.class, eventHandler);
        return backgroundStateContainer;
    }

    @Override
    public SectionChildren onCreateLayout(ComponentContext2 componentContext) {
        ImmutableList lifeEvents2 = lifeEvents;
        SectionTreeBuilder sectionTreeBuilder = new SectionTreeBuilder();
        ChildrenBuilderFactory childrenBuilderFactory = new ChildrenBuilderFactory();
        // All events go to one children builder; rows are made later, one per element, through the
        // bind branch of onEventDiff.
        childrenBuilderFactory.children = lifeEvents2;
        // Key, name and type are all derived from the same context, class and fixed name string.
        childrenBuilderFactory.key = ComponentUtils.keyOf(componentContext, LifeEventsListSection.class, "LifeEventsListSection");
        childrenBuilderFactory.name = ComponentUtils.nameOf(componentContext, LifeEventsListSection.class, "LifeEventsListSection");
        childrenBuilderFactory.type = ComponentUtils.typeOf(componentContext, LifeEventsListSection.class, "LifeEventsListSection");
        sectionTreeBuilder.addChildren(childrenBuilderFactory);
        return sectionTreeBuilder.tree;
    }

    @Override
    public Object onEventDiff(EventHandler6 eventHandler6, Object obj) {
        boolean areEqual = false;
        // The type code selects one of three callbacks, and any other code yields null.
        switch (eventHandler6.type) {
            case 239257522:
                // Bind request: the event at the given index becomes render info, built from the
                // props read through eventDispatch.ref.
                RebindParams rebindParams = (RebindParams) obj;
                EventDispatch eventDispatch = eventHandler6.dispatch;
                return _generatedOnBind(eventDispatch.ref, eventDispatch.componentContext, (LifeEvent) rebindParams.event, rebindParams.index);
            case 851046848:
                ObjectPair objectPair = (ObjectPair) obj;
                LifeEvent lifeEvent = (LifeEvent) objectPair.first;
                LifeEvent lifeEvent2 = (LifeEvent) objectPair.second;
                // Full content check: checkArgsTrue runs first and is joined with the field result
                // by a non-short-circuit &, so it is evaluated even when the fields differ.
                boolean checkArgsTrue = InternalHelpers.checkArgsTrue(lifeEvent, lifeEvent2);
                // Only id, title, body, details and date are compared here, so two events that
                // differ solely in photoUrl, ownerId, type or extra return true.
                if (Preconditions2.areEqual(lifeEvent.id, lifeEvent2.id)) {
                    if (Preconditions2.areEqual(lifeEvent.title, lifeEvent2.title)) {
                        if (Preconditions2.areEqual(lifeEvent.body, lifeEvent2.body)) {
                            if (Preconditions2.areEqual(lifeEvent.details, lifeEvent2.details)) {
                                if (Preconditions2.areEqual(lifeEvent.date, lifeEvent2.date)) {
                                    areEqual = true;
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(checkArgsTrue & areEqual);
            case 947264300:
                Pair3 pair = (Pair3) obj;
                LifeEvent lifeEvent3 = (LifeEvent) pair.first;
                LifeEvent lifeEvent4 = (LifeEvent) pair.second;
                // Checks identity by id alone: events with the same id but a new title return true
                // here yet false in the branch above.
                return Boolean.valueOf(Preconditions2.areEqual(lifeEvent3.id, lifeEvent4.id));
            default:
                return null;
        }
    }

    /**
     * Builds the render info for one event: a row model chosen by FlowHelper.isEligible, followed
     * by an impression-logging component, both added to items and wrapped in an item list. Props
     * come from componentRef, which must be a LifeEventsListSection.
     */
    private Object _generatedOnBind(Component2 componentRef, ItemContext componentContext, LifeEvent lifeEvent, int index) {
        BaseStyle style = ComponentBox.DEFAULT;
        ArrayList items = CollectionFactory.newArrayList();
        Context context = componentContext.androidContext;
        // This holder's config.size later sets the profile image size in both branches.
        ServiceHolder3 serviceHolder = (ServiceHolder3) ServiceLocator5.get(149241);
        ServiceLocator7.ensureOpen(serviceHolder.provider);
        FbUserSession fbUserSession = ((LifeEventsListSection) componentRef).session;
        MigColorScheme migColorScheme = ((LifeEventsListSection) componentRef).colorScheme;
        LifeEventListener2 lifeEventListener2 = ((LifeEventsListSection) componentRef).listener;
        Surface2 surface2 = ((LifeEventsListSection) componentRef).surface;
        ListRowModel rowModel;
        // Both branches map ownerId to a thread key and throw if it is null, and both parse id
        // with parseLongOrThrow, so a non-numeric id fails. Both also require a non-blank title.
        // They differ in row type, subtitle layout and handler variants.
        if (FlowHelper.isEligible(fbUserSession)) {
            ExtrasParserConfig extrasParserConfig = (ExtrasParserConfig) ServiceLocator7.getManaged(ContextualProviderFactory.createProvider(context, 65638));
            String ownerId = lifeEvent.ownerId;
            // ownerId is parsed into a UserKey before lookup; a null thread key aborts binding at
            // the else branch below.
            ThreadKey threadKey = ExtrasParserConfig.toThreadKey(extrasParserConfig, UserKey.fromId(ProviderFactory.parseId(ownerId)));
            if (threadKey != null) {
                String relativeDate = getRelativeDate(context, lifeEvent.date);
                OmnipickerBuilder rowBuilder = DrawableFactory.createOmnipicker();
                rowBuilder.userId = ViewHelpers.parseLongOrThrow(lifeEvent.id);
                RowSpecBuilder2 profilePic = new RowSpecBuilder2();
                int imageSize = CallModelFactory.getImageSize(serviceHolder.config.size);
                String photoUrl = lifeEvent.photoUrl;
                PicSquareUrlWithSize picSquareUrlWithSize = new PicSquareUrlWithSize(imageSize, photoUrl);
                ThreadKeyProvider3 createThreadKeyProvider = ArgChecker.createThreadKeyProvider(fbUserSession);
                UserBuilder newUserKeyBuilder = MessagingUtils.newUserKeyBuilder();
                newUserKeyBuilder.setId(lifeEvent.ownerId);
                // The user built here only supplies the owner id, photo and title to the thread
                // key provider.
                newUserKeyBuilder.picSquare = new PicSquare(picSquareUrlWithSize, null, null);
                newUserKeyBuilder.setName(lifeEvent.title);
                profilePic.setProfile(createThreadKeyProvider.getThreadKeyFor(MessagingUtils.createUser(newUserKeyBuilder)));
                profilePic.setImage(ImageDefaults.PROFILE);
                profilePic.colorScheme = migColorScheme;
                rowBuilder.rowSpec = profilePic.build();
                // createIfNotBlank returns null for a blank title, and that null is turned into an
                // exception rather than an empty row.
                ColoredText createIfNotBlank = ColoredText.createIfNotBlank(lifeEvent.title);
                if (createIfNotBlank == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                rowBuilder.setTitle(createIfNotBlank);
                String body = lifeEvent.body;
                TextStyle2 style2 = TextStyle2.BODY_2;
                // The body and the relative date are passed together to one secondary-colored
                // BODY_2 text line.
                rowBuilder.subtitle = TextLineFactory.create(TextColor.SECONDARY, style2, null, body, relativeDate, 1, false);
                rowBuilder.setColorScheme(migColorScheme);
                // Handler variants 4 and 1 belong to this compact layout; the other layout uses 5
                // and 2 with the same event, listener and thread key.
                rowBuilder.clickHandler = new ClickHandler(4, lifeEvent, lifeEventListener2, threadKey);
                rowBuilder.touchHandler = new TouchHandler(1, lifeEventListener2, lifeEvent, threadKey);
                rowModel = rowBuilder.build();
            } else {
                throw CollectionFactory.createException("Required value was null.");
            }
        } else {
            ExtrasParserConfig extrasParserConfig2 = (ExtrasParserConfig) ServiceLocator7.getManaged(ContextualProviderFactory.createProvider(context, 65638));
            String ownerId = lifeEvent.ownerId;
            ThreadKey threadKey2 = ExtrasParserConfig.toThreadKey(extrasParserConfig2, UserKey.fromId(ProviderFactory.parseId(ownerId)));
            if (threadKey2 != null) {
                String relativeDate2 = getRelativeDate(context, lifeEvent.date);
                ActionButtonBuilder actionButton = new ActionButtonBuilder();
                actionButton.userId = ViewHelpers.parseLongOrThrow(lifeEvent.id);
                RowSpecBuilder2 profilePic2 = new RowSpecBuilder2();
                int imageSize2 = CallModelFactory.getImageSize(serviceHolder.config.size);
                String photoUrl = lifeEvent.photoUrl;
                PicSquareUrlWithSize picSquareUrlWithSize2 = new PicSquareUrlWithSize(imageSize2, photoUrl);
                ThreadKeyProvider3 createThreadKeyProvider2 = ArgChecker.createThreadKeyProvider(fbUserSession);
                UserBuilder newUserKeyBuilder2 = MessagingUtils.newUserKeyBuilder();
                newUserKeyBuilder2.setId(lifeEvent.ownerId);
                newUserKeyBuilder2.picSquare = new PicSquare(picSquareUrlWithSize2, null, null);
                newUserKeyBuilder2.setName(lifeEvent.title);
                User user = MessagingUtils.createUser(newUserKeyBuilder2);
                MediaType mediaType = MediaType.NONE;
                // Event types map to media kinds: 1, 2 and 7 to relationship, 3 to moved, 4 to
                // work, 5 and 6 to school, 100 to check-in and 101 to birthday. Any other type
                // keeps NONE.
                switch (lifeEvent.type) {
                    case 1:
                    case 2:
                    case 7:
                        mediaType = MediaType.EMOJI_RELATIONSHIP;
                        break;
                    case 3:
                        mediaType = MediaType.EMOJI_MOVED;
                        break;
                    case 4:
                        mediaType = MediaType.EMOJI_WORK;
                        break;
                    case 5:
                    case 6:
                        mediaType = MediaType.EMOJI_SCHOOL;
                        break;
                    case 100:
                        mediaType = MediaType.EMOJI_CHECK_IN;
                        break;
                    case 101:
                        mediaType = MediaType.EMOJI_BIRTHDAY;
                        break;
                }
                profilePic2.setProfile(createThreadKeyProvider2.getMediaKey(user, mediaType, LazyMode.ONE));
                profilePic2.setImage(ImageDefaults.PROFILE);
                profilePic2.colorScheme = migColorScheme;
                actionButton.setProfilePic(profilePic2.build());
                ColoredText createIfNotBlank2 = ColoredText.createIfNotBlank(lifeEvent.title);
                if (createIfNotBlank2 == null) {
                    throw CollectionFactory.createException("Required value was null.");
                }
                actionButton.nameText = createIfNotBlank2;
                String body = lifeEvent.body;
                TextStyle2 textStyle2 = TextStyle2.BODY_1;
                ImmutableList.Builder builder = ImmutableList.builder();
                TextModel textModel = TextModel.create(body, 1);
                // If TextModel.create returns null for the body, the picture model is built from
                // an empty list.
                if (textModel != null) {
                    // The entry uses BODY_1 size and typeface with the scheme's primary text
                    // color, unlike the secondary BODY_2 line of the compact layout.
                    int textSizeSpec = FontUtils2.getTextSizeSpec(textStyle2).textSizeSp;
                    int primaryTextColor = migColorScheme.getPrimaryTextColor();
                    Typeface loadTypeface = UiFactory.loadTypeface(context, textStyle2);
                    builder.add(new SubtitleEntry(textModel, new TextSpecs(loadTypeface, textSizeSpec, primaryTextColor, true, false), false));
                }
                Integer num = LazyMode.ZERO;
                actionButton.pictureModel = SubtitleBuilder.create(ListCopier2.copyOf(builder), num, false);
                // In this layout the relative date is its own text value rather than part of the
                // subtitle.
                actionButton.primaryPicModel = TextValue3.create(relativeDate2);
                actionButton.colorScheme = migColorScheme;
                actionButton.clickHandler = new ClickHandler(5, lifeEvent, lifeEventListener2, threadKey2);
                actionButton.touchAction = new TouchHandler(2, lifeEventListener2, lifeEvent, threadKey2);
                rowModel = actionButton.build();
            } else {
                throw CollectionFactory.createException("Required value was null.");
            }
        }
        ViewHelpers.addItem(style, rowModel, items);
        ComponentBuilder2 componentBuilder = ComponentBuilderFactory.create(componentContext);
        ContentDiscoveryLogger contentDiscoveryLogger = ((ContentDiscoveryLoggerHolder) ServiceLocator5.get(149232)).value.get(context);
        String sessionId;
        // sessionId is read while holding the logger's monitor; a null value becomes the empty
        // string, so the later checkNotNull on it passes.
        synchronized (contentDiscoveryLogger) {
            sessionId = contentDiscoveryLogger.sessionId;
        }
        HashSet newHashSet = CollectionFactory.newHashSet();
        String contentId = lifeEvent.id;
        // contentId and contentOwnerId must be non-null, and each check is repeated before the
        // field is assigned.
        RequiredFields.checkNotNull(contentId, "contentId");
        String contentOwnerId = lifeEvent.ownerId;
        RequiredFields.checkNotNull(contentOwnerId, "contentOwnerId");
        int i = lifeEvent.type;
        String extra = lifeEvent.extra;
        if (sessionId == null) {
            sessionId = "";
        }
        LogParams logParams = new LogParams();
        logParams.index = index;
        RequiredFields.checkNotNull(contentId, "contentId");
        logParams.contentId = contentId;
        RequiredFields.checkNotNull(contentOwnerId, "contentOwnerId");
        logParams.contentOwnerId = contentOwnerId;
        logParams.type = i;
        logParams.extra = extra;
        RequiredFields.checkNotNull(sessionId, "sessionId");
        logParams.sessionId = sessionId;
        // surface is checked on every bind, so a section without a surface fails for each row.
        RequiredFields.checkNotNull(surface2, "surface");
        logParams.surface = surface2;
        // Tags are always an empty unmodifiable set in this method.
        logParams.tags = Collections.unmodifiableSet(newHashSet);
        // The volatile writes order the stores into logParams and the logger before the logger is
        // handed to the impression spec.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ContentDiscoveryComponentLogger contentDiscoveryComponentLogger = new ContentDiscoveryComponentLogger();
        contentDiscoveryComponentLogger.logParams = logParams;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The logging component is prepared, released and then added after the row, so items holds
        // the row first and the logger second.
        componentBuilder.setStateLookup(new ImpressionLoggingSpec(style, contentDiscoveryComponentLogger));
        componentBuilder.prepare();
        componentBuilder.release();
        ViewHelpers.addComponentItem(componentBuilder, items);
        // Wraps items in the default style, with every other list slot null and render options of
        // 0.
        return ViewHelpers.createRenderInfo(new ItemListModel(style, null, null, null, null, null, null, null, null, items, false), new RenderOptions(0));
    }

    /**
     * Compares all six props in turn with null-aware equality. Two null fields count as equal, the
     * first mismatch returns false, and an instance of another class never matches.
     */
    @Override
    public boolean equals(Component3 obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LifeEventsListSection lifeEventsListSection = (LifeEventsListSection) obj;
        if (colorScheme != null) {
            if (!colorScheme.equals(lifeEventsListSection.colorScheme)) {
                return false;
            }
        } else if (lifeEventsListSection.colorScheme != null) {
            return false;
        }
        if (session != null) {
            if (!session.equals(lifeEventsListSection.session)) {
                return false;
            }
        } else if (lifeEventsListSection.session != null) {
            return false;
        }
        if (lifeEvents != null) {
            if (!lifeEvents.equals(lifeEventsListSection.lifeEvents)) {
                return false;
            }
        } else if (lifeEventsListSection.lifeEvents != null) {
            return false;
        }
        if (listener != null) {
            if (!listener.equals(lifeEventsListSection.listener)) {
                return false;
            }
        } else if (lifeEventsListSection.listener != null) {
            return false;
        }
        if (surface != null) {
            if (!surface.equals(lifeEventsListSection.surface)) {
                return false;
            }
        } else if (lifeEventsListSection.surface != null) {
            return false;
        }
        if (eventHandler != null) {
            if (!eventHandler.equals(lifeEventsListSection.eventHandler)) {
                return false;
            }
        } else if (lifeEventsListSection.eventHandler != null) {
            return false;
        }
        return true;
    }
}
