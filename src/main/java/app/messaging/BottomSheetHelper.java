/*
 * Maps intent data to bottom-sheet models and opens the sheet. toStatus turns a numeric status
 * into an ActionStatus, toEntries turns a list of IntentItem into IntentEntryResult values, and
 * show chooses between two presentation paths. When sections is non-null and non-empty, show
 * builds section, group and row models from the sections and the entry list and opens them through
 * ScreenLauncher. Otherwise it wraps the list, handlers and options in an IntentSheetContent and
 * hands it to SheetPresenter. Both paths read DarkModeState to force dark mode when it is on, and
 * show calls createLogoRenderer only on the content path.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsBottomSheetTopSpan$Dp;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holds static functions only; none of them keeps state between calls.
 */
public abstract class BottomSheetHelper {
    /**
     * Maps 0 to PENDING, 1 to IN_PROGRESS, 2 to COMPLETED and 3 to STOPPED. Any other value throws
     * through noWhenBranchMatched, and a null argument throws a NullPointerException when it is
     * unboxed.
     */
    public static final ActionStatus toStatus(Integer num) {
        int intValue = num.intValue();
        if (intValue == 2) {
            return ActionStatus.COMPLETED;
        }
        if (intValue == 1) {
            return ActionStatus.IN_PROGRESS;
        }
        if (intValue == 0) {
            return ActionStatus.PENDING;
        }
        if (intValue == 3) {
            return ActionStatus.STOPPED;
        }
        throw RuntimeHelpers.noWhenBranchMatched();
    }

    /**
     * Works in two passes. The first drops repeated plain items, and the second converts each kept
     * item into an IntentEntryResult in input order. Non-plain items are never de-duplicated, so
     * two identical non-plain items both survive.
     */
    public static final List toEntries(List list) {
        Checks.requireNotNull(list);
        // A set's add returns false for a key it already holds, which drives the skip below, so
        // the first plain item with a given key and label is the one kept.
        AbstractCollection seenKeys = CollectionFactory.newHashSet();
        ArrayList g = CoreUtils.newArrayList();
        for (Object t : list) {
            IntentItem item = (IntentItem) t;
            // Plain entries are de-duplicated by key and label
            if (item.type == IntConstants.TYPE_PLAIN && !seenKeys.add(IntentKeyBuilder.build(item.key, item.label))) {
                continue;
            }
            g.add(t);
        }
        ArrayList p = CollectionHelpers.listWithCapacityOf(g);
        for (IntentItem t2 : (ArrayList<IntentItem>) g) {
            Integer num = t2.type;
            // Plain items keep only their label, type and key. Their subtitle and both image URLs
            // stay null and their URI stays an empty string.
            boolean a2 = CoreUtils.areEqual(num, IntConstants.TYPE_PLAIN);
            String str = t2.label;
            // A null label becomes the empty string, so every result has a non-null label.
            if (str == null) {
                str = "";
            }
            String str3 = null;
            // Starts empty rather than null, so an item without a URI still yields a non-null URI
            // string.
            String uri2 = "";
            String str4 = null;
            String str6 = null;
            if (!a2) {
                str3 = t2.subtitle;
                Uri uri = t2.uri;
                if (uri != null) {
                    String uriText = uri.toString();
                    if (uriText != null) {
                        uri2 = uriText;
                    }
                }
                MediaReference primaryImage = t2.primaryImage;
                if (primaryImage != null) {
                    // The reference is resolved to a string, parsed through SafeUris and printed
                    // back. A SecurityException or UnsupportedOperationException from parsing is
                    // swallowed and only leaves this image URL null, so one bad image does not
                    // abort the whole list.
                    String resolved = MediaUrls.resolve(primaryImage);
                    Uri imageUri = null;
                    if (resolved != null) {
                        try {
                            imageUri = SafeUris.parse(resolved);
                        } catch (SecurityException | UnsupportedOperationException e) {
                        }
                    }
                    if (imageUri != null) {
                        str4 = imageUri.toString();
                    }
                }
            }
            String str5 = t2.key;
            if (!a2) {
                MediaReference secondaryImage = t2.secondaryImage;
                if (secondaryImage != null) {
                    // Uses the same resolve, parse and swallow steps as the primary image; the
                    // result fills the last constructor argument.
                    String resolved = MediaUrls.resolve(secondaryImage);
                    Uri imageUri = null;
                    if (resolved != null) {
                        try {
                            imageUri = SafeUris.parse(resolved);
                        } catch (SecurityException | UnsupportedOperationException e) {
                        }
                    }
                    if (imageUri != null) {
                        str6 = imageUri.toString();
                    }
                }
            }
            // The sixth constructor argument is always null here.
            p.add(new IntentEntryResult(str, uri2, num, str3, str4, null, str5, str6));
        }
        return p;
    }

