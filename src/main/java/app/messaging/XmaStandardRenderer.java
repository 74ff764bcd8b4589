/*
 * Builds the component tree for one rich message card. render first checks visibility and posts
 * OnXmaRendered, then builds a bubble-coloured box that is capped in width. Into it go an optional
 * poll block, a header row with an optional image plus a title and subtitle, an optional poll and
 * participant section, and a row of action buttons. The injected fields are shared by render and
 * the static handleRenderResult: click callbacks receive this renderer, so a later click can reach
 * dxmaRenderer and eventBus. visibilityChecker, eventBus and colorScheme are dereferenced on every
 * visible render, so they must be set first.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.text.Layout;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.widget.HorizontalScroll;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Renderer whose state is set entirely through public fields; render reads them on each call and
 * holds no per-render state, so one instance can render many messages as long as the fields stay
 * set.
 */
public final class XmaStandardRenderer implements Renderer {
    /**
     * Receives an OnXmaRendered event on each visible render and is handed to the click dispatch
     * in handleRenderResult.
     */
    public EventLogger15 eventBus;
    /**
     * Asked first by handleRenderResult to handle a touch; a false answer is logged but the click
     * is still dispatched.
     */
    public ThreadDataSupplier dxmaRenderer;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    /**
     * Only used when the card has an image URI, to resolve the media map passed to the image
     * component.
     */
    public ScrollController viewBinder;
    public VisibilityChecker visibilityChecker;
    /**
     * Returned as the ContentAdapter, so the declared MediaStackType must be assignable to that
     * interface.
     */
    public MediaStackType contentAdapter;
    /**
     * Cast to PollDataSource inside render; its lazily computed poll state is read only when a
     * layout provider is found.
     */
    public DataSourceHolder pollDataSource;
    /**
     * Forwarded unchanged to the image component; nothing else in render reads it.
     */
    public boolean isCompact;

    @Override
    public ContentAdapter getContentAdapter() {
        return contentAdapter;
    }

