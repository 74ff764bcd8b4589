/*
 * Renders two kinds of music-picker UI from one lambda class. A nonzero lambdaType renders a song
 * row from a MusicData, and zero renders a tab from a MusicTabItem. The six Object captures and
 * the flag mean different things for each kind, and invoke casts them accordingly. A song row
 * wraps a row with title, subtitle, artwork, play button and swipe actions in a clickable
 * container with an effect, and the currently selected song also gets a player component. Tab
 * rendering shares running pixel offsets through IntHolder captures, so tab invocations must run
 * in tab order for the gradient spans to line up.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.format.DateUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MusicPickerRowRenderer extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the body of invoke: 0 renders a tab, and any other value renders a song row.
     */
    public final int lambdaType;
    public final Object sixthCapture;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object fourthCapture;
    public final Object thirdCapture;
    public final Object fifthCapture;
    /**
     * For song rows, flag adds the duration to the subtitle and is passed to the title builder.
     * For tabs, it turns on width measurement and gradient colours.
     */
    public final boolean flag;

    public MusicPickerRowRenderer(int lambdaType, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, boolean flag) {
        super(2);
        this.lambdaType = lambdaType;
        this.sixthCapture = sixth;
        this.firstCapture = first;
        this.secondCapture = second;
        this.fourthCapture = fourth;
        this.thirdCapture = third;
        this.fifthCapture = fifth;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int type = lambdaType;
        ActionContext2 context = (ActionContext2) p1;
        if (type != 0) {
            MusicData data = (MusicData) p2;
            // valid is 1 when both arguments are non-null. Besides being passed on as a flag, it
            // is reused as the substring start when trimming the duration's leading zero.
            int valid = BooleanUtils2.bothNotNull(context, data) ? 1 : 0;
            ComponentBoxRoot rootBox;
            ComponentBoxRoot childBox = rootBox = ComponentBox.ROOT;
            ComponentBox rowBox = BackgroundBuilder.fillWidth(BackgroundBuilder.withTestKey(rootBox, "MusicPickerSongRow"));
            MusicPickerState state = (MusicPickerState) sixthCapture;
            FbUserSession session = (FbUserSession) firstCapture;
            ServiceLocator7 locator = (ServiceLocator7) secondCapture;
            ComponentBox effectBox = ColumnFactory.withEffect(rowBox, ButtonComponent5.create(session, data, state, locator, 39), 0.0F, 0.0F);
            StateHolder selectedSong = (StateHolder) fourthCapture;
            Object extra = thirdCapture;
            StateHolder playing = (StateHolder) fifthCapture;
            // Clicks on the row go to SongRowClickHandler, which receives the selected-song and
            // playing holders together with this song and the picker state.
            ComponentBox clickableBox = ColumnFactory.withHandler(effectBox, new SongRowClickHandler(18, selectedSong, playing, extra, data, state), 0.0F, 0.0F);
            boolean showDuration = flag;
            ArrayList list = CollectionFactory.newArrayList();
            Object resolved = ServiceLocator7.resolve(locator);
            MusicPickerMode mode = state.mode;
            MusicPickerMode standard = MusicPickerMode.STANDARD;
            boolean firstAction;
            boolean secondAction;
            // These labelled blocks reduce to two results: firstAction is standard mode and the
            // first config flag, and secondAction is standard mode and the second flag. Outside
            // standard mode both are false and neither flag is read.
            gates: {
                secondGate: {
                    if (mode == standard) {
                        boolean enabled = CoroutineUtils.getBoolean(MobileConfigs.get(), 72341676061434925L);
                        firstAction = true;
                        if (enabled) {
                            break secondGate;
                        }
                    }
                    firstAction = false;
                    if (mode != standard) {
                        secondAction = false;
                        break gates;
                    }
                }
                boolean enabled = CoroutineUtils.getBoolean(MobileConfigs.get(), 72341676061893682L);
                secondAction = true;
                if (!enabled) {
                    secondAction = false;
                }
            }
            ActionContextFactory secondaryAction = ActionContextFactory.createContext(data, resolved, state, 161);
            MusicData selected = (MusicData) selectedSong.getValue();
            boolean isSelected;
            // A row is selected when the selected-song holder has a value whose songId equals this
            // song's. An empty holder means no row is selected.
            if (selected != null) {
                long songId = data.songId;
                long selectedId = selected.songId;
                isSelected = true;
                if (songId != selectedId) {
                    isSelected = false;
                }
            } else {
                isSelected = false;
            }
            TextStyle2 titleStyle = TextStyle2.TITLE_1;
            Context androidContext = context.scope.androidContext;
            String title = data.title;
            boolean explicit = data.isExplicit;
            int textSizeSp = TextSizeSpec.forStyle(titleStyle).textSizeSp;
            MigColorScheme scheme = state.colorScheme;
            SpannableStringBuilder titleText = ArenaLoggingHelper.buildTitle(androidContext, scheme, null, title, textSizeSp, explicit, showDuration);
            String subtitle;
            String artist;
            if (!showDuration) {
                subtitle = data.artist;
                artist = subtitle;
            } else {
                // The duration is formatted as elapsed time and loses one leading zero when it has
                // one, so 205 formats as "03:25", becomes "3:25" and is shown as "artist • 3:25".
                String elapsed = DateUtils.formatElapsedTime(CoroutineUtils.toLong(data.duration));
                Preconditions2.checkExpressionNotNull(elapsed);
                String duration = elapsed.startsWith("0") ? elapsed.substring(valid) : elapsed;
                artist = data.artist;
                subtitle = StringConcat.concatThree(artist, " \u2022 ", duration);
            }
            String description = UiFactory.formatDescription(context, title, artist, 2132032221);
            ImageSizeSpec artSize = ImageDefaults.ALBUM_ART_SIZE;
            ImageShape shape = ImageShape.ROUND_RECT;
            ProfilePicModel artwork = ProfilePicFactory.create(UriParser.parse(data.artworkUri), artSize, shape, scheme, description, 0);
            String audioUrl = data.audioUrl;
            boolean isActive;
            // isActive holds only for the selected row while the playing holder is not true, and
            // an unselected row is never active.
            if (isSelected) {
                boolean flagSet = StateHelpers.isTrue(playing);
                isActive = true;
                if (flagSet) {
                    isActive = false;
                }
            } else {
                isActive = false;
            }
            int size = (int) state.buttonSize;
            // The play button's accessible label uses one string resource for the selected row and
            // another for the other rows, filled with the description.
            String buttonLabel = StringResolver.formatString(context, description, isSelected ? 2132032224 : 2132032214);
            PlayToggleAction toggle = new PlayToggleAction(4, playing, resolved, data, state, extra, selectedSong, isSelected);
            ActionContextFactory extendedAction = null;
            ActionContextFactory gatedAction = null;
            // The secondary button action is attached only when firstAction holds; otherwise the
            // config keeps null.
            if (firstAction) {
                gatedAction = secondaryAction;
            }
            // The extended action exists only in EXTENDED mode and only when both the feature gate
            // and the config flag pass. Otherwise the button gets null.
            if (mode == MusicPickerMode.EXTENDED) {
                ServiceLocator.getInstance(82393);
                Preconditions2.checkParameterNotNull(state.session, 0);
                if (FeatureGates.isEnabled() && CoroutineUtils.getBoolean(MobileConfigs.get(), 72342530761173980L)) {
                    extendedAction = ActionContextFactory.createContext(data, resolved, state, 159);
                }
            }
            // audioUrl is checked for null before it is stored in the button config and reused for
            // the player.
            Preconditions2.checkParameterNotNull(audioUrl, 0);
            PlayButtonConfig buttonConfig = new PlayButtonConfig();
            buttonConfig.audioUrl = audioUrl;
            buttonConfig.colorScheme = scheme;
            buttonConfig.selected = isSelected;
            buttonConfig.active = isActive;
            buttonConfig.size = size;
            buttonConfig.contentDescription = buttonLabel;
            buttonConfig.onToggle = toggle;
            buttonConfig.secondaryAction = gatedAction;
            buttonConfig.extendedAction = extendedAction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ActionContextFactory primaryAction = ActionContextFactory.createContext(data, resolved, state, 160);
            MusicRowBuilder builder = new MusicRowBuilder();
            builder.setTitle(titleText);
            builder.setSubtitle(subtitle);
            builder.setImage(artwork);
            builder.contentDescription = description;
            builder.setPlayButton(buttonConfig);
            builder.setColorScheme(scheme);
            // Swipe actions combine the primary action with valid, secondAction and firstAction,
            // so the gates decided above also shape swiping.
            builder.swipeConfig = new SwipeActions(primaryAction, valid, secondAction, firstAction);
            ViewHelpers.addComponent(childBox, builder.build(), list);
            long songId = data.songId;
            Long boxedId = songId;
            MusicData current = (MusicData) selectedSong.getValue();
            // This repeats the selection test on boxed ids. With no selected song, the id is
            // compared with null and fails, so only the selected row adds a player component after
            // the row.
            if (boxedId.equals(current != null ? Long.valueOf(current.songId) : null)) {
                MusicPlayerConfig playerConfig = NotesMusicGrootComponent$Companion.create(session, null, String.valueOf(songId), audioUrl, "", 30000);
                PlayerOrigin origin = PlayerOrigin.MUSIC_PICKER;
                PlayerStateListener listener = new PlayerStateListener(0, selectedSong, playing, data);
                PlayerType playerType = PlayerType.MUSIC_PLAYER;
                int flagValue;
                // Both boolean player arguments come from valid, so both are true whenever the
                // lambda arguments were non-null.
                list.add(new MusicPlayerComponent(playerType, null, origin, playerConfig, listener, (flagValue = valid) != 0, flagValue != 0));
            }
            // The row and the optional player sit in one column built on the clickable container,
            // so the click handler and effect apply to the column holding both.
            return new ColumnComponent(clickableBox, null, null, null, null, null, null, null, null, list, false);
        }
        // In the tab branch, the captures are the running offset, the selected index holder, the
        // total width, the session, the last end offset and the tab renderer.
        MusicTabItem tab = (MusicTabItem) p2;
        int valid = BooleanUtils2.areNotNull(context, tab) ? 1 : 0;
        // tab.index is parsed as an integer and compared with the selected index. A non-numeric
        // index makes Integer.parseInt throw NumberFormatException.
        boolean isSelected = CollectionFactory.areEqual(SpacingHelpers.getIntValue((StateHolder) secondCapture), Integer.parseInt(tab.index));
        IntHolder offset = (IntHolder) firstCapture;
        int previous = offset.value;
        String label = tab.label;
        boolean gradient = flag;
        CallerContext callerContext = MusicTabRenderer.CALLER_CONTEXT;
        int labelWidth;
        // Widths count only when gradients are on and the label is non-empty. The label is
        // measured with a default TextPaint and capped at 250, so with an offset of 100 and a
        // measured width of 300 the new end is 350.
        if (gradient && label.length() != 0) {
            labelWidth = (int) new TextPaint().measureText(label);
            if (labelWidth > 250) {
                labelWidth = 250;
            }
        } else {
            labelWidth = 0;
        }
        // The running offset is advanced before the colours are computed, so this tab's span runs
        // from lastEnd to end.
        int end = offset.value = previous + labelWidth;
        IntHolder lastEnd = (IntHolder) fifthCapture;
        int lastEndValue = lastEnd.value;
        int totalWidth = ((IntHolder) thirdCapture).value;
        MusicTabRenderer renderer = (MusicTabRenderer) sixthCapture;
        boolean darkMode = renderer.isDarkMode;
        MigColorScheme scheme = renderer.colorScheme;
        // Colours are computed for the pixel span from the previous tab's end to this tab's end
        // within totalWidth, with the scheme and dark-mode setting from the renderer.
        int[] colors = MusicTabRenderer.computeGradientColors(scheme, lastEndValue, end, totalWidth, darkMode, gradient);
        // lastEnd moves to this tab's end so that the next tab's span starts where this one
        // stopped. Calling tabs out of order would shift every later span.
        lastEnd.value = offset.value;
        ResolvedTextStyle textStyle = TextStyleResolver.resolve(TextStyle2.BODY_1_EMPHASIZED);
        int selectedColor = scheme.getSelectedTextColor();
        int defaultColor = scheme.getDefaultTextColor();
        int textColor;
        // Without gradients, the text colour follows selection. With gradients, a single returned
        // colour (colors.length equals valid, which is 1 for non-null arguments) becomes the text
        // colour, and several colours fall back to the default text colour.
        if (!gradient) {
            if (isSelected) {
                textColor = scheme.getSelectedTextColor();
            } else {
                textColor = scheme.getDefaultTextColor();
            }
        } else if (colors.length == valid) {
            textColor = colors[0];
        } else {
            textColor = scheme.getDefaultTextColor();
        }
        TabGradientDrawable background;
        if (!gradient) {
            background = null;
        } else {
            // One colour gives a solid drawable, and several give a left-to-right gradient across
            // them. Either way a corner radius is applied, and without gradients there is no
            // background at all.
            if (colors.length == valid) {
                background = DrawableFactory.newGradientDrawable();
                background.setColor(colors[0]);
            } else {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                background = new TabGradientDrawable(orientation, colors);
            }
            background.setCornerRadius(context.toPixels(Dimens.cornerRadius()));
        }
        FbUserSession session = (FbUserSession) fourthCapture;
        return new MusicTabComponent(session, null, background, tab, textStyle, scheme, null, null, textColor, selectedColor, defaultColor, 50, 2608);
    }
}