    /**
     * Returns a renderer only when the gate in the app config is on, otherwise null, so callers
     * must accept a null renderer.
     */
    public static final LogoRenderer createLogoRenderer(UserSession session) {
        Checks.requireNotNull(session);
        return RuntimeHelpers.isGateEnabled(MobileConfigs.appConfig(), 72342857176985917L) ? new LogoRenderer(session, 17) : null;
    }

    /**
     * On the section path, list is cast element by element to IntentEntryResult, so it must hold
     * toEntries-style results. On the content path it is passed unchanged into IntentSheetContent.
     */
    public static final void show(Context context, DialogHost dialogHost, UserSession session, IntentSelectionHandler selectionHandler, SheetEventListener eventListener, SheetOptions options, List list, List sections,
            Map map, Function1 function) {
        SheetOptions g = options;
        Checks.requireNotNull(context);
        Checks.requireArgument(list);
        Checks.requireParameter(map, 10);
        // A null or empty sections list skips this block; the return at the end of the block keeps
        // the two paths exclusive.
        if (sections != null && CoreHelpers.isNotEmpty(sections)) {
            boolean isDark = DarkModeState.isDark();
            // Dark mode is read once and feeds both the launch mode and sheetModel.darkMode, so
            // the two cannot disagree within one call.
            LaunchMode launchMode = isDark ? LaunchMode.ForceDarkMode : LaunchMode.Default;
            ArrayList h = CollectionHelpers.listSizedLike(sections);
            for (IntentSection section : (List<IntentSection>) sections) {
                Checks.requireNotNull(section);
                Checks.requireValue(map);
                String title = section.title;
                if (title == null) {
                    title = "";
                }
                Integer status = section.status;
                // The section's status is converted here and again for each group, so every group
                // carries its section's status rather than one of its own. A null or out-of-range
                // status throws.
                ActionStatus sectionStatus = toStatus(status);
                List groups = section.groups;
                AbstractCollection groupModels = CollectionHelpers.listWithCapacityOf(groups);
                for (IntentGroup group : (List<IntentGroup>) groups) {
                    String groupTitle = group.title;
                    if (groupTitle == null) {
                        groupTitle = "";
                    }
                    List items = group.items;
                    ArrayList visibleItems = CoreUtils.newArrayList();
                    // Plain items are dropped from the rows here, whereas toEntries keeps them;
                    // only non-plain items become section rows.
                    for (Object o : items) {
                        if (((IntentItem) o).type != IntConstants.TYPE_PLAIN) {
                            visibleItems.add(o);
                        }
                    }
                    AbstractCollection rowModels = CollectionHelpers.listWithCapacityOf(visibleItems);
                    for (IntentItem item : (ArrayList<IntentItem>) visibleItems) {
                        String str = item.label;
                        if (str == null) {
                            str = "";
                        }
                        Uri uri = item.uri;
                        String uri2 = uri != null ? uri.toString() : null;
                        MediaReference image = item.primaryImage;
                        String imageUrl;
                        boolean noImage;
                        // showImage is true only when the primary image exists and its URL is
                        // non-null and non-empty. For example, an image whose url is null gives
                        // imageUrl null and showImage false.
                        if (image != null) {
                            imageUrl = image.url;
                            if (imageUrl != null) {
                                noImage = imageUrl.length() == 0;
                            } else {
                                noImage = true;
                            }
                        } else {
                            imageUrl = null;
                            noImage = true;
                        }
                        Checks.requireNotNull(str);
                        IntentRowModel row = new IntentRowModel();
                        row.title = str;
                        row.uri = uri2;
                        row.imageUrl = imageUrl;
                        row.showImage = !noImage;
                        // Section rows carry no type or subtitle; only the entry rows built below
                        // fill those fields.
                        row.type = null;
                        row.subtitle = null;
                        row.extras = map;
                        rowModels.add(row);
                    }
                    FrozenList rows = FrozenLists.of(rowModels);
                    ActionStatus groupStatus = toStatus(status);
                    Checks.requireValue(rows);
                    IntentGroupModel groupModel = new IntentGroupModel();
                    groupModel.title = groupTitle;
                    groupModel.items = rows;
                    groupModel.status = groupStatus;
                    groupModels.add(groupModel);
                }
                FrozenList groupList = FrozenLists.of(groupModels);
                Checks.requireArgument(groupList);
                IntentSectionModel sectionModel = new IntentSectionModel();
                sectionModel.title = title;
                sectionModel.status = sectionStatus;
                sectionModel.groups = groupList;
                h.add(sectionModel);
            }
            ArrayList entryRows = CollectionHelpers.listSizedLike(list);
            // Entry rows always set showImage to true, even when primaryImage is null, unlike the
            // section rows above.
            for (IntentEntryResult entry : (List<IntentEntryResult>) list) {
                IntentRowModel row = new IntentRowModel();
                row.title = entry.label;
                row.uri = entry.uri;
                row.imageUrl = entry.primaryImage;
                row.showImage = true;
                row.type = entry.type;
                row.subtitle = entry.subtitle;
                row.extras = map;
                entryRows.add(row);
            }
            IntentSheetModel sheetModel = new IntentSheetModel();
            sheetModel.sections = h;
            sheetModel.tag = "FOA_INTENTS";
            sheetModel.entries = entryRows;
            sheetModel.showHeader = true;
            sheetModel.scrollable = true;
            sheetModel.darkMode = isDark;
            // Uses the same 48 and presentation constant that the content path passes to its
            // config.
            SheetScreen screen = new SheetScreen(session, IntConstants.SHEET_PRESENTATION, 48);
            screen.session = session;
            screen.model = sheetModel;
            // The sectioned sheet opens at a fixed 0.55 height ratio, while the content path uses
            // a SheetHeight of 1.0.
            SheetHeightRatio heightRatio = new SheetHeightRatio(Float.valueOf(0.55F), false, false);
            ScreenLauncher.open(context, null, null,
                    SheetConfigs.create(null, CdsBottomSheetDimmingBehaviour$Default.A00, SheetDefaults.DRAG_BEHAVIOR, SheetConfigs.topSpan(context), SheetConfigs.margins(context), SheetDefaults.HANDLE_STYLE,
                    ToggleState.ENABLED, heightRatio, null, launchMode, Boolean.FALSE, null, false), null, null, screen, TransitionIds.of(956), true);
            return;
        }
        // The gate is read here and passed into IntentSheetContent as its last argument.
        boolean a = RuntimeHelpers.isGateEnabled(MobileConfigs.featureConfig(), 36319772466691095L);
        // A null options value is replaced by factory defaults. From here on g must be used rather
        // than options, because draggable, fullHeight and elevated are read from it.
        if (options == null) {
            g = SheetOptionsFactory.create();
        }
        LogoRenderer e = createLogoRenderer(session);
        LaunchMode launchMode;
        if (DarkModeState.isDark()) {
            launchMode = LaunchMode.ForceDarkMode;
        } else {
            launchMode = LaunchMode.Default;
        }
        IntentSheetContent content = new IntentSheetContent(2, map, selectionHandler, eventListener, function, list, e, g, a);
        boolean z = g.draggable;
        boolean z2 = g.fullHeight;
        SheetRequest request = new SheetRequest();
        request.content = content;
        request.draggable = z;
        request.fullHeight = z2;
        request.mode = launchMode;
        // Without a dialogHost the config receives a null host reference.
        HostReference hostReference = dialogHost != null ? new HostReference(dialogHost, null) : null;
        new SheetHeight(1.0F, false);
        // Elevated options pick the alternate sheet background token; otherwise the standard
        // background is used.
        ColorData data = Colors.resolve(context, g.elevated ? ColorToken.SHEET_BACKGROUND_ALT : ColorToken.SHEET_BACKGROUND);
        SheetHeight height = new SheetHeight(1.0F, false);
        // The top span is fixed at 16 and all margins are zero, whereas the section path derives
        // both from the context.
        CdsBottomSheetTopSpan$Dp dp = new CdsBottomSheetTopSpan$Dp();
        dp.A00 = 16;
        CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
        // The corner radius comes from theme dimensions and is passed as a Float next to the fixed
        // 16.0.
        float cornerRadius = new ThemeDimensions().resolveDimension(DimensionToken.SHEET_CORNER_RADIUS);
        Checks.requireValue(launchMode);
        SheetPresenter.show(context, request,
                SheetConfigFactory.create(null, data, null, CdsBottomSheetDimmingBehaviour$Default.A00, dp, SheetDefaults.DRAG_BEHAVIOR, margins, BundleMode.TOP_ROUNDED, SheetDefaults.HANDLE_STYLE, ToggleState.ENABLED, height, null, launchMode, hostReference, null, Float.valueOf(16.0F), Float.valueOf(cornerRadius), null, null,
                Integer.valueOf(48), IntConstants.SHEET_PRESENTATION, true, true, false, false, false, true), session, ScreenIds.of(97));
    }
}