    /**
     * Returns null for a hidden item. Otherwise it returns one column whose children are, in
     * order, an optional poll row and the main column. The main column holds the header row, then
     * the poll and results container if a poll holder exists, then the button row if any button
     * specs exist.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Component2 render(
        ComponentContext2 componentContext,
        BidiWrapper bidiWrapper,
        ComponentContextRef contextRef,
        List interactions,
        int position) {
        // The first three arguments are validated together before any field is touched, so a bad
        // call fails before an event is posted.
        MessagingHelpers2.validateWithIndexStrict(0, componentContext, bidiWrapper, contextRef);
        Preconditions2.checkNotNull(interactions);

        // Hidden items return before the rendered event is posted and before any layout work, so
        // OnXmaRendered counts only visible renders.
        if (!visibilityChecker.isVisible(contextRef, position)) {
            return null;
        }

        // contextRef must be a FilterItemInput carrying a ContentSubtype; any other shape fails
        // here with a ClassCastException.
        ContentSubtype subtype = (ContentSubtype) ((FilterItemInput) contextRef).value;
        FbUserSession userSession = this.userSession;

        // A subtype whose capability is NONE gets no call-to-action spec; the null spec later
        // keeps the clickable box from being wrapped as stateful.
        CtaButtonSpec ctaButtonSpec = subtype.capability == CapabilityInfo.NONE
            ? null
            : CtaButtonFactory.create(new CtaClickAction(1, userSession, this, subtype));

        // Posted before any layout is built, so the event still fires if a later step throws.
        eventBus.post(new OnXmaRendered(subtype));

        ComponentBox rootBox = ComponentBox.EMPTY;
        // The card fills 100 percent of its parent's width but never grows beyond a maximum of
        // 270.
        ComponentBox contentBox = BoxUtils.widthPercent(
            LayoutHelpers.withMaxWidth(
                BoxBuilder.withBounds(rootBox, null, 1.0f, null, null),
                270.0f),
            100.0f
        );
        MigColorScheme scheme = colorScheme;
        // The background builder receives the bubble colour in its second and fourth arguments
        // with the base-40 colour between them, all drawn behind contentBox.
        ComponentBox backgroundBox = BackgroundBuilder.withBackground(
            ButtonBackgroundBuilder.create(
                0.0f,
                scheme.getMessageBubbleColor(),
                scheme.getBase40Color(),
                scheme.getMessageBubbleColor()),
            contentBox
        );
        ComponentBox clickableBox = DispatchFunction2.createWrapped(
            backgroundBox, ctaButtonSpec, this, subtype, 19);
        // Stateful wrapping is applied only when a call-to-action spec exists; without one the
        // clickable box is used as is.
        ComponentBox wrappedBox = rootBox.wrap(
            ctaButtonSpec != null ? DrawableFactory.wrapStateful(clickableBox) : clickableBox);

        // Children of the returned root column: the poll row, added only when a layout provider
        // exists, and then the main column added at the very end.
        ArrayList sections = CollectionFactory.newArrayList();

        FloatProvider layoutMode = subtype.floatProvider;
        FloatProvider effectiveLayout = layoutMode;
        // A subtype with no float provider but with the A extension falls back to the default
        // provider. Later style choices still test the original layoutMode, so an extension-only
        // card keeps plain TITLE_1 text and the 14 bottom margin.
        if (layoutMode == null && subtype.getExtension(ExtensionKeyA.KEY) != null) {
            effectiveLayout = ExtensionDefaultA.DEFAULT;
        }
        if (effectiveLayout != null) {
            ArrayList pollItems = CollectionFactory.newArrayList();

            // The lazy poll state is forced only here, so cards without a layout provider never
            // compute it.
            PollState pollState = (PollState) ((PollDataSource) pollDataSource).lazyPollState.getValue();
            Component2 pollComponent = PollComponentFactory.create(
                componentContext, pollState, effectiveLayout, subtype);
            // A null poll component still yields a row, just one with no children.
            if (pollComponent != null) {
                pollItems.add(pollComponent);
            }
            sections.add(new RowComponent(rootBox, null, null, null, null, null, null, null, null, pollItems, false));
        }

        BorderPosition edge = BorderPosition.HORIZONTAL;
        SizeEnum mediumSize = SizeEnum.MEDIUM;
        // Box for the main column, which collects the header row, the poll and results container,
        // and the buttons in rowItems.
        ComponentBox centeredBox = rootBox.wrap(BoxBuilder.withHeight(rootBox,
            Dimension2.of(mediumSize)));
        ArrayList rowItems = CollectionFactory.newArrayList();

        Uri imageUri = subtype.uri;
        // With an image, the header row aligns its children at FLEX_START; a text-only header
        // centres them.
        Alignment2 rowAlignment = imageUri != null ? Alignment2.FLEX_START : Alignment2.CENTER;
        ArrayList itemsList = CollectionFactory.newArrayList();

        if (imageUri != null) {
            Float zero = Float.valueOf(0.0f);
            // The image cell gets zero for two of its bound arguments and the MEDIUM dimension as
            // its size.
            ComponentBox boundsBox = BoxUtils.withSize(
                BoxBuilder.withBounds(rootBox, null, zero, zero, null),
                Dimension2.of(mediumSize));
            ArrayList imageItems = CollectionFactory.newArrayList();

            MigColorScheme imageScheme = colorScheme;
            String imageUrl = imageUri.toString();
            // 40 is converted through toPx and handed to the image component as its dimension
            // argument.
            int minDimension = componentContext.dimensions.toPx(40.0f);
            Context context = componentContext.androidContext;
            Preconditions2.checkNotNullAt(context, 0);

            String scheme2 = imageUri.getScheme();
            String mimeType;
            if (scheme2 != null && scheme2.equals("content")) {
                mimeType = context.getContentResolver().getType(imageUri);
            } else {
                String extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString());
                MimeTypeMap mimeMap = MimeTypeMap.getSingleton();
                // A null extension throws right away. A non-null one is lowercased with Locale.US
                // so that case mapping does not depend on the device language: "photo.JPG" gives
                // "JPG", which is lowercased to "jpg" before the lookup.
                if (extension == null) {
                    Preconditions2.reportNull(extension);
                    throw ExceptionFactory.createAndThrow();
                }
                Locale locale = Locale.US;
                Preconditions2.checkValueNotNull(locale);
                mimeType = mimeMap.getMimeTypeFromExtension(extension.toLowerCase(locale));
            }
            // An unknown type becomes "" so the MediaRequest always receives a non-null MIME
            // string.
            if (mimeType == null) {
                mimeType = "";
            }

            Integer fileType = null;
            Integer frameLimit = null;
            // Only local msys and local content URIs get a file type. The expression yields 1 when
            // the mode value is 1 and 3 otherwise: a mode of 0 gives 1 - 0 = 1, which is non-zero,
            // so the type is 3. Other URIs leave fileType null.
            if (AttachmentResolver2.isLocalUri(imageUri) && "msys".equals(imageUri.getScheme())) {
                Number mode = LazyMode.MSYS_SOURCE;
                fileType = Integer.valueOf(1 - mode.intValue() != 0 ? 3 : 1);
            } else if (AttachmentResolver2.isLocalUri(imageUri) && "content".equals(imageUri.getScheme())) {
                Number mode = LazyMode.CONTENT_SOURCE;
                fileType = Integer.valueOf(1 - mode.intValue() != 0 ? 3 : 1);
            }
            // Non-local URIs send 0 as the second request value; local URIs leave it null.
            if (!AttachmentResolver2.isLocalUri(imageUri)) {
                frameLimit = 0;
            }

            Map mediaMap = viewBinder.bindMedia(
                userSession, subtype,
                new MediaRequest(fileType, frameLimit, null, mimeType, false), 0);

            // The URL string, the bound media map, the pixel size and isCompact are all fixed
            // here, so a change to the URI requires a re-render.
            imageItems.add(new UriImageComponent(
                userSession, imageScheme, imageUrl, mediaMap, minDimension, isCompact, false));

            // The image row goes into itemsList before the text column, which puts the image at
            // the start of the header row.
            itemsList.add(new RowComponent(
                boundsBox, null, null, null, null, null, null, null, null, imageItems, false));
        }

        ArrayList textItems = CollectionFactory.newArrayList();

        Layout.Alignment textAlignment;
        TextStyle2 textStyle;
        // An image forces start-aligned TITLE_1 text. Without an image, the text is centred and
        // emphasized only when the subtype has its own float provider.
        if (imageUri != null) {
            textAlignment = Layout.Alignment.ALIGN_NORMAL;
            textStyle = TextStyle2.TITLE_1;
        } else {
            textAlignment = Layout.Alignment.ALIGN_CENTER;
            if (layoutMode != null) {
                textStyle = TextStyle2.TITLE_1_EMPHASIZED;
            } else {
                textStyle = TextStyle2.TITLE_1;
            }
        }

        ButtonAccessibilityBuilder textBuilder = ToggleFactory.create(componentContext, 0);

        Object emphasizedExtension = subtype.getExtension(ExtensionKeyB.KEY);
        String title = subtype.title;
        // The B extension turns on the formatted title only for a non-empty title; the content
        // description on the following lines still uses the raw title string.
        if (emphasizedExtension != null && title.length() != 0) {
            TitleFormatter formatter = TitleFormatter.INSTANCE;
            android.content.Context ctx = componentContext.androidContext;
            Object emphasized = formatter.format(ctx, userSession, colorScheme, title, true);
            textBuilder.text((CharSequence) emphasized);
        } else {
            title = subtype.title;
            textBuilder.text(title);
        }

        textBuilder.contentDescription(title);
        textBuilder.colorScheme(colorScheme);
        textBuilder.textStyle(textStyle);
        textBuilder.ellipsizeEnd();
        textBuilder.textAlignment(textAlignment);
        // The MEDIUM margin is applied on the HORIZONTAL edge.
        LayoutHelpers.setMargin(textBuilder, mediumSize, edge);

        int maxLines = 3;
        // Titles are cut to three lines and ellipsized at the end.
        textBuilder.maxLines(maxLines);

        // The extra 14 bottom margin applies only to a plain text card, meaning one with no float
        // provider and no image.
        if (layoutMode == null && imageUri == null) {
            textBuilder.bottomMarginDp(14.0f);
        }

        PollHolder pollHolder = subtype.pollHolder;
        // Poll spacing is added only when the holder actually carries poll data, not merely when a
        // holder exists.
        if (pollHolder != null) {
            PollData pollData = pollHolder.poll;
            if (pollData != null) {
                SpacingFactory.addPollSpacing(textBuilder);
            }
        }

        ListUtils.addBuilt(textBuilder, textItems);

        String subtitle = subtype.subtitle;
        // An empty subtitle falls back to fallbackSubtitle. When both are empty, no subtitle row
        // is built at all.
        if (subtitle.length() == 0) {
            subtitle = subtype.fallbackSubtitle;
        }
        if (subtitle.length() != 0) {
            Layout.Alignment subtitleAlignment;
            if (imageUri != null) {
                subtitleAlignment = Layout.Alignment.ALIGN_NORMAL;
            } else {
                subtitleAlignment = Layout.Alignment.ALIGN_CENTER;
            }

            // The subtitle follows the same rule as the title: start-aligned beside an image,
            // centred otherwise. It uses the secondary text style.
            ButtonAccessibilityBuilder subtitleBuilder = DrawableFactory.createTextRow(
                componentContext, subtitle);
            subtitleBuilder.contentDescription(subtitle);
            SpacingFactory.applySecondaryStyle(colorScheme, subtitleBuilder);
            subtitleBuilder.textAlignment(subtitleAlignment);
            LayoutHelpers.setMargin(subtitleBuilder, mediumSize, edge);
            ListUtils.addBuilt(subtitleBuilder, textItems);
        }

        // Title and subtitle form a single column, so they stay stacked to the right of the image.
        itemsList.add(new ColumnComponent(
            rootBox, null, null, null, null, null, null, null, textItems, false));

        // The header row is always the first child of the main column.
        rowItems.add(new RowComponent(
            rootBox, null, null, null, null, null, rowAlignment, null, null, itemsList, false));

        // Poll options go into innerBuilder first and participant results second. innerBuilder is
        // nested in outerBuilder, which is appended after the header row.
        if (pollHolder != null) {
            ContainerBuilder outerBuilder = ContainerFactory.createOuter(componentContext);
            ContainerBuilder innerBuilder = ContainerFactory.createInner(componentContext);

            PollData pollData = pollHolder.poll;
            ColumnComponent pollSection = null;
            if (pollData != null) {
                SizeEnum smallSize = SizeEnum.SMALL;
                ComponentBox sectionBox = BoxUtils.withWidth(
                    ViewHelpers2Kt.withMinValue(rootBox, smallSize), 100.0f);
                ArrayList optionEntries = CollectionFactory.newArrayList();

                List optionLabels = pollData.options;
                // Null labels are skipped, but idx still advances. This keeps the parallel lists
                // optionIds, optionPercents, optionCounts and optionSubtitles aligned with
                // optionLabels by position.
                int optionCount = optionLabels.size();
                int idx = 0;
                while (idx < optionCount) {
                    if (optionLabels.get(idx) != null) {

                        // Every "entity_id=<digits>" occurrence in the option's id string is
                        // found; "entity_id=12&entity_id=34" yields two matches. The matches are
                        // then filtered, and each remaining item is wrapped for the avatar list. A
                        // missing id gives an empty avatar list.
                        String entityId = StringLists.getStringAt(pollData.optionIds, idx);
                        ImmutableList avatarUserKeys;
                        if (entityId == null) {
                            avatarUserKeys = ImmutableList.of();
                        } else {
                            LinkFilter linkFilter = new LinkFilter(
                                "entity_id=(\\d+)");
                            MatchSequence matches = LinkFilter.findAll(entityId, linkFilter);
                            List idMatches = SequenceUtils.sequenceToList(
                                SequenceUtils.filterSequence(MultiFunction2.create(53), matches));

                            ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                            Iterator iter = idMatches.iterator();
                            while (iter.hasNext()) {
                                builder.add(ProviderFactory.wrap(CollectionFactory.nextItem(iter)));
                            }
                            avatarUserKeys = ListBuilders.build(builder);
                        }

                        // A null percent later draws an empty bar (progress 0).
                        Number votePercent = (Number) pollData.optionPercents.get(idx);

                        MigColorScheme optionScheme = colorScheme;
                        int foregroundColor = optionScheme.getDefaultSubtleColor();
                        ColorRange bgColorRange = new ColorRange(
                            251658240, 352321535);
                        // The track colour is resolved through the scheme from a fixed colour
                        // range; the bar itself uses the default subtle colour.
                        int backgroundColor = optionScheme.resolveColor(bgColorRange);

                        // Each bar's label combines the option index, the "poll_progress_" prefix,
                        // the poll id and "_". It falls back to "poll_id" when the poll has no id,
                        // so the labels stay distinct per option.
                        String options = pollData.pollId;
                        if (options == null) {
                            options = "poll_id";
                        }
                        String progressDesc = Strings2.concatWithIndex(
                            idx, "poll_progress_", options, "_");

                        ComponentBox entryBox = BoxUtils.widthPercent(
                            rootBox, 100.0f);
                        String optionLabel = (String) ListUtils.getOrNull(optionLabels, idx);
                        String optionSubtitle = (String) ListUtils.getOrNull(
                            pollData.optionSubtitles, idx);

                        // Builds the spoken description. For a non-blank label, a blank subtitle
                        // becomes the label, and a differing subtitle becomes "label, subtitle":
                        // "Pizza" and "3 votes" give "Pizza, 3 votes". A subtitle equal to the
                        // label ignoring case, such as "pizza", is kept unchanged. A blank label
                        // leaves the subtitle as it was.
                        if (optionLabel != null &&
                            !StringUtils.isBlank(optionLabel)) {
                            if (optionSubtitle != null &&
                                !StringUtils.isBlank(optionSubtitle)) {
                                if (!StringUtils.equalsIgnoreCase(
                                    optionSubtitle, optionLabel, true)) {
                                    optionSubtitle = Strings2.concatThreeStrings(
                                        optionLabel, ", ", optionSubtitle);
                                }
                            } else {
                                optionSubtitle = optionLabel;
                            }
                        }

                        // The description is attached to the entry box, which is then flagged
                        // true, and the result is wrapped once more through contentDescription.
                        ComponentBox textBox = BoundsWrapper.withFlag(
                            BoundsWrapper.contentDescription(entryBox, optionSubtitle), true);
                        ComponentBox textWrapper = BoundsWrapper.contentDescription(textBox);

                        ArrayList textEntries = CollectionFactory.newArrayList();
                        ComponentBox labelBox = BoundsWrapper.wrapBounds(
                            BoxUtils.widthPercent(rootBox, 100.0f));
                        ArrayList labelEntries = CollectionFactory.newArrayList();
                        Alignment3 alignment3 = Alignment3.CENTER;
                        ComponentBox barSection = ViewHelpers2Kt.withMinValue(
                            BoxUtils.widthPercent(rootBox, 100.0f), smallSize);
                        ArrayList progressEntries = CollectionFactory.newArrayList();

                        // The option label is bold, one line and ellipsized. flexGrow 1 lets it
                        // take the row space left by the face pile beside it.
                        ButtonAccessibilityBuilder labelBuilder = ToggleFactory.create(componentContext, 0);
                        labelBuilder.bold();
                        labelBuilder.ellipsizeEnd();
                        labelBuilder.text((CharSequence) optionLabels.get(idx));
                        labelBuilder.colorScheme(colorScheme);
                        labelBuilder.maxLines(1);
                        LayoutHelpers.setEndMargin(labelBuilder, smallSize);
                        labelBuilder.flexGrow(1.0f);
                        ListUtils.addBuilt(labelBuilder, progressEntries);

                        Number countNumber = (Number) pollData.optionCounts.get(idx);
                        // The face pile appears only when a vote count exists. The long count is
                        // narrowed to int for overflowCount, at most 3 faces are drawn, and the
                        // overflow badge uses the bubble colour.
                        if (countNumber != null) {
                            long count = countNumber.longValue();
                            ProfileImageBuilder profileBuilder =
                                ProfileImage.create(componentContext);
                            profileBuilder.userSession(userSession);
                            profileBuilder.flexShrink(0.0f);
                            profileBuilder.imageSource(ImageSourceFactory.fromList(avatarUserKeys));
                            ViewHelpers2.setDefaultSpacing(profileBuilder);
                            profileBuilder.maxFaces(3);
                            profileBuilder.showOverflow(true);
                            profileBuilder.colorScheme(colorScheme);
                            ProfileImage imgData = profileBuilder.data;
                            int voteCount = (int) count;
                            imgData.overflowCount = voteCount;
                            imgData.showOverflowCount = true;
                            imgData.overflowColor = optionScheme.getMessageBubbleColor();
                            progressEntries.add(profileBuilder.buildImage());
                        }

                        // Each option stacks its label row above its progress bar inside
                        // labelEntries.
                        labelEntries.add(new RowComponent(
                            barSection, null, null, null, null, alignment3, null, null, null, progressEntries, false));

                        ProgressBarBuilder pollBuilder = ProgressBarSpec.create(componentContext);
                        // The percent is truncated to an int before scaling: 42.7 becomes 42,
                        // which gives a progress of 0.42.
                        float percent = votePercent != null
                            ? votePercent.intValue() / 100.0f
                            : 0.0f;
                        pollBuilder.progress(percent);
                        ProgressBarSpec spec = pollBuilder.data;
                        spec.trackColor = backgroundColor;
                        // The bar spans the full width, is 6 high with a stroke of 8, has rounded
                        // ends and a single foreground colour over the resolved track colour.
                        pollBuilder.strokeWidth(8.0f);
                        spec.colors = new int[]{foregroundColor};
                        spec.rounded = true;
                        pollBuilder.widthPercent(100.0f);
                        pollBuilder.heightDp(6.0f);
                        spec.label = progressDesc;
                        labelEntries.add(pollBuilder.build());

                        // Nesting per option: the labelEntries column goes inside textEntries,
                        // whose wrapper carries the accessibility description, and that wrapper is
                        // appended to optionEntries.
                        textEntries.add(new ColumnComponent(labelBox, null, null, null, null, null, null, null, labelEntries, false));

                        optionEntries.add(new ColumnComponent(textWrapper, null, null, null, null, null, null, null, textEntries, false));
                    }
                    idx++;
                }

                // The question header is built after the option loop and added to the same
                // optionEntries list, with META_1 style, wrapped text, start alignment and a
                // margin of 14 on the horizontal edge.
                ButtonAccessibilityBuilder resultsHeaderBuilder = ToggleFactory.create(componentContext, 0);
                resultsHeaderBuilder.text(pollData.question);
                resultsHeaderBuilder.colorScheme(colorScheme);
                resultsHeaderBuilder.textStyle(TextStyle2.META_1);
                resultsHeaderBuilder.wrapText();
                resultsHeaderBuilder.textAlignment(Layout.Alignment.ALIGN_NORMAL);
                InternalHelpers.applyValue(resultsHeaderBuilder, SizeEnum.XXSMALL);
                LayoutHelpers.setBottomMargin(resultsHeaderBuilder, SizeEnum.XSMALL);
                resultsHeaderBuilder.marginDip(edge, 14.0f);
                ListUtils.addBuilt(resultsHeaderBuilder, optionEntries);

                // Stays null when the holder has no poll data, and null is then passed to
                // innerBuilder.
                pollSection = new ColumnComponent(sectionBox, null, null, null, null, null, null, null, optionEntries, false);
            }
            innerBuilder.child(pollSection);

            UserResults results = pollHolder.results;
            Component2 resultsSection = null;
            resultsBlock:
            if (results != null) {
                List filteredEntries = results.userEntries;
                // When the results include the session user, entries are filtered against the
                // session's user id. This requires userSession to be an FbUserSessionImpl.
                if (results.hasSessionUser) {
                    FbUserSessionImpl sessionImpl = (FbUserSessionImpl) userSession;
                    String sessionId = sessionImpl.userId;
                    filteredEntries = ListUtils.filter(filteredEntries, new SessionFilter(sessionId));
                }

                LayoutMode layoutMode2 = results.layoutMode;
                LayoutMode overlapMode = LayoutMode.OVERLAP;
                // In OVERLAP mode, all participants share one face pile of at most 9 faces. The
                // face size comes from the first entry, so the filtered list must contain at least
                // one entry.
                if (layoutMode2 == overlapMode) {
                    ProfileImageBuilder overlapBuilder =
                        ProfileImage.create(componentContext);
                    overlapBuilder.userSession(userSession);
                    overlapBuilder.faceSize(((UserEntry) filteredEntries.get(0)).sizeSpec.size);
                    overlapBuilder.alignSelfStart();
                    UserKey firstUserKey = ((UserEntry) filteredEntries.get(0)).userKey;
                    ArrayList imageSources = ImmutableListCopier.copy(filteredEntries);

                    ImageSource4 imageSource;
                    Iterator iter = filteredEntries.iterator();
                    // Whether the first entry has a user key decides the source kind for the whole
                    // pile: user keys are read from every entry, or else raw URLs are.
                    if (firstUserKey != null) {
                        while (iter.hasNext()) {
                            imageSources.add(((UserEntry) iter.next()).userKey);
                        }
                        imageSource = ImageSourceFactory.fromList(imageSources);
                    } else {
                        while (iter.hasNext()) {
                            imageSources.add(((UserEntry) iter.next()).url);
                        }
                        imageSource = ImageSourceFactory.fromRaw(imageSources);
                    }

                    overlapBuilder.imageSource(imageSource);
                    overlapBuilder.colorScheme(colorScheme);
                    overlapBuilder.maxFaces(9);
                    overlapBuilder.showOverflow(true);
                    InternalHelpers.applyValue(overlapBuilder, mediumSize);
                    resultsSection = overlapBuilder.buildImage();
                } else {
                    // Other modes map the layout mode to the SizeEnum constant with the same name;
                    // valueOf throws IllegalArgumentException if no such constant exists.
                    SizeEnum layoutSize = SizeEnum.valueOf(results.layoutMode.name());
                    AbstractCollection resultEntries = CollectionFactory.newArrayList();
                    Iterator iter = filteredEntries.iterator();
                    int resultIdx = 0;
                    while (iter.hasNext()) {
                        // resultIdx is incremented before use, so it is 1-based, and resultIdx - 1
                        // below is the zero-based position.
                        resultIdx++;
                        UserEntry entry = (UserEntry) iter.next();

                        ComponentBuilder4 entryBuilder;
                        MigColorScheme entryScheme;
                        UserKey userKey = entry.userKey;
                        if (userKey != null) {
                            entryScheme = colorScheme;
                            AvatarBuilder avatarBuilder = AvatarBuilderFactory.create(componentContext);
                            entryBuilder = avatarBuilder;
                            avatarBuilder.userSession(userSession);
                            int size = entry.sizeSpec.size;
                            // The avatar spec is zero everywhere except its seventh argument,
                            // which is the entry's size.
                            AvatarSpec avatarSpec = new AvatarSpec(
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                0,
                                size,
                                0,
                                0,
                                0);
                            avatarBuilder.data.spec = avatarSpec;
                            avatarBuilder.colorScheme(entryScheme);
                            avatarBuilder.userKeys(ImmutableList.of(userKey));
                        } else {
                            String entryUrlString = entry.url;
                            // An entry with neither a user key nor a URL stops rendering with an
                            // illegal-state exception.
                            if (entryUrlString == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            Uri entryUri = null;
                            try {
                                entryUri = UriParser2.parse(entryUrlString);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                entryUri = null;
                            }

                            // an unparsable avatar url drops the whole results row
                            if (entryUri == null) {
                                // The labeled break leaves resultsSection null, so avatars already
                                // built for earlier entries are discarded too.
                                break resultsBlock;
                            }

                            entryScheme = colorScheme;
                            ImageComponentBuilder imgBuilder = ImageComponent3.create(componentContext);
                            entryBuilder = imgBuilder;
                            int size = entry.sizeSpec.size;
                            AvatarSpec avatarSpec = new AvatarSpec(
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                0,
                                size,
                                0,
                                0,
                                0);
                            imgBuilder.setDimensions(avatarSpec);
                            imgBuilder.setColorScheme(entryScheme);
                            imgBuilder.addUri(entryUri);
                        }

                        String entryLabel = entry.label;
                        if (entryLabel != null && entryLabel.length() != 0) {
                            boolean isConstantLabel = entryLabel.equals(StringTable8.getConstant(47));
                            if (isConstantLabel || entryLabel.equals("GAME")) {
                                // Only these two labels require the subtype to be an
                                // XmaMessageContent. adminOnly changes only the GAME icon colour,
                                // to inactive instead of blue.
                                XmaMessageContent adminGroup = (XmaMessageContent) subtype;
                                boolean isAdminOnly = adminGroup.adminOnly;

                                IconProvider2 iconProvider;
                                IconType iconType;
                                IconSize iconSize;
                                int iconColor;
                                // Both labels get the same 32-size GAMES icon from the same
                                // provider; only the colour differs. The constant label is always
                                // green, while GAME is blue or, when adminOnly is set, inactive.
                                if (isConstantLabel) {
                                    iconProvider = AnimationFinisher.createIcon(entryScheme, 1);
                                    iconType = IconType.GAMES;
                                    iconSize = IconSize.SIZE_32;
                                    iconColor = entryScheme.getGreenColor();
                                } else if (entryLabel.equals("GAME")) {
                                    iconProvider = AnimationFinisher.createIcon(entryScheme, 1);
                                    iconType = IconType.GAMES;
                                    iconSize = IconSize.SIZE_32;
                                    iconColor = isAdminOnly
                                        ? entryScheme.getInactiveColor()
                                        : entryScheme.getBlueColor();
                                } else {
                                    throw CollectionFactory.illegalState(
                                        String.format("No implementation bound to key: %s", entryLabel));
                                }

                                Drawable icon = iconProvider.createIcon(iconType, iconSize, iconColor);

                                // RoundRectShape takes eight radii, an x and a y for each of the
                                // four corners. All eight get the same pixel value, giving evenly
                                // rounded corners.
                                float[] radii = new float[8];
                                for (int i = 0; i < 8; i++) {
                                    radii[i] = SpacingFactory.toPx(
                                        componentContext,
                                        1,
                                        DimensionUtils.defaultSize());
                                }

                                RoundRectShape shape = new RoundRectShape(
                                    radii, null, null);

                                ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
                                android.graphics.Paint paint = shapeDrawable.getPaint();
                                int messageBubbleColor = entryScheme.getMessageBubbleColor();
                                paint.setColor(messageBubbleColor);

                                // The labelled entry becomes a vertically centred row: the avatar
                                // with a 12 end margin, then the icon, centre-cropped inside a
                                // clipped box of size 30 on the rounded bubble background.
                                RowBuilder rowBuilder = new RowBuilder(componentContext, null);
                                rowBuilder.crossAxisAlignment = Alignment2.CENTER;

                                entryBuilder.endMarginDp(12.0f);
                                rowBuilder.childBuilder(entryBuilder);

                                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                                ComponentBox boxA = BoxBuilder.alignCenter(BoxUtils.withSizeRatio(ViewHelpers.withSize(rootBox, 30), DimensionUtils.maxCornerRadius()));
                                ComponentBox boxB = BoxBuilder.clip(boxA);
                                // mutate() gives this background its own drawable state, so
                                // painting it the bubble colour affects no other drawable from the
                                // same source.
                                ComponentBox shapeDrawableBox = BackgroundBuilder.withBackground(shapeDrawable.mutate(), boxB);

                                CenterCropDrawable centeredDrawable = new CenterCropDrawable(
                                    icon, scaleType, shapeDrawableBox, true);
                                rowBuilder.child(centeredDrawable);

                                // Replacing entryBuilder means the end margin and build() below
                                // apply to the whole row rather than to the bare avatar.
                                entryBuilder = rowBuilder;
                            }
                        }

                        int lastEntryIdx = DrawableFactory.lastIndex(filteredEntries, 1);
                        // An entry gets the layout-size end margin only when its zero-based
                        // position is below the value returned by lastIndex for the filtered list.
                        if (resultIdx - 1 < lastEntryIdx) {
                            LayoutHelpers.setEndMargin(entryBuilder, layoutSize);
                        }

                        Component2 component = entryBuilder.build();
                        Preconditions2.checkResultNotNull(component);
                        resultEntries.add(component);
                    }

                    // Participants are centred on both axes with MEDIUM padding, and the row is
                    // wrapped in a HorizontalScroll so that a long list can scroll sideways.
                    RowBuilder resultsRowBuilder = new RowBuilder(componentContext, null);
                    resultsRowBuilder.crossAxisAlignment = Alignment2.CENTER;
                    resultsRowBuilder.justifyContent(Alignment3.CENTER);
                    LayoutHelpers.setPadding(resultsRowBuilder, mediumSize);
                    Iterator resultsIter = resultEntries.iterator();
                    while (resultsIter.hasNext()) {
                        Component2 child = (Component2) resultsIter.next();
                        resultsRowBuilder.child(child);
                    }
                    Component2 rowComponent = resultsRowBuilder.build();
                    resultsSection = new HorizontalScroll(rowComponent, null, null, 8180, 0L, true);
                }
            }
            // A null results section, whether from missing results or an unparsable URL, is still
            // passed to innerBuilder.
            innerBuilder.child(resultsSection);
            outerBuilder.childBuilder(innerBuilder);
            rowItems.add(outerBuilder.build());
        }

        List bindings = subtype.bindings;
        ArrayList mutableBindings = ImmutableListCopier.copy(bindings);
        Iterator bindingIter = bindings.iterator();
        while (bindingIter.hasNext()) {
            Object rawBinding = bindingIter.next();
            BindingHolder binding = (BindingHolder) rawBinding;
            CellState cellState = binding.cellState;
            IconType bindingIcon = null;
            ColorRole colorRole = null;
            // A binding with a cell state gets a mapped icon and a colour role: ACCENT for one
            // specific icon ordinal, PRIMARY for all others. Without a cell state, both stay null.
            if (cellState != null) {
                bindingIcon = ColorRoleMapper.map(cellState);
                int ordinal = bindingIcon.ordinal();
                if (ordinal != 21) {
                    colorRole = ColorRole.PRIMARY;
                } else {
                    colorRole = ColorRole.ACCENT;
                }
            }

            String label = binding.label;
            // Each button spec captures its own binding, the subtype, this renderer and the
            // session, so a click later knows which binding was pressed.
            ItemClickListener clickListener = new ItemClickListener(
                2, subtype, binding, this, userSession);
            ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
            CtaButtonSpec buttonSpec = new CtaButtonSpec(
                bindingIcon, buttonStyle, colorRole, clickListener, label, null, null, null, true);
            mutableBindings.add(buttonSpec);
        }

        // With no specs, no button row is added and the main column ends after the header or the
        // poll section.
        if (!mutableBindings.isEmpty()) {
            ArrayList buttonComponents = ImmutableListCopier.copy(mutableBindings);
            Iterator indexedIter = mutableBindings.iterator();
            int btnIdx = 0;
            while (indexedIter.hasNext()) {
                Object rawBtnInput = indexedIter.next();
                int currentIdx = btnIdx++;
                // The index grows by one per element, so this guard trips only if the counter
                // wraps past Integer.MAX_VALUE.
                if (currentIdx < 0) {
                    IterationGuard.checkIteration();
                    throw ExceptionFactory.createAndThrow();
                }
                CtaButtonSpec item = (CtaButtonSpec) rawBtnInput;

                ButtonSpecBuilder btnBuilder = ButtonSpecData.create(componentContext);
                btnBuilder.userSession(userSession);
                // The key is built from "xc" and the position, so each button keeps an identity
                // tied to its index across re-renders.
                btnBuilder.key(Strings2.concatStringInt("xc", currentIdx));
                IconType btnIconType = item.icon;
                ButtonSpecData btnSpecData = btnBuilder.data;
                btnSpecData.icon = btnIconType;
                btnSpecData.colorRole = item.colorRole;
                btnBuilder.colorScheme(colorScheme);
                CharSequence btnLabel = item.label;
                btnBuilder.label(String.valueOf(btnLabel));
                // The click handler receives the button's position, so the action is chosen by
                // index rather than by label.
                ButtonClickHandler btnClickHandler = new ButtonClickHandler(currentIdx, 9, userSession, subtype, this);
                btnBuilder.clickHandler(new ButtonActionSpec(null, null, btnClickHandler));
                boolean btnEnabled = item.enabled;
                btnSpecData.enabled = btnEnabled;
                // icon-only when there is no label but an icon
                boolean iconOnly;
                if (btnLabel == null || btnLabel.length() == 0) {
                    iconOnly = (btnIconType != null);
                } else {
                    iconOnly = false;
                }
                btnSpecData.flag = iconOnly;
                // flexGrow 1 makes all the buttons share the row width equally.
                btnBuilder.flexGrow(1.0f);
                Component2 btnComponent = btnBuilder.build();
                buttonComponents.add(btnComponent);
            }

            // The carousel gets MEDIUM top padding, SMALL side and bottom padding, and a MEDIUM
            // bottom margin.
            float top = StringUtils2Sizes.sizeOf(mediumSize);
            SizeEnum smallSize2 = SizeEnum.SMALL;
            float side = StringUtils2Sizes.sizeOf(smallSize2);
            float bottom = StringUtils2Sizes.sizeOf(smallSize2);
            float rightSize = StringUtils2Sizes.sizeOf(mediumSize);

            Component2 buttonRowComponent;
            // Exactly two specs whose last one is icon-only (an icon with no label) produce an
            // AvatarRowComponent; every other count or shape uses the carousel. ["Reply",
            // icon-only] gives the avatar row, while ["Yes", "No"] gives the carousel.
            if (mutableBindings.size() == 2) {
                Object lastBinding = ListUtils.getLast(mutableBindings);
                CtaButtonSpec lastSpec = (CtaButtonSpec) lastBinding;
                CharSequence lastLabel = lastSpec.label;
                if ((lastLabel == null || lastLabel.length() == 0) && lastSpec.icon != null) {
                    Preconditions2.checkNotNullAt(userSession, 0);
                    AvatarRowComponent avatarRow = new AvatarRowComponent();
                    avatarRow.userSession = userSession;
                    avatarRow.items = buttonComponents;
                    // The volatile write after the field assignments orders those stores before
                    // the component is handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    buttonRowComponent = avatarRow;
                } else {
                    CarouselBuilder carouselBuilder = CarouselFactory.create(componentContext);
                    carouselBuilder.items(buttonComponents);
                    carouselBuilder.topPadding(top);
                    carouselBuilder.sidePadding(side);
                    carouselBuilder.bottomPadding(bottom);
                    carouselBuilder.bottomMarginDp(rightSize);
                    buttonRowComponent = carouselBuilder.build();
                }
            } else {
                CarouselBuilder carouselBuilder = CarouselFactory.create(componentContext);
                carouselBuilder.items(buttonComponents);
                carouselBuilder.topPadding(top);
                carouselBuilder.sidePadding(side);
                carouselBuilder.bottomPadding(bottom);
                carouselBuilder.bottomMarginDp(rightSize);
                buttonRowComponent = carouselBuilder.build();
            }

            rowItems.add(buttonRowComponent);
        }

        // The main column is added last, after any poll row.
        sections.add(new ColumnComponent(centeredBox, null, null, null, null, null, null, null, rowItems, false));

        return new ColumnComponent(wrappedBox, null, null, null, null, null, null, null, sections, false);
    }

    /**
     * Handles a click from a rendered card. The touch goes to dxmaRenderer first; if it reports
     * false, the binding's description is logged under "StandardDxmaRenderer". In both cases the
     * click is then dispatched with the renderer's eventBus and the given integer.
     */
    public static final void handleRenderResult(View view, Binding binding, ContentSubtype subtype, XmaStandardRenderer renderer, Integer integer) {
        if (!renderer.dxmaRenderer.onTouch(view, binding, subtype)) {
            Logger4.logError("StandardDxmaRenderer", BundleReader.describe(binding));
        }

        EventLogger15 eventLogger = renderer.eventBus;

        ViewHelpers.dispatchCtaClick(binding, eventLogger, subtype, integer);
    }
}
