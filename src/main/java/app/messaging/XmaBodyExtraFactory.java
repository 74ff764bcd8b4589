/*
 * Builds the extra body component shown under an XMA message card by choosing the first applicable
 * plugin in a fixed order: an events card, a poll-style template, a standard DXMA card, then a
 * list DXMA card. createGenericXmaComponent is the entry point. It resolves each plugin's
 * availability lazily, caches the result on the shared BodyExtraHolder, and then either builds the
 * template component itself or hands off to createEventsComponent or
 * createStandardOrListComponent. Each resolution checks a per-plugin gate override first, then a
 * kill switch, then a static cache keyed by LoadState2.generation, and finally the message tree. The
 * trace session opened by the entry point is ended once, by whichever method finishes the build.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.events.plugins.xma.bodyextra.EventsXMABodyExtraImplementation;
import com.facebook.messaging.xma.listdxma.plugins.bodyextra.ListDxmaBodyExtraImplementation;
import com.facebook.messaging.xma.standarddxma.plugins.bodyextra.StandardDxmaBodyExtraImplementation;
import com.facebook.messaging.xma.template.plugins.core.cta.extrabody.XmaBodyExtraImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Has only static methods, and the abstract modifier blocks direct instantiation. All mutable
 * state lives in the BodyExtraHolder passed in and in the static kill switch caches, so repeated
 * calls with the same holder reuse earlier resolution results.
 */
public abstract class XmaBodyExtraFactory
{

