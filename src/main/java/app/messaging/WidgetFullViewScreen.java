/*
 * Bottom sheet screen that shows a widget in full view. createSheetConfig picks the sheet style
 * from sheetState and sets a fixed half-alpha dim. renderContent turns the current content item
 * into a ScreenConfig whose toolbar icon, title, alignment and actions depend on which of three
 * item types it is. Both methods read sheetState, so it must be assigned before either runs.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;

import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$FixedAlpha;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class WidgetFullViewScreen extends BottomSheetScreen {
    public static final SheetDefaults DEFAULT_CONFIG = new SheetDefaults(0);
    public LaunchMode toolbarState;
    public ContentHost contentHost;
    public boolean hasPendingUpdate;
    public SheetState sheetState;
    public FooterState footerState;

    public WidgetFullViewScreen(Context context, TitleProvider titleProvider) {
        super(context, titleProvider);
    }

    @Override
    public Function1 getDismissHandler() {
        return CallbackFactory.createCallback(this, 152);
    }

    @Override
    public SheetConfig createSheetConfig() {
        // When isImplementation is set, no sheet style is applied. Otherwise a default style is
        // built with 1.0f and false.
        SheetStyle sheetStyle = this.sheetState.isImplementation ? NoSheetStyle.INSTANCE : new DefaultSheetStyle(1.0f, false);
        DimmingMode dimmingMode = DimmingMode.FADE;
        Integer num = LazyMode.SHEET;
        // The dim uses a fixed alpha of 0.5, set on the object after construction rather than
        // through its constructor.
        CdsBottomSheetDimmingBehaviour$FixedAlpha cdsBottomSheetDimmingBehaviour$FixedAlpha = new CdsBottomSheetDimmingBehaviour$FixedAlpha(0);
        cdsBottomSheetDimmingBehaviour$FixedAlpha.alpha = 0.5f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LaunchMode launchMode = this.toolbarState;
        // The final flag of the config comes from a config-source lookup on one numeric key,
        // repeated every time the config is built.
        boolean enabled = CoroutineUtils.isEnabledForId(MobileConfigProvider.getConfigSource(), 36319772465314827L);
        // launchMode is taken from toolbarState as it stands at build time, so it stays null if
        // never assigned.
        return new SheetConfig(dimmingMode, null, null, null, cdsBottomSheetDimmingBehaviour$FixedAlpha, sheetStyle, launchMode, null, null, num, null, 48, true, false, false, false, false, true, enabled);
    }

    @Override
    public void onSheetShown() {
    }

    @Override
    public void onSheetHidden() {
    }

    @Override
    public String getScreenName() {
        return "WidgetFullViewScreen";
    }

    @Override
    public void renderContent() {
        ScreenConfig screenConfig;
        SheetState sheetState = this.sheetState;
        // This throws a NullPointerException if sheetState or its content is null.
        ContentItem item = sheetState.content.item;
        if (sheetState.isImplementation) {
            TodoHelper.todo("IMPLEMENTATION");
        }
        InitialState initialState = InitialState.INSTANCE;
        // Three item types are accepted. Any other type ends in the exception returned by
        // illegalState() being thrown.
        if (item instanceof SectionRef) {
            Context context = this.context;
            String title = ((SectionRef) item).title;
            // An empty title skips capitalization, since charAt(0) would throw on it. For example,
            // "weather" becomes "Weather", and "" stays "".
            if (title.length() > 0) {
                // Capitalize the first character of the title
                StringBuilder sb = CollectionFactory.newStringBuilder().append((Object) ViewHelpers2.toUpperCaseRoot(String.valueOf(title.charAt(0))));
                title = CollectionFactory.appendAndToString(title.substring(1), sb);
            }
            // The capitalized title is passed with a resource id to build the title text shown on
            // the screen.
            String formattedTitle = RuntimeHelpers.getFormattedString(context, title, 2132029114);
            ContentAlignment alignment = ContentAlignment.CENTER;
            // Each branch stamps its config with the current uptime in milliseconds at the moment
            // of rendering.
            long time = Clock4.uptimeMillis();
            LaunchMode launchMode = this.toolbarState;
            ColorToken primary = ColorToken.PRIMARY;
            Integer defaultMode = LazyMode.DEFAULT;
            ContentAlignment fill = ContentAlignment.FILL;
            FunctionDispatcher dispatcher = new FunctionDispatcher(4);
            ColorToken iconColor = ColorToken.ON_SURFACE;
            IconType chevron = IconType.CHEVRON;
            // All three branches build a toolbar with the same icon color, fill alignment, default
            // mode and label id. Only the icon differs: a chevron for both section types and an
            // info circle for the fallback.
            ToolbarModel toolbarModel = new ToolbarModel(chevron, iconColor, null, null, null, fill, null, defaultMode, dispatcher, 2132028943);
            String closeLabel = context.getString(2132028948);
            IconType close = IconType.CLOSE;
            // The close action's callback is built from both the item and this screen.
            ActionCallback callback = ActionCallback.create(item, this, 44);
            ContentAlignment start = ContentAlignment.START;
            ColorToken accent = ColorToken.ACCENT;
            DimensionToken wrap = DimensionToken.WRAP;
            PaddingToken medium = PaddingToken.MEDIUM;
            // Only this branch has an action: a single close button, held in an immutable
            // singleton list.
            List actions = Collections.singletonList(new ActionItem2(close, iconColor, accent, null, wrap, medium, null, start, null, defaultMode, closeLabel, callback, true));
            ColorToken neutral = ColorToken.NEUTRAL;
            // This branch uses the screen's own toolbarState, center alignment and a true first
            // flag. The other two branches use LaunchMode.Default with the flag false.
            screenConfig = new ScreenConfig(null, null, null, null, launchMode, null, toolbarModel, initialState, primary, neutral, null, alignment, formattedTitle, null, null, actions, null, null, null, time, true, false, false, true, true, false, false, false, true, false);
        } else if (item instanceof ActionSectionRef) {
            ColorToken primary = ColorToken.PRIMARY;
            Integer defaultMode = LazyMode.DEFAULT;
            ContentAlignment fill = ContentAlignment.FILL;
            FunctionDispatcher dispatcher = new FunctionDispatcher(4);
            ColorToken iconColor = ColorToken.ON_SURFACE;
            IconType chevron = IconType.CHEVRON;
            ToolbarModel toolbarModel = new ToolbarModel(chevron, iconColor, null, null, null, fill, null, defaultMode, dispatcher, 2132028943);
            // Action sections get end alignment, an empty title and no actions.
            ContentAlignment alignment = ContentAlignment.END;
            long time = Clock4.uptimeMillis();
            EmptyList emptyList = EmptyList.INSTANCE;
            LaunchMode launchMode = LaunchMode.Default;
            ColorToken neutral = ColorToken.NEUTRAL;
            screenConfig = new ScreenConfig(null, null, null, null, launchMode, null, toolbarModel, initialState, primary, neutral, null, alignment, "", null, null, emptyList, null, null, null, time, false, false, false, true, true, false, false, false, true, false);
        } else {
            if (!(item instanceof FallbackSectionRef)) {
                throw CoroutineUtils.illegalState();
            }
            // The fallback title is a fixed resource string rather than anything taken from the
            // item.
            String string = this.context.getString(2132029336);
            long time = Clock4.uptimeMillis();
            ColorToken primary = ColorToken.PRIMARY;
            // Fallback content is top-aligned, unlike the center and end alignments of the other
            // branches.
            ContentAlignment alignment = ContentAlignment.TOP;
            Integer defaultMode = LazyMode.DEFAULT;
            ContentAlignment fill = ContentAlignment.FILL;
            FunctionDispatcher dispatcher = new FunctionDispatcher(4);
            ColorToken iconColor = ColorToken.ON_SURFACE;
            IconType info = IconType.INFO_CIRCLE;
            ToolbarModel toolbarModel = new ToolbarModel(info, iconColor, null, null, null, fill, null, defaultMode, dispatcher, 2132028943);
            EmptyList emptyList = EmptyList.INSTANCE;
            LaunchMode launchMode = LaunchMode.Default;
            ColorToken neutral = ColorToken.NEUTRAL;
            screenConfig = new ScreenConfig(null, null, null, null, launchMode, null, toolbarModel, initialState, primary, neutral, null, alignment, string, null, null, emptyList, null, null, null, time, false, false, false, true, true, false, false, false, true, false);
        }
        // Every branch that does not throw reaches this single apply call with its own config.
        applyScreenConfig(screenConfig);
    }
}