    /**
     * Resolves the standard DXMA plugin and, if it is not unavailable, returns its component.
     * Otherwise it resolves the list DXMA plugin and returns that component or null. unavailable
     * is the sentinel compared against cached states; createGenericXmaComponent passes
     * LoadState.UNAVAILABLE. The outer finally always ends the trace session, so a caller that
     * delegates here must not end it again.
     */
    public static Component2 createStandardOrListComponent(BodyExtraHolder holder, XmaBuildContext context, TraceSession traceSession, MigColorScheme scheme, Object unavailable, AtomicInteger instanceCounter)
    {
        try
        {
            // A null state means this holder has not resolved the plugin yet. Once it is set to
            // AVAILABLE or UNAVAILABLE, later calls on the same holder skip resolution and go
            // straight to the component step.
            if(holder.standardDxmaState == null)
            {
                // The shared counter is bumped once for every trace section started: here for
                // resolution, and again below for the kill switch refill and component creation.
                instanceCounter.getAndIncrement();
                traceSession.startTrace("messaging.xma.standarddxma.bodyextra.StandardDxmaBodyExtraImplementation");
                try
                {
                    try
                    {
                        // An explicit gate value overrides everything else. true builds the body
                        // extra without checking the card type or tree contents, and false marks
                        // the plugin unavailable.
                        Boolean gateValue = holder.pluginGate.getBoolean("com.facebook.messaging.xma.standarddxma.plugins.bodyextra.StandardDxmaBodyExtraImplementation");
                        Object state;
                        if(gateValue != null)
                        {
                            if(gateValue)
                            {
                                XmaMessage message = holder.pageInfo;
                                BottomSheetConfig bottomSheetConfig = holder.bottomSheetConfig;
                                holder.standardDxmaBodyExtra = StandardDxmaBodyExtraFactory.createStandardDxmaBodyExtra(holder.session, message, bottomSheetConfig);
                                state = LoadState.AVAILABLE;
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        } else
                        {
                            // Without a gate value, a kill switch value supplied by the holder
                            // decides. When that is also null, the static cache is used.
                            Boolean killSwitchValue = holder.killSwitches.getKillSwitchValue("com.facebook.messaging.xma.standarddxma.plugins.bodyextra.StandardDxmaBodyExtraKillSwitch");
                            boolean enabled;
                            if(killSwitchValue == null)
                            {
                                // The cache counts only while its stored version matches
                                // LoadState2.generation. A version change forces a refill even if a
                                // value is already cached.
                                int version = LoadState2.generation;
                                int cachedVersion = StandardDxmaKillSwitchCache.cachedVersion;
                                if(cachedVersion == version && (killSwitchValue = StandardDxmaKillSwitchCache.cachedEnabled) != null)
                                {
                                    enabled = killSwitchValue;
                                } else
                                {
                                    // Refills the cache inside its own kill switch trace section.
                                    // It records true together with the current version, so a
                                    // missing kill switch value counts as enabled until the
                                    // version changes.
                                    if(StandardDxmaKillSwitchCache.cachedEnabled == null || cachedVersion != version)
                                    {
                                        instanceCounter.getAndIncrement();
                                        traceSession.startKillSwitchTrace("messaging.xma.standarddxma.bodyextra.StandardDxmaBodyExtraKillSwitch");
                                        try
                                        {
                                            StandardDxmaKillSwitchCache.cachedEnabled = true;
                                            StandardDxmaKillSwitchCache.cachedVersion = version;
                                        } finally
                                        {
                                            traceSession.endKillSwitchTrace();
                                        }
                                    }
                                    enabled = StandardDxmaKillSwitchCache.cachedEnabled;
                                }
                            } else
                            {
                                enabled = killSwitchValue;
                            }
                            if(enabled)
                            {
                                XmaMessage message = holder.pageInfo;
                                // Being enabled is not enough. The card type must parse to
                                // STANDARD_DXMA, and the tree must carry either the string later
                                // read as avatarUrls or a positive value later read as
                                // segmentCount. These are the same fields the component step
                                // renders.
                                if(ListUtils.parseCardType(message.getCardTypeName()) == CardType.STANDARD_DXMA)
                                {
                                    XmaTreeSection tree = message.getTree();
                                    if(tree != null
                                            && (tree.getCachedNullableString(1422522263) != null
                                            || tree.getIntValue(1858589342) > 0))
                                    {
                                        BottomSheetConfig bottomSheetConfig = holder.bottomSheetConfig;
                                        holder.standardDxmaBodyExtra = StandardDxmaBodyExtraFactory.createStandardDxmaBodyExtra(holder.session, message, bottomSheetConfig);
                                        state = LoadState.AVAILABLE;
                                    } else
                                    {
                                        state = LoadState.UNAVAILABLE;
                                    }
                                } else
                                {
                                    state = LoadState.UNAVAILABLE;
                                }
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        }
                        // The state is stored only after the whole decision completes; the catch
                        // below handles a failure partway through.
                        holder.standardDxmaState = state;
                    }
                    catch(Exception exception)
                    {
                        // A failed resolution is cached as unavailable before the exception is
                        // rethrown. The same holder never retries it, and a later call falls
                        // through to the list plugin.
                        holder.standardDxmaState = unavailable;
                        throw exception;
                    }
                } finally
                {
                    // The finally closes the resolution section whether or not resolution threw.
                    // The event is written only when Systrace reports tracing for 4L, but the log
                    // flush always runs.
                    if(Systrace.isTracing(4L))
                    {
                        SystraceEvents.writeEvent(4L, -1763805368);
                    }
                    Logger4.flush(2);
                }
            }
            // Any state other than the sentinel leads to building and returning the standard
            // component. The list plugin is then never consulted, even if the built component
            // turns out to be null.
            if(holder.standardDxmaState != unavailable)
            {
                instanceCounter.getAndIncrement();
                traceSession.startComponentTrace("messaging.xma.standarddxma.bodyextra.StandardDxmaBodyExtraImplementation",
                        "createComponent");
                Component2 component;
                try
                {
                    StandardDxmaBodyExtraImplementation implementation = holder.standardDxmaBodyExtra;
                    // A null tree yields a null component rather than an empty row.
                    XmaTreeSection tree = implementation.pageInfo.getTree();
                    if(tree != null)
                    {
                        // outerRow receives two section rows in order: the progress bar first,
                        // then the avatar area.
                        RowBuilder outerRow = XmaComponentFactory.newRowBuilder(context);
                        RowBuilder progressRow = XmaComponentFactory.newSectionRowBuilder(context);
                        // segmentCount is the total number of progress segments, and filledCount
                        // is how many of them are drawn filled, counting from the start.
                        int segmentCount = tree.getIntValue(1858589342);
                        int filledCount = tree.getIntValue(-6392545);
                        RowComponent progressComponent;
                        // The bar is drawn only when there is at least one segment and 0 <=
                        // filledCount <= segmentCount. For example, 5 and 2 give two filled then
                        // three empty segments, while 2 and 5, or zero segments, give no bar at
                        // all.
                        if(segmentCount > 0 && filledCount >= 0
                                && filledCount <= segmentCount)
                        {
                            AbstractCollection segments = CollectionFactory.newList();
                            for(int i = 0; i < filledCount; i++)
                            {
                                segments.add(StandardDxmaBodyExtraImplementation.createProgressSegment(scheme,
                                        true));
                            }
                            // filledCount doubles as the loop counter, so after this loop it
                            // equals segmentCount. It is not read again.
                            for(; filledCount < segmentCount; filledCount++)
                            {
                                segments.add(StandardDxmaBodyExtraImplementation.createProgressSegment(scheme,
                                        false));
                            }
                            Alignment2 justification = Alignment2.CENTER;
                            // The bar row fills the available width, has MEDIUM padding on both
                            // axes, and centers its segments.
                            ComponentBox box = BoxUtils.fillWidth(BoxBuilder.createBox(ComponentBox.EMPTY, null,
                                    ColorDefaults.getDefaultColor(), BoxDefaults.zeroFloat(), null));
                            SizeEnum padding = SizeEnum.MEDIUM;
                            ComponentBox paddedBox = BoxUtils.paddingVertical(BoxUtils.paddingHorizontal(box, Dimension2.of(padding)),
                                    Dimension2.of(padding));
                            ArrayList children = CollectionFactory.newList();
                            Iterator iterator = ListUtils.toList(segments)
                                    .iterator();
                            while(iterator.hasNext())
                            {
                                IterationUtils.addNextItem(children, iterator);
                            }
                            progressComponent = new RowComponent(paddedBox, null, null, null, null, null,
                                    justification, null, null, children, false);
                        } else
                        {
                            progressComponent = null;
                        }
                        // setContent receives null when the bar is skipped, so the progress row is
                        // still added to the outer row, just without content.
                        progressRow.setContent(progressComponent);
                        outerRow.addComponent(progressRow);
                        RowBuilder avatarRow = XmaComponentFactory.newSectionRowBuilder(context);
                        FbUserSession session = implementation.session;
                        String uriSource = tree.getCachedNullableString(378574178);
                        String avatarUrls = tree.getCachedNullableString(1422522263);
                        // uris combines the strings read as uriSource and avatarUrls; how they are
                        // merged is decided by XmaComponentFactory.createUriList.
                        List uris = XmaComponentFactory.createUriList(uriSource,
                                avatarUrls);
                        String avatarSizes = tree.getCachedNullableString(-634585944);
                        String spacingName = tree.getCachedNullableString(-1589071470);
                        SizeEnum spacing;
                        // Maps the spacing name to the gap between avatars. SMALL and LARGE map
                        // directly and any other non-null name maps to MEDIUM. null or OVERLAP
                        // leave spacing null, which rules out the multi-avatar row below.
                        if(spacingName != null
                                && !spacingName.equals("OVERLAP"))
                        {
                            switch(spacingName)
                            {
                            case "SMALL":
                                spacing = SizeEnum.SMALL;
                                break;
                            case "LARGE":
                                spacing = SizeEnum.LARGE;
                                break;
                            default:
                                spacing = SizeEnum.MEDIUM;
                                break;
                            }
                        } else
                        {
                            spacing = null;
                        }
                        Component2 avatarComponent;
                        // The multi-avatar row needs a URI list, a size string and a non-overlap
                        // spacing. Otherwise a single profile image is built from avatarUrls, or
                        // no avatar content when avatarUrls is null.
                        if(uris != null
                                && avatarSizes != null
                                && spacing != null)
                        {
                            AbstractCollection avatarItems = CollectionFactory.newList();
                            // Sizes are a comma list matched to avatars by position. For example,
                            // "SMALL,LARGE,X" becomes 36, 64 and 48 dp, since any unrecognised
                            // token falls to the 48dp default.
                            List sizeNames = StringSplitter.split(avatarSizes,
                                    ",", 0);
                            ArrayList sizes = ListCopier.newSizedList(sizeNames);
                            Iterator sizeIterator = sizeNames.iterator();
                            while(sizeIterator.hasNext())
                            {
                                String sizeName = StringSplitter.nextToken(sizeIterator);
                                int sizeDp;
                                switch(sizeName)
                                {
                                case "SMALL":
                                    sizeDp = 36;
                                    break;
                                case "LARGE":
                                    sizeDp = 64;
                                    break;
                                default:
                                    sizeDp = 48;
                                    break;
                                }
                                CollectionFactory.addInt(sizes, sizeDp);
                            }
                            // Badges are also matched by position. GAME_ENABLED gives an enabled
                            // games badge, GAME_DISABLED a disabled one, and any other token a
                            // null entry meaning that avatar has no badge.
                            String badgeNames = tree.getCachedNullableString(-1517511124);
                            ArrayList badges;
                            if(badgeNames != null)
                            {
                                List badgeParts = StringSplitter.split(badgeNames,
                                        ",", 0);
                                badges = ListCopier.newSizedList(badgeParts);
                                Iterator badgeIterator = badgeParts.iterator();
                                while(badgeIterator.hasNext())
                                {
                                    String badgeName = StringSplitter.nextToken(badgeIterator);
                                    ValuePair badge;
                                    if("GAME_ENABLED".equals(badgeName))
                                    {
                                        badge = ValuePair.create(IconType.GAMES, true);
                                    } else if(!"GAME_DISABLED".equals(badgeName))
                                    {
                                        badge = null;
                                    } else
                                    {
                                        badge = ValuePair.create(IconType.GAMES, false);
                                    }
                                    badges.add(badge);
                                }
                            } else
                            {
                                badges = null;
                            }
                            AbstractCollection results = ListCopier.newSizedList(uris);
                            Iterator uriIterator = uris.iterator();
                            int index = 0;
                            // Builds one centered row per avatar, holding the avatar and any badge
                            // overlay, in URI order.
                            while(uriIterator.hasNext())
                            {
                                Object next = uriIterator.next();
                                int nextIndex = index + 1;
                                // index only goes negative after int overflow, which is reported
                                // as an error instead of continuing with a bad position into the
                                // size and badge lists.
                                if(index < 0)
                                {
                                    KotlinErrors.throwIndexOverflow();
                                    throw ThrowHelper.createAndThrow();
                                }
                                Uri uri = (Uri) next;
                                // Missing entries fall back to defaults: an avatar past the end of
                                // the size list is drawn at 48dp, and one past the end of the
                                // badge list gets no badge.
                                Number size = (Integer) ListUtils.getOrNull(sizes, index);
                                int avatarSize = size != null ? size.intValue() : 48;
                                ValuePair badge;
                                if(badges != null)
                                {
                                    badge = (ValuePair) ListUtils.getOrNull(badges, index);
                                } else
                                {
                                    badge = null;
                                }
                                ArrayList overlays = CollectionFactory.newList();
                                ComponentBox emptyBox = ComponentBox.EMPTY;
                                ComponentBox itemBox = emptyBox;
                                if(badge != null)
                                {
                                    IconType iconType = (IconType) badge.first;
                                    boolean badgeEnabled = CollectionFactory.isTrue(badge.second);
                                    // Only an icon type whose ordinal equals 256 gets a drawn
                                    // overlay; any other badge leaves the overlay list empty.
                                    if(iconType.ordinal() == 256)
                                    {
                                        // The icon tint follows the flag stored in the badge pair,
                                        // using the scheme's enabled or disabled color.
                                        Drawable icon = ComponentHelpers.getIconProvider()
                                                .getIcon(IconType.GAMES,
                                                badgeEnabled ? scheme.getEnabledColor() : scheme.getDisabledColor());
                                        // RoundRectShape takes eight outer radii, an x and a y
                                        // value per corner. Setting all eight to 10dp in pixels
                                        // gives a uniformly rounded background.
                                        float[] radii = new float[8];
                                        int corner = 0;
                                        do
                                        {
                                            long radius = Dimens.dp(10);
                                            radii[corner] = context.resourceResolver.toPixels(radius);
                                        } while(++corner < 8);
                                        RoundRectShape shape = new RoundRectShape(radii,
                                                null, null);
                                        ShapeDrawable background = new ShapeDrawable(shape);
                                        background.getPaint().setColor(scheme.getSurfaceColor());
                                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                                        // The badge is absolutely positioned and aligned to the
                                        // end edge, 30dp wide with the default height, on the
                                        // surface-colored rounded background.
                                        ComponentBox badgeBox = BoxBuilder.positionAbsolute(BoxBuilder.alignEnd(BoxUtils.height(BoxUtils.width(emptyBox,
                                                Dimens.dp(30)), Dimens.defaultHeight())));
                                        ComponentHelpers.addIcon(icon, scaleType,
                                                DrawableComponents.create(background.mutate(), badgeBox),
                                                overlays, true);
                                    }
                                }
                                // Every avatar except the last gets an end margin of the chosen
                                // spacing, so three avatars produce two gaps and no trailing gap.
                                if(index < CollectionFactory.lastIndex(uris))
                                {
                                    itemBox = BoxUtils.marginEnd(emptyBox, Dimension2.of(spacing));
                                }
                                Alignment2 justification = Alignment2.CENTER;
                                ComponentBox combinedBox = emptyBox.plus(itemBox);
                                List children = CollectionFactory.newList();
                                AvatarImageBuilder avatarBuilder = AvatarImage.create(context);
                                // The avatar size taken from the size list is the only non-zero
                                // value in AvatarConfig.
                                avatarBuilder.setConfig(new AvatarConfig(0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                        0, avatarSize, 0, 0, 0));
                                avatarBuilder.setScheme(scheme);
                                avatarBuilder.wrapContentHeight();
                                SizeEnum avatarSpacing = SizeEnum.MEDIUM;
                                ComponentHelpers.applySpacing(avatarBuilder, avatarSpacing);
                                // The bottom margin uses the same MEDIUM size that applySpacing
                                // received, keeping spacing below the avatar consistent with its
                                // other spacing.
                                avatarBuilder.marginBottomPx(SizeDimensions.getSizeDp(avatarSpacing));
                                avatarBuilder.setUri(uri);
                                children.add(avatarBuilder.build());
                                // Null overlays are skipped, so only real badge components are
                                // stacked after the avatar inside its row.
                                for(Component2 overlay : (List<Component2>) ListUtils.toList(overlays))
                                {
                                    if(overlay != null)
                                    {
                                        children.add(overlay);
                                    }
                                }
                                results.add(avatarItems.add(new RowComponent(combinedBox,
                                        null, null, null, null, null, justification, null,
                                        null, children, false)));
                                index = nextIndex;
                            }
                            // The avatar row fills the maximum width and keeps the non-null avatar
                            // items in URI order.
                            ComponentBox rowBox = BoxBuilder.fillMaxWidth(ComponentBox.EMPTY);
                            List rowChildren = CollectionFactory.newList();
                            for(Component2 avatarItem : (List<Component2>) ListUtils.toList(avatarItems))
                            {
                                if(avatarItem != null)
                                {
                                    rowChildren.add(avatarItem);
                                }
                            }
                            avatarComponent = new RowComponent(rowBox, null, null, null, null, null,
                                    null, null, null, rowChildren, false);
                        } else if(avatarUrls != null)
                        {
                            // Used when spacing or sizes are unavailable: one 24dp profile image
                            // with wrapped width, border width 9 and enabled set, sourced from the
                            // parsed avatarUrls.
                            ProfileImageComponentBuilder profileImage = ProfileImageComponentFactory.newBuilder(context);
                            profileImage.setSession(session);
                            profileImage.setSize(24.0F);
                            profileImage.wrapContentWidth();
                            profileImage.setSource(ImageSourceFactory.fromSource(XmaComponentFactory.parseUris(avatarUrls)));
                            profileImage.setScheme(scheme);
                            profileImage.setBorderWidth(9);
                            profileImage.setEnabled(true);
                            ComponentHelpers.applySpacing(profileImage, SizeEnum.MEDIUM);
                            avatarComponent = profileImage.build();
                        } else
                        {
                            avatarComponent = null;
                        }
                        avatarRow.setContent(avatarComponent);
                        outerRow.addComponent(avatarRow);
                        // The outer row is built inside the try, so the component trace section
                        // still closes in the finally before the result is returned.
                        component = outerRow.build();
                    } else
                    {
                        component = null;
                    }
                } finally
                {
                    if(Systrace.isTracing(4L))
                    {
                        SystraceEvents.writeEvent(4L, 820237276);
                    }
                    Logger4.flush(2);
                }
                return component;
            }
            // Reached only when the standard plugin resolved to unavailable. The list plugin
            // follows the same gate, kill switch and cache steps, but with its own cache fields.
            if(holder.listDxmaState == null)
            {
                instanceCounter.getAndIncrement();
                traceSession.startTrace("messaging.xma.listdxma.bodyextra.ListDxmaBodyExtraImplementation");
                try
                {
                    try
                    {
                        // A true gate value builds the list body extra without checking the card
                        // type.
                        Boolean gateValue = holder.pluginGate.getBoolean("com.facebook.messaging.xma.listdxma.plugins.bodyextra.ListDxmaBodyExtraImplementation");
                        Object state;
                        if(gateValue != null)
                        {
                            if(gateValue)
                            {
                                XmaMessage message = holder.pageInfo;
                                FbUserSession session = holder.session;
                                holder.listDxmaBodyExtra = new ListDxmaBodyExtraImplementation(session,
                                        message);
                                state = LoadState.AVAILABLE;
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        } else
                        {
                            Boolean killSwitchValue = holder.killSwitches.getKillSwitchValue("com.facebook.messaging.xma.listdxma.plugins.bodyextra.ListDxmaBodyExtraKillSwitch");
                            boolean enabled;
                            if(killSwitchValue == null)
                            {
                                int version = LoadState2.generation;
                                int cachedVersion = ListDxmaKillSwitchCache.cachedVersion;
                                if(cachedVersion == version && (killSwitchValue = ListDxmaKillSwitchCache.cachedEnabled) != null)
                                {
                                    enabled = killSwitchValue;
                                } else
                                {
                                    // As with the standard plugin, a stale or empty cache is
                                    // filled with true for the current version inside a separate
                                    // kill switch trace section.
                                    if(ListDxmaKillSwitchCache.cachedEnabled == null || cachedVersion != version)
                                    {
                                        instanceCounter.getAndIncrement();
                                        traceSession.startKillSwitchTrace("messaging.xma.listdxma.bodyextra.ListDxmaBodyExtraKillSwitch");
                                        try
                                        {
                                            ListDxmaKillSwitchCache.cachedEnabled = true;
                                            ListDxmaKillSwitchCache.cachedVersion = version;
                                        } finally
                                        {
                                            traceSession.endKillSwitchTrace();
                                        }
                                    }
                                    enabled = ListDxmaKillSwitchCache.cachedEnabled;
                                }
                            } else
                            {
                                enabled = killSwitchValue;
                            }
                            if(enabled)
                            {
                                XmaMessage message = holder.pageInfo;
                                // The card type is the only content check for the list plugin.
                                // Tree contents are checked only when building, where a null tree
                                // gives a null component.
                                if(ListUtils.parseCardType(message.getCardTypeName()) == CardType.LIST_DXMA)
                                {
                                    FbUserSession session = holder.session;
                                    holder.listDxmaBodyExtra = new ListDxmaBodyExtraImplementation(session,
                                            message);
                                    state = LoadState.AVAILABLE;
                                } else
                                {
                                    state = LoadState.UNAVAILABLE;
                                }
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        }
                        holder.listDxmaState = state;
                    }
                    catch(Exception exception)
                    {
                        // A failure is cached as unavailable and rethrown, so this holder never
                        // resolves the list plugin again and later calls return null.
                        holder.listDxmaState = unavailable;
                        throw exception;
                    }
                } finally
                {
                    if(Systrace.isTracing(4L))
                    {
                        SystraceEvents.writeEvent(4L, -1763805368);
                    }
                    Logger4.flush(2);
                }
            }
            // With both DXMA plugins unavailable there is no extra body. The outer finally still
            // ends the trace session on this early return.
            if(holder.listDxmaState == unavailable)
            {
                return null;
            }
            instanceCounter.getAndIncrement();
            traceSession.startComponentTrace("messaging.xma.listdxma.bodyextra.ListDxmaBodyExtraImplementation",
                    "createComponent");
            Component2 component;
            try
            {
                ListDxmaBodyExtraImplementation implementation = holder.listDxmaBodyExtra;
                TreeSection tree = implementation.treeSource.getTree();
                if(tree == null)
                {
                    component = null;
                } else
                {
                    RowBuilder outerRow = XmaComponentFactory.newRowBuilder(context);
                    RowBuilder sectionRow = XmaComponentFactory.newSectionRowBuilder(context);
                    // Each list row pairs one URI with the header, title and subtitle found at the
                    // same position.
                    List uris = XmaComponentFactory.createUriList(tree.getCachedNullableString(378574178),
                            tree.getCachedNullableString(1422522263));
                    // Titles come from three fixed fields, so at most the first three URIs can
                    // have a title. URIs beyond that get a null title and therefore no row.
                    List titles = Arrays.asList(new String[] {
                        tree.getCachedNullableString(-1089964623),
                        tree.getCachedNullableString(-1089964622),
                        tree.getCachedNullableString(-1089964621)
                    });
                    String headerValues = tree.getCachedNullableString(1524242123);
                    ArrayList headers;
                    // Headers and subtitles are pipe-separated lists matched by position. If
                    // either field is missing, no row shows that part.
                    if(headerValues != null)
                    {
                        List headerParts = StringSplitter.split(headerValues, "|",
                                0);
                        headers = ListCopier.copyToMutableList(headerParts);
                        Iterator headerIterator = headerParts.iterator();
                        while(headerIterator.hasNext())
                        {
                            headers.add(StringSplitter.nextToken(headerIterator));
                        }
                    } else
                    {
                        headers = null;
                    }
                    String subtitleValues = tree.getCachedNullableString(-1968639636);
                    ArrayList subtitles;
                    if(subtitleValues != null)
                    {
                        List subtitleParts = StringSplitter.split(subtitleValues,
                                "|", 0);
                        subtitles = ListCopier.copyToMutableList(subtitleParts);
                        Iterator subtitleIterator = subtitleParts.iterator();
                        while(subtitleIterator.hasNext())
                        {
                            subtitles.add(StringSplitter.nextToken(subtitleIterator));
                        }
                    } else
                    {
                        subtitles = null;
                    }
                    ColumnComponent column;
                    // titles is built from a fixed three-element array, so this check skips the
                    // column when the URI list is null or empty.
                    if(uris == null || uris.isEmpty()
                            || titles.isEmpty())
                    {
                        column = null;
                    } else
                    {
                        AbstractCollection rows = CollectionFactory.newList();
                        AbstractCollection results = ListCopier.copyToMutableList(uris);
                        Iterator uriIterator = uris.iterator();
                        int index = 0;
                        while(uriIterator.hasNext())
                        {
                            Object next = uriIterator.next();
                            int nextIndex = index + 1;
                            if(index < 0)
                            {
                                KotlinErrors.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            Uri uri = (Uri) next;
                            String header;
                            if(headers != null)
                            {
                                header = (String) ListUtils.getOrNull(headers, index);
                            } else
                            {
                                header = null;
                            }
                            String title = (String) ListUtils.getOrNull(titles, index);
                            String subtitle;
                            if(subtitles != null)
                            {
                                subtitle = (String) ListUtils.getOrNull(subtitles, index);
                            } else
                            {
                                subtitle = null;
                            }
                            // notFirst is true for every row after the first. Those rows get a
                            // SMALL top margin that separates them from the row above.
                            boolean notFirst = CollectionFactory.isNotZero(index);
                            RowComponent row;
                            // A row needs both a URI and a title; otherwise a null entry is added
                            // to the rows in its place.
                            if(uri != null && title != null)
                            {
                                AbstractCollection leadingItems = CollectionFactory.newList();
                                // The optional header is drawn first, before the avatar, as
                                // single-line TITLE_2 primary text truncated at the end.
                                if(header != null && header.length() != 0)
                                {
                                    TextStyle2 headerStyle = TextStyle2.TITLE_2;
                                    TextColor headerColor = TextColor.PRIMARY;
                                    VerticalAlignment gravity = VerticalAlignment.CENTER;
                                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                    FontSpec font = FontDefaults.DEFAULT;
                                    leadingItems.add(new TextComponent(alignment, truncateAt, font,
                                            null, null, null, gravity, headerColor, null, headerStyle,
                                            scheme, null, null, header, null, null, 1.0F,
                                            0.0F, Float.MAX_VALUE, 1, 0, -1, true,
                                            false, true, false, false, false, false));
                                }
                                // Each list row uses a fixed 36dp avatar with a MEDIUM end margin
                                // separating it from the title.
                                AvatarImageBuilder avatarBuilder = AvatarImage.create(context);
                                avatarBuilder.setConfig(new AvatarConfig(0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                        0, 36, 0, 0, 0));
                                avatarBuilder.setScheme(scheme);
                                avatarBuilder.marginEndPx(SizeDimensions.getSizeDp(SizeEnum.MEDIUM));
                                avatarBuilder.setUri(uri);
                                leadingItems.add(avatarBuilder.build());
                                TextStyle2 titleStyle = TextStyle2.BODY_1_EMPHASIZED;
                                TextColor titleColor = TextColor.PRIMARY;
                                VerticalAlignment gravity = VerticalAlignment.CENTER;
                                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                FontSpec font = FontDefaults.DEFAULT;
                                leadingItems.add(new TextComponent(alignment, truncateAt, font,
                                        null, null, null, gravity, titleColor, null, titleStyle,
                                        scheme, null, null, title, null, null,
                                        1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1,
                                        true, false, true, false, false, false,
                                        false));
                                // Trailing items go directly into the outer row after the leading
                                // group. With SPACE_BETWEEN justification, the subtitle sits at
                                // the far end of the row.
                                AbstractCollection trailingItems = CollectionFactory.newList();
                                ComponentBox rowSpacing = ComponentBox.EMPTY;
                                ComponentBox emptyBox = rowSpacing;
                                if(notFirst)
                                {
                                    rowSpacing = BoxUtils.marginTop(rowSpacing, Dimension2.of(SizeEnum.SMALL));
                                }
                                if(subtitle != null && subtitle.length() != 0)
                                {
                                    TextStyle2 subtitleStyle = TextStyle2.BODY_1;
                                    TextColor subtitleColor = TextColor.SECONDARY;
                                    trailingItems.add(new TextComponent(alignment, truncateAt, font,
                                            null, null, null, gravity, subtitleColor, null, subtitleStyle,
                                            scheme, null, null, subtitle, null, null,
                                            1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1,
                                            true, false, true, false, false, false,
                                            false));
                                }
                                Alignment2 rowJustification = Alignment2.SPACE_BETWEEN;
                                // rowBox is the empty box plus the top margin, which stays empty
                                // for the first row.
                                ComponentBox rowBox = emptyBox.plus(rowSpacing);
                                ArrayList rowChildren = CollectionFactory.newList();
                                Alignment2 leadingJustification = Alignment2.FLEX_START;
                                ArrayList leadingChildren = CollectionFactory.newList();
                                Iterator leadingIterator = leadingItems.iterator();
                                while(leadingIterator.hasNext())
                                {
                                    IterationUtils.addNextItem(leadingChildren, leadingIterator);
                                }
                                rowChildren.add(new RowComponent(emptyBox, null, null, null, null,
                                        null, leadingJustification, null, null, leadingChildren, false));
                                Iterator trailingIterator = trailingItems.iterator();
                                while(trailingIterator.hasNext())
                                {
                                    IterationUtils.addNextItem(rowChildren, trailingIterator);
                                }
                                row = new RowComponent(rowBox, null, null, null, null, null,
                                        rowJustification, null, null, rowChildren, false);
                            } else
                            {
                                row = null;
                            }
                            results.add(rows.add(row));
                            index = nextIndex;
                        }
                        // The column of rows gets a MEDIUM top margin to separate it from the
                        // content above it.
                        ComponentBox columnBox = BoxUtils.marginTop(ComponentBox.EMPTY, Dimension2.of(SizeEnum.MEDIUM));
                        ArrayList columnChildren = CollectionFactory.newList();
                        Iterator rowIterator = ListUtils.toList(rows).iterator();
                        while(rowIterator.hasNext())
                        {
                            IterationUtils.addNextItem(columnChildren, rowIterator);
                        }
                        column = new ColumnComponent(columnBox, null, null, null, null, null,
                                null, null, columnChildren, false);
                    }
                    sectionRow.setContent(column);
                    outerRow.addComponent(sectionRow);
                    component = outerRow.build();
                }
            } finally
            {
                if(Systrace.isTracing(4L))
                {
                    SystraceEvents.writeEvent(4L, 820237276);
                }
                Logger4.flush(2);
            }
            return component;
        } finally
        {
            traceSession.endTrace();
        }
    }

    /**
     * Builds the events plugin component from holder.eventsBodyExtra, which must already have been
     * set by resolution in createGenericXmaComponent. Its outer finally ends the trace session,
     * taking that duty over from the caller.
     */
    public static Component2 createEventsComponent(BodyExtraHolder holder, XmaBuildContext context, TraceSession traceSession, MigColorScheme scheme, AtomicInteger instanceCounter)
    {
        Component2 component;
        try
        {
            instanceCounter.getAndIncrement();
            traceSession.startComponentTrace("messaging.events.xma.bodyextra.EventsXMABodyExtraImplementation", "createComponent");
            try
            {
                EventsXMABodyExtraImplementation implementation = holder.eventsBodyExtra;
                // enabledFlag is passed both as an int and as a boolean into the profile image and
                // the detail text, so both follow RuntimeHelpers.isEnabled.
                int enabledFlag = RuntimeHelpers.isEnabled(context, scheme) ? 1 : 0;
                TreeSection tree = implementation.eventsSource.getTree();
                if(tree == null)
                {
                    component = null;
                } else
                {
                    RowBuilder outerRow = XmaComponentFactory.newRowBuilder(context);
                    RowBuilder sectionRow = XmaComponentFactory.newSectionRowBuilder(context);
                    // A missing or empty title or subtitle is reported under EXTRA_BODY_XMA and
                    // replaced with null content, so the build continues instead of failing.
                    String title = tree.getCachedNullableString(1015015152);
                    TextComponent titleText;
                    if(title != null && title.length() != 0)
                    {
                        titleText = XmaComponentFactory.createTitleText(null, null, scheme, title, null);
                    } else
                    {
                        ErrorReporters.get(implementation.errorContext).logError("EXTRA_BODY_XMA", "Events extra body xma must have title");
                        titleText = null;
                    }
                    sectionRow.setContent(titleText);
                    String subtitle = tree.getCachedNullableString(147991185);
                    TextComponent subtitleText;
                    if(subtitle != null && subtitle.length() != 0)
                    {
                        subtitleText = XmaComponentFactory.createSubtitleText(null, scheme, subtitle);
                    } else
                    {
                        ErrorReporters.get(implementation.errorContext).logError("EXTRA_BODY_XMA", "Events extra body xma must have subtitle");
                        subtitleText = null;
                    }
                    sectionRow.setContent(subtitleText);
                    FbUserSession session = implementation.session;
                    String detail = tree.getCachedNullableString(-1816148047);
                    Component2 profileComponent;
                    // With both a detail string and avatars, the avatar and the detail text share
                    // one centered row. With avatars but no detail, the avatars become a
                    // full-width profile image alone. Without avatars there is no profile content
                    // in either case.
                    if(detail != null && detail.length() != 0)
                    {
                        String avatarUrls = tree.getCachedNullableString(1422522263);
                        if(avatarUrls != null && avatarUrls.length() != 0)
                        {
                            Alignment3 alignItems = Alignment3.CENTER;
                            BaseStyle emptyBox = ComponentBox.EMPTY;
                            SizeEnum spacing = SizeEnum.MEDIUM;
                            // MEDIUM vertical padding on the row and a MEDIUM start margin on the
                            // text keep the detail text apart from the 24dp avatar.
                            ComponentBox rowBox = BoxUtils.paddingVertical(emptyBox, Dimension2.of(spacing));
                            ArrayList children = CollectionFactory.newList();
                            ImageSource imageSource = ImageSourceFactory.fromSource(XmaComponentFactory.parseUris(avatarUrls));
                            Float imageSize = 24.0F;
                            children.add(new ProfileImageComponent(session, null, scheme, imageSource, imageSize, null, null, null, 3, -1, 0, enabledFlag != 0, false));
                            String detailText = tree.getCachedNullableString(-1816148047);
                            TextStyle2 detailStyle = TextStyle2.BODY_2;
                            TextColor detailColor = TextColor.SECONDARY;
                            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                            ComponentBox detailBox = BoxUtils.marginStart(emptyBox, Dimension2.of(spacing));
                            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                            FontSpec font = FontDefaults.DEFAULT;
                            VerticalAlignment gravity = VerticalAlignment.TOP;
                            children.add(new TextComponent(alignment, truncateAt, font, null, detailBox, null, gravity, detailColor, null, detailStyle, scheme, null,
                                    null, detailText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, enabledFlag, 0, -1,
                                    enabledFlag != 0, false, enabledFlag != 0, false, false, false, false));
                            profileComponent = new RowComponent(rowBox, null, null, null, alignItems, null, null, null, null, children, false);
                        } else
                        {
                            profileComponent = null;
                        }
                    } else
                    {
                        String avatarUrls = tree.getCachedNullableString(1422522263);
                        if(avatarUrls != null && avatarUrls.length() != 0)
                        {
                            ImageSource imageSource = ImageSourceFactory.fromSource(XmaComponentFactory.parseUris(avatarUrls));
                            Float imageSize = 24.0F;
                            // The standalone image fills the maximum width and gets SMALL vertical
                            // padding.
                            ComponentBox imageBox = BoxUtils.paddingVertical(BoxBuilder.fillMaxWidth(ComponentBox.EMPTY), Dimension2.of(SizeEnum.SMALL));
                            profileComponent = new ProfileImageComponent(session, imageBox, scheme, imageSource, imageSize, null, null, null, 11, -1, 0, enabledFlag != 0, false);
                        } else
                        {
                            profileComponent = null;
                        }
                    }
                    sectionRow.setContent(profileComponent);
                    outerRow.addComponent(sectionRow);
                    component = outerRow.build();
                }
            } finally
            {
                // Unlike the other component steps, this one closes its section through
                // SystraceSections.endSection.
                SystraceSections.endSection();
                Logger4.flush(2);
            }
        } finally
        {
            traceSession.endTrace();
        }
        return component;
    }

    /**
     * Entry point for the generic body extra. It resolves the events plugin, then the template
     * plugin, and otherwise delegates to the DXMA method. The spec trace started here is ended at
     * the bottom only when the template path finished the build. On the other two paths the
     * delegate ends it, and any throwable ends it in the catch below.
     */
    public static Component2 createGenericXmaComponent(GenericXmaBodyExtra genericXmaBodyExtra, XmaBuildContext context, MigColorScheme scheme)
    {
        BodyExtraHolder holder = genericXmaBodyExtra.holder;
        // LoadState2.instanceCounter is shared across calls and passed down, so every nested trace
        // section bumps the same counter.
        AtomicInteger instanceCounter = LoadState2.instanceCounter;
        instanceCounter.getAndIncrement();
        TraceSession traceSession = holder.traceSession;
        traceSession.startSpecTrace("messaging.xma.template.bodyextra.GenericXmaBodyExtraSpec", "createComponent");
        Object unavailable;
        // useEvents and built record which path finished resolution, so that exactly one method
        // ends the trace after the try.
        boolean useEvents = false;
        boolean built = false;
        Component2 component = null;
        try
        {
            // Events resolution runs once per holder, caching AVAILABLE or UNAVAILABLE in
            // eventsState for later calls.
            if(holder.eventsState == null)
            {
                instanceCounter.getAndIncrement();
                traceSession.startTrace("messaging.events.xma.bodyextra.EventsXMABodyExtraImplementation");
                try
                {
                    try
                    {
                        // A true gate value creates the events body extra without checking the
                        // message tree.
                        Boolean gateValue = holder.pluginGate.getBoolean("com.facebook.messaging.events.plugins.xma.bodyextra.EventsXMABodyExtraImplementation");
                        Object state;
                        if(gateValue != null)
                        {
                            if(gateValue)
                            {
                                XmaMessage message = holder.pageInfo;
                                FbUserSession session = holder.session;
                                holder.eventsBodyExtra = new EventsXMABodyExtraImplementation(session,
                                        message);
                                state = LoadState.AVAILABLE;
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        } else
                        {
                            Boolean killSwitchValue = holder.killSwitches.getKillSwitchValue("com.facebook.messaging.events.plugins.xma.EventsXmaKillSwitch");
                            boolean enabled;
                            // Cache lookup and refill are left to EventsXmaKillSwitchCache.load
                            // whenever the cached value is stale or missing for the current
                            // version.
                            if(killSwitchValue == null)
                            {
                                int version = LoadState2.generation;
                                if(EventsXmaKillSwitchCache.cachedVersion == version)
                                {
                                    killSwitchValue = EventsXmaKillSwitchCache.cachedEnabled;
                                    if(killSwitchValue != null)
                                    {
                                        enabled = killSwitchValue;
                                    } else
                                    {
                                        enabled = EventsXmaKillSwitchCache.load(traceSession, instanceCounter, version);
                                    }
                                } else
                                {
                                    enabled = EventsXmaKillSwitchCache.load(traceSession, instanceCounter, version);
                                }
                            } else
                            {
                                enabled = killSwitchValue;
                            }
                            if(enabled)
                            {
                                // Enabled events also need the tree's target section to have the
                                // type xma_view_event. A missing tree, section or type yields
                                // unavailable.
                                XmaMessage message = holder.pageInfo;
                                XmaTreeSection tree = message.getTree();
                                if(tree != null)
                                {
                                    TreeSection targetSection = tree.getTargetSection();
                                    if(targetSection != null)
                                    {
                                        String type = targetSection.getCachedNullableString(3575610);
                                        if(type != null
                                                && StringCompare.equals(type,
                                                "xma_view_event", false))
                                        {
                                            FbUserSession session = holder.session;
                                            holder.eventsBodyExtra = new EventsXMABodyExtraImplementation(session,
                                                    message);
                                            state = LoadState.AVAILABLE;
                                        } else
                                        {
                                            state = LoadState.UNAVAILABLE;
                                        }
                                    } else
                                    {
                                        state = LoadState.UNAVAILABLE;
                                    }
                                } else
                                {
                                    state = LoadState.UNAVAILABLE;
                                }
                            } else
                            {
                                state = LoadState.UNAVAILABLE;
                            }
                        }
                        holder.eventsState = state;
                    }
                    catch(Exception exception)
                    {
                        // A failure caches unavailable and rethrows; the outer catch then ends the
                        // spec trace.
                        holder.eventsState = LoadState.UNAVAILABLE;
                        throw exception;
                    }
                } finally
                {
                    if(Systrace.isTracing(4L))
                    {
                        SystraceEvents.writeEvent(4L, -1763805368);
                    }
                    Logger4.flush(2);
                }
            }
            Object eventsState = holder.eventsState;
            // unavailable is fixed to LoadState.UNAVAILABLE here and later passed to
            // createStandardOrListComponent as its sentinel.
            unavailable = LoadState.UNAVAILABLE;
            // Any events state other than unavailable selects the events path, and the template
            // plugin is then not resolved at all.
            if(eventsState != unavailable)
            {
                useEvents = true;
            } else
            {
                // Template resolution is reached only when events are unavailable, and it is also
                // cached once per holder.
                if(holder.xmaState == null)
                {
                    instanceCounter.getAndIncrement();
                    traceSession.startTrace("messaging.xma.template.core.cta.extrabody.XmaBodyExtraImplementation");
                    try
                    {
                        try
                        {
                            Boolean gateValue = holder.pluginGate.getBoolean("com.facebook.messaging.xma.template.plugins.core.cta.extrabody.XmaBodyExtraImplementation");
                            Object state;
                            if(gateValue != null)
                            {
                                if(gateValue)
                                {
                                    XmaMessage message = holder.pageInfo;
                                    FbUserSession session = holder.session;
                                    holder.xmaBodyExtra = new XmaBodyExtraImplementation(session,
                                            message);
                                    state = LoadState.AVAILABLE;
                                } else
                                {
                                    state = unavailable;
                                }
                            } else
                            {
                                // This plugin reads XmaTemplateCoreKillSwitch, then
                                // XmaTemplateKillSwitchCache, which returns null when nothing is
                                // cached for this version and triggers a load.
                                Boolean killSwitchValue = holder.killSwitches.getKillSwitchValue("com.facebook.messaging.xma.template.plugins.core.XmaTemplateCoreKillSwitch");
                                boolean enabled;
                                if(killSwitchValue == null)
                                {
                                    int version = LoadState2.generation;
                                    killSwitchValue = XmaTemplateKillSwitchCache.getCached(version);
                                    if(killSwitchValue == null)
                                    {
                                        enabled = XmaTemplateKillSwitchCache.load(traceSession, instanceCounter, version);
                                    } else
                                    {
                                        enabled = killSwitchValue;
                                    }
                                } else
                                {
                                    enabled = killSwitchValue;
                                }
                                if(enabled)
                                {
                                    XmaMessage message = holder.pageInfo;
                                    XmaTreeSection tree = message.getTree();
                                    TreeSection templateSection;
                                    String type;
                                    // When enabled, the plugin also needs the template section's
                                    // type to be xma_poll. Otherwise it is unavailable and the
                                    // DXMA plugins get their turn.
                                    if(tree != null && (templateSection = tree.getTemplateSection()) != null
                                            && (type = templateSection.getCachedNullableString(3575610))
                                            != null
                                            && StringCompare.equals(type,
                                            "xma_poll", false))
                                    {
                                        FbUserSession session = holder.session;
                                        holder.xmaBodyExtra = new XmaBodyExtraImplementation(session,
                                                message);
                                        state = LoadState.AVAILABLE;
                                    } else
                                    {
                                        state = unavailable;
                                    }
                                } else
                                {
                                    state = unavailable;
                                }
                            }
                            holder.xmaState = state;
                        }
                        catch(Exception exception)
                        {
                            holder.xmaState = unavailable;
                            throw exception;
                        }
                    } finally
                    {
                        if(Systrace.isTracing(4L))
                        {
                            SystraceEvents.writeEvent(4L, -1763805368);
                        }
                        Logger4.flush(2);
                    }
                }
                // An unavailable template leaves built false, so the DXMA method is called after
                // the try.
                if(holder.xmaState != unavailable)
                {
                    instanceCounter.getAndIncrement();
                    traceSession.startComponentTrace("messaging.xma.template.core.cta.extrabody.XmaBodyExtraImplementation",
                            "createComponent");
                    try
                    {
                        // holder.xmaBodyExtra was set during resolution, on this call or an
                        // earlier one with the same holder.
                        XmaBodyExtraImplementation implementation = holder.xmaBodyExtra;
                        XmaTreeSection tree = implementation.message.getTree();
                        if(tree == null)
                        {
                            component = null;
                        } else
                        {
                            RowBuilder outerRow = XmaComponentFactory.newRowBuilder(context);
                            // In the highlight layout, the outer row is pulled up by a negative
                            // MEDIUM top margin and gets a celebration card before the section
                            // row.
                            if(XmaBodyExtraImplementation.usesHighlightLayout(tree))
                            {
                                outerRow.marginTopPx(-SizeDimensions.getSizeDp(SizeEnum.MEDIUM));
                                if(XmaBodyExtraImplementation.usesHighlightLayout(tree))
                                {
                                    // The card corner radius comes from a dimension resource and
                                    // is shared with the emoji rain drawable, so both use the same
                                    // corners.
                                    int cornerRadius = context.getResources()
                                            .getDimensionPixelSize(2132410378);
                                    CelebrationCardBuilder cardBuilder = CelebrationCard.create(context);
                                    cardBuilder.setBackgroundColor(scheme.getSurfaceColor());
                                    // Card text is always white, resolved against the context's
                                    // color scheme.
                                    int textColor = ColorResolver.resolve(FixedColor.ALWAYS_WHITE, ThemeHelper.getColorScheme(context),
                                            context);
                                    cardBuilder.props.textColor = textColor;
                                    CornerRadiusBuilder radiusBuilder = new CornerRadiusBuilder(0);
                                    radiusBuilder.setRadius(cornerRadius);
                                    cardBuilder.setCornerRadii(new CornerRadii(radiusBuilder));
                                    cardBuilder.matchParentHeight();
                                    cardBuilder.matchParentWidth();
                                    EmojiLookup emojiLookup = (EmojiLookup) Injector.get(83368);
                                    ArrayList drawables = CollectionFactory.newList();
                                    Context androidContext = context.androidContext;
                                    int emojiSize = PixelUtils.dpToPx(androidContext, 32.0F);
                                    String title = tree.getCachedNullableString(1015015152);
                                    // Emojis are taken from the title, with an absent title
                                    // searched as an empty string. When none are found, a single
                                    // default emoji built from a fixed code point is tried
                                    // instead.
                                    List emojis = emojiLookup.findEmojis(title
                                            == null ? "" : title);
                                    if(emojis.isEmpty())
                                    {
                                        char[] chars = Character.toChars(127942);
                                        Drawable drawable = emojiLookup.getDrawable(new String(chars), emojiSize);
                                        // An emoji with no drawable at 32dp is skipped, so the
                                        // drawable list handed to the rain can be empty.
                                        if(drawable != null)
                                        {
                                            drawables.add(drawable);
                                        }
                                    }
                                    for(Emoji emoji : (List<Emoji>) emojis)
                                    {
                                        Drawable drawable = emojiLookup.getDrawable(((BasicEmoji) emoji).value,
                                                emojiSize);
                                        if(drawable != null)
                                        {
                                            drawables.add(drawable);
                                        }
                                    }
                                    // The collected drawables become the card background through
                                    // EmojiRainDrawable, with its corner radius matched to the
                                    // card's.
                                    EmojiRainDrawable emojiRain = new EmojiRainDrawable(androidContext, drawables, 40.0F, 0.7F,
                                            8000L);
                                    emojiRain.setCornerRadius(cornerRadius);
                                    cardBuilder.setBackgroundDrawable(emojiRain);
                                    outerRow.addComponent(cardBuilder);
                                }
                            }
                            // All following content goes into one section row, which gets MEDIUM
                            // horizontal padding in the highlight layout.
                            RowBuilder sectionRow = XmaComponentFactory.newSectionRowBuilder(context);
                            if(XmaBodyExtraImplementation.usesHighlightLayout(tree))
                            {
                                SizeDimensions.applyHorizontalPadding(sectionRow, SizeEnum.MEDIUM);
                            }
                            outerRow.addComponent(sectionRow);
                            String title = tree.getCachedNullableString(1015015152);
                            if(title != null
                                    && title.length() != 0)
                            {
                                BaseStyle emptyBox = ComponentBox.EMPTY;
                                long horizontalMargin = Dimens.defaultHorizontal();
                                // By default the title has the default horizontal margin and SMALL
                                // vertical margins. The highlight layout sets the vertical margin
                                // to zero and uses TITLE_1_EMPHASIZED.
                                ComponentBox titleBox = BoxUtils.margins(emptyBox, Dimension2.of(horizontalMargin),
                                        Dimension2.of(SizeEnum.SMALL));
                                // The content description is a string resource formatted with the
                                // title.
                                String contentDescription = context.getString(2132018258,
                                        title);
                                TextStyle2 titleStyle;
                                if(XmaBodyExtraImplementation.usesHighlightLayout(tree))
                                {
                                    titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
                                    titleBox = BoxUtils.margins(emptyBox, Dimension2.of(horizontalMargin), DoubleDimens.fromDp(0.0));
                                } else
                                {
                                    // A null style leaves the choice to createTitleText's own
                                    // default.
                                    titleStyle = null;
                                }
                                sectionRow.setContent(XmaComponentFactory.createTitleText(titleBox, titleStyle, scheme,
                                        title, contentDescription));
                            } else
                            {
                                // A missing title is only reported; the rest of the card still
                                // builds below.
                                ErrorReporters.get(implementation.errorContext)
                                        .logError("EXTRA_BODY_XMA",
                                        "Extra body xma must have title");
                            }
                            String subtitle = tree.getCachedNullableString(147991185);
                            if(subtitle != null
                                    && subtitle.length() != 0)
                            {
                                BaseStyle emptyBox = ComponentBox.EMPTY;
                                SizeEnum spacing = SizeEnum.SMALL;
                                // The subtitle gets SMALL top padding, and the section row a
                                // matching SMALL bottom margin.
                                sectionRow.setContent(XmaComponentFactory.createSubtitleText(BoxUtils.paddingTop(emptyBox, Dimension2.of(spacing)),
                                        scheme, subtitle));
                                sectionRow.marginBottomPx(SizeDimensions.getSizeDp(spacing));
                            }
                            FbUserSession session = implementation.session;
                            boolean centerItems = false;
                            // At most one avatar treatment applies. The highlight layout gets a
                            // labeled avatar group. A poll with avatar URLs and a target section
                            // gets a facepile. Either one centers the section row's items.
                            if(XmaBodyExtraImplementation.usesHighlightLayout(tree))
                            {
                                IconDrawableProvider iconProvider = ComponentHelpers.getIconProvider();
                                String avatarUrls = tree.getCachedNullableString(1422522263);
                                String avatarTitles = tree.getCachedNullableString(1816638745);
                                // The labeled group maps each avatar URI to the title at the same
                                // position. If either string is absent, the map stays empty.
                                Map avatarTitleMap = CollectionFactory.emptyMap();
                                if(avatarUrls != null
                                        && avatarTitles != null)
                                {
                                    List uris = XmaComponentFactory.parseUris(avatarUrls);
                                    List titleParts = StringSplitter.split(avatarTitles,
                                            ",", 0);
                                    ArrayList titles = ListCopier.copyToMutableList(titleParts);
                                    Iterator titleIterator = titleParts.iterator();
                                    while(titleIterator.hasNext())
                                    {
                                        titles.add(StringSplitter.nextToken(titleIterator));
                                    }
                                    // A count mismatch only logs a warning; the pairs are still
                                    // formed by ListUtils.zip.
                                    if(uris.size() != titles.size())
                                    {
                                        Logger4.warn("XmaBodyExtraImplementation",
                                                "avatarViewUrlFallbackList & avatarViewTitleList do not match");
                                    }
                                    avatarTitleMap = MapHelpers.linkedMapOf(ListUtils.zip(uris, titles));
                                }
                                sectionRow.setContent(new LabeledAvatarGroup(session, iconProvider, scheme, avatarTitleMap,
                                        false));
                                centerItems = true;
                            } else
                            {
                                TreeSection templateSection = tree.getTemplateSection();
                                if(templateSection != null)
                                {
                                    String type = templateSection.getCachedNullableString(3575610);
                                    if(type != null
                                            && StringCompare.equals(type,
                                            "xma_poll", false)
                                            && tree.getCachedNullableString(1422522263)
                                            != null && tree.getTargetSection() != null)
                                    {
                                        String facepileUrls = tree.getCachedNullableString(1422522263);
                                        if(facepileUrls != null)
                                        {
                                            String pollSubtitle = tree.getCachedNullableString(147991185);
                                            boolean hasSubtitle = CollectionFactory.isNotNull(pollSubtitle);
                                            ProfileImageComponentBuilder profileImage = ProfileImageComponentFactory.newBuilder(context);
                                            profileImage.setSession(session);
                                            profileImage.setSize(52.0F);
                                            profileImage.wrapContentWidth();
                                            // The 52dp facepile gets SMALL spacing when a subtitle
                                            // is present and LARGE spacing otherwise.
                                            ComponentHelpers.applySpacing(profileImage, hasSubtitle ? SizeEnum.SMALL : SizeEnum.LARGE);
                                            profileImage.setSource(ImageSourceFactory.fromSource(XmaComponentFactory.parseUris(facepileUrls)));
                                            profileImage.setScheme(scheme);
                                            sectionRow.addComponent(profileImage);
                                            centerItems = true;
                                        }
                                    }
                                }
                            }
                            if(centerItems)
                            {
                                sectionRow.alignItems = Alignment3.CENTER;
                            }
                            // Up to three poll options are added in order, each only when its key
                            // field is non-empty. A missing label, detail or extra string is
                            // passed as an empty string.
                            String firstOptionKey = tree.getCachedNullableString(827944280);
                            if(firstOptionKey != null
                                    && firstOptionKey.length() != 0)
                            {
                                String firstLabel = tree.getCachedNullableString(-1089964623);
                                String label = firstLabel == null ? ""
                                        : firstLabel;
                                String firstDetail = tree.getCachedNullableString(1536998139);
                                String detail = firstDetail == null ? ""
                                        : firstDetail;
                                String firstExtra = tree.getCachedNullableString(393137075);
                                // The first integer is divided by 100 into a float, so a stored 75
                                // arrives as 0.75F. The second integer is passed on unchanged.
                                XmaBodyExtraImplementation.addPollOption(session, sectionRow, context, scheme, label, detail,
                                        firstOptionKey,
                                        firstExtra == null ? ""
                                        : firstExtra,
                                        tree.getIntValue(808648214) / 100.0F,
                                        tree.getIntValue(1820403739));
                            }
                            // The second option reads the next key of each field and follows the
                            // same rules as the first.
                            String secondOptionKey = tree.getCachedNullableString(827944281);
                            if(secondOptionKey != null
                                    && secondOptionKey.length() != 0)
                            {
                                String secondLabel = tree.getCachedNullableString(-1089964622);
                                String label = secondLabel == null ? ""
                                        : secondLabel;
                                String secondDetail = tree.getCachedNullableString(1536998140);
                                String detail = secondDetail == null ? ""
                                        : secondDetail;
                                String secondExtra = tree.getCachedNullableString(393137076);
                                XmaBodyExtraImplementation.addPollOption(session, sectionRow, context, scheme, label, detail,
                                        secondOptionKey,
                                        secondExtra == null ? ""
                                        : secondExtra,
                                        tree.getIntValue(808648215) / 100.0F,
                                        tree.getIntValue(1820403740));
                            }
                            // The third option again reads the next key of each field, with the
                            // same empty-string fallbacks.
                            String thirdOptionKey = tree.getCachedNullableString(827944282);
                            if(thirdOptionKey != null
                                    && thirdOptionKey.length() != 0)
                            {
                                String thirdLabel = tree.getCachedNullableString(-1089964621);
                                String label = thirdLabel == null ? ""
                                        : thirdLabel;
                                String thirdDetail = tree.getCachedNullableString(1536998141);
                                String detail = thirdDetail == null ? ""
                                        : thirdDetail;
                                String thirdExtra = tree.getCachedNullableString(393137077);
                                XmaBodyExtraImplementation.addPollOption(session, sectionRow, context, scheme, label, detail,
                                        thirdOptionKey,
                                        thirdExtra == null ? ""
                                        : thirdExtra,
                                        tree.getIntValue(808648216) / 100.0F,
                                        tree.getIntValue(1820403741));
                            }
                            // A non-empty footer is added last as META_1 secondary text with no
                            // line limit. Its padding uses XXSMALL at the start, the default top
                            // size and XSMALL at the end.
                            String footer = tree.getCachedNullableString(-631523749);
                            if(footer != null
                                    && footer.length() != 0)
                            {
                                TextStyle2 footerStyle = TextStyle2.META_1;
                                TextColor footerColor = TextColor.SECONDARY;
                                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                BaseStyle emptyBox = ComponentBox.EMPTY;
                                long topPadding = Dimens.defaultTop();
                                long startPadding = Double.doubleToRawLongBits(SizeEnum.XXSMALL.getValue());
                                long endPadding = Double.doubleToRawLongBits(SizeEnum.XSMALL.getValue());
                                ComponentBox footerBox = BoxUtils.paddingEdges(emptyBox, null, Dimension2.of(startPadding),
                                        Dimension2.of(topPadding), Dimension2.of(endPadding));
                                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                FontSpec font = FontDefaults.DEFAULT;
                                VerticalAlignment gravity = VerticalAlignment.TOP;
                                sectionRow.setContent(new TextComponent(alignment, truncateAt, font, null, footerBox, null, gravity, footerColor,
                                        null, footerStyle, scheme, null, null, footer,
                                        null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                                        Integer.MAX_VALUE, 0, -1, true, false, true, false,
                                        false, false, false));
                            }
                            // Also reached when the title was missing, so the card may contain
                            // only the parts whose fields had data.
                            component = outerRow.build();
                        }
                    }
                    catch(Throwable throwable)
                    {
                        // On failure, the component section is closed here before rethrowing; the
                        // outer catch then ends the spec trace.
                        SystraceSections.endSection();
                        Logger4.flush(2);
                        throw throwable;
                    }
                    if(Systrace.isTracing(4L))
                    {
                        SystraceEvents.writeEvent(4L, 820237276);
                    }
                    Logger4.flush(2);
                    // built is set even when the tree was null and the component is null, so a
                    // null result here does not fall back to the DXMA plugins.
                    built = true;
                }
            }
        }
        catch(Throwable throwable)
        {
            traceSession.endTrace();
            throw throwable;
        }
        if(useEvents)
        {
            // The events method ends the trace in its own finally, so this method returns without
            // ending it.
            return createEventsComponent(holder, context, traceSession, scheme, instanceCounter);
        }
        if(!built)
        {
            // Reached when both events and the template are unavailable; the DXMA method ends the
            // trace.
            return createStandardOrListComponent(holder, context, traceSession, scheme, unavailable, instanceCounter);
        }
        // Only the template path ends the trace here, after its component section has already
        // closed.
        traceSession.endTrace();
        return component;
    }
}
