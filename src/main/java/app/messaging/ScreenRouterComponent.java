/*
 * Renders one step of a multi-screen flow, chosen by the runtime type of screen. A title bar is
 * always placed in children first; its title comes from a string resource that depends on the
 * screen type. Then exactly one content component is built from the screen's own fields plus the
 * callbacks stored on this component, and each branch null-checks only the values its content
 * needs. The participants branch turns members into checkbox rows before handing them to
 * ParticipantsComponent. A screen type outside the six handled cases throws instead of rendering.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ScreenRouterComponent extends BaseComponent {
    /**
     * Read by both the message-list and simple screens.
     */
    public Function1 onSearchQuery;
    public Function0 onSave;
    public FbUserSession userSession;
    public ScreenType screen;
    public Function1 onItemToggled;
    public Function1 onNameChanged;
    public Function0 onConfirm;
    public Function0 onDelete;
    public Function0 onClear;
    public Function0 onBack;
    public Function0 onRetry;
    public Function0 onDismissRequest;
    public Function0 onReport;
    /**
     * Used only by the participants screen, where it receives checkbox and accessibility toggles
     * for each member row.
     */
    public SelectionHandler listState;
    public Function0 onAddMember;
    public MigColorScheme colorScheme;
    public Function1 onSubmit;

    @Override
    public Component render(ComponentContext3 context) {
        BaseComponent content;
        // The outer box combines the resolved style with the color scheme; the same scheme is
        // passed to every content component below.
        BaseStyle style = DrawableFactory.resolveStyle(context, 0);
        MigColorScheme scheme = this.colorScheme;
        ComponentBox box = UiFactory.createStyleFromSpacingAndResolver(style, scheme);
        ArrayList children = CollectionFactory.newArrayList();
        FbUserSession session = this.userSession;
        TaskQueue titleBar = DrawableFactory.createTaskQueue(context);
        MigColorScheme titleScheme = this.colorScheme;
        SpacingFactory.applySchemeToBuilder(titleScheme, titleBar);
        titleBar.setColor(titleScheme.getPrimaryColor());
        // Ties the title bar to this component with id 37.
        TaskDispatcher3.register(titleBar, this, 37);
        // Default title resource; it is kept only by a PickerScreen that is not in edit mode,
        // because the other titled screens overwrite it first.
        int titleRes = 2132038239;
        ScreenType currentScreen = this.screen;
        if(currentScreen instanceof MessageListScreen) {
            titleRes = 2132038219;
            titleBar.setTitle(ResultWrapper.getString(titleRes));
        }
        else {
            if(currentScreen instanceof ParticipantsScreen) {
                titleRes = 2132038187;
                titleBar.setTitle(ResultWrapper.getString(titleRes));
            }
            else {
                if(currentScreen instanceof NameScreen) {
                    titleRes = 2132038193;
                    titleBar.setTitle(ResultWrapper.getString(titleRes));
                }
                else {
                    if(currentScreen instanceof PickerScreen) {
                        // Edit mode swaps in a different title resource; otherwise the default set
                        // above is used.
                        if(((PickerScreen)currentScreen).editMode) {
                            titleRes = 2132038231;
                        }

                        titleBar.setTitle(ResultWrapper.getString(titleRes));
                    }
                }
            }
        }

        // The title bar goes into children before any content is chosen, so it renders for every
        // screen type, including one that later throws.
        ViewHelpers.addBuiltItemV(titleBar, children);
        // Reloaded for the content dispatch; the order of type checks here differs from the title
        // checks but covers the same six types.
        currentScreen = this.screen;
        if(currentScreen instanceof MessageListScreen) {
            MessageListScreen messageList = (MessageListScreen)currentScreen;
            boolean enabled = messageList.enabled;
            String title = messageList.title;
            boolean compact = messageList.compact;
            ChannelRef channel = messageList.channel;
            int index = messageList.index;
            boolean flagA = messageList.flagA;
            boolean flagB = messageList.flagB;
            Function0 confirmAction = this.onConfirm;
            Function0 retryAction = this.onRetry;
            Function1 searchAction = this.onSearchQuery;
            Function1 toggleAction = this.onItemToggled;
            Function0 dismissAction = this.onDismissRequest;
            // Session, channel and all five callbacks must be non-null; the message-list flags and
            // index are copied as they are.
            Preconditions2.checkNotNullAt(session, 0);
            Preconditions2.checkNotNull(channel);
            InternalHelpers.checkNonNullArgs(confirmAction, retryAction, searchAction);
            EventMatcher.checkNonNullPair(toggleAction, dismissAction);
            MessageListComponent messageListComponent = new MessageListComponent();
            messageListComponent.userSession = session;
            messageListComponent.colorScheme = scheme;
            messageListComponent.enabled = enabled;
            messageListComponent.title = title;
            messageListComponent.compact = compact;
            messageListComponent.channel = channel;
            messageListComponent.index = index;
            messageListComponent.flagA = flagA;
            messageListComponent.flagB = flagB;
            messageListComponent.onConfirm = confirmAction;
            messageListComponent.onRetry = retryAction;
            messageListComponent.onSearchQuery = searchAction;
            messageListComponent.onItemToggled = toggleAction;
            messageListComponent.onDismissRequest = dismissAction;
            content = messageListComponent;
        }
        else if(currentScreen instanceof SimpleScreen) {
            Function1 searchAction = this.onSearchQuery;
            Preconditions2.checkNotNullAt(session, 0);
            // The simple screen needs only the session and the search callback.
            Preconditions2.requireNonNull(searchAction);
            SimpleComponent simpleComponent = new SimpleComponent();
            simpleComponent.userSession = session;
            simpleComponent.colorScheme = scheme;
            simpleComponent.onSearchQuery = searchAction;
            content = simpleComponent;
        }
        else if(currentScreen instanceof ParticipantsScreen) {
            ParticipantsScreen participantsScreen = (ParticipantsScreen)currentScreen;
            List members = participantsScreen.members;
            Collection selectedIds = participantsScreen.selectedIds;
            SelectionHandler selectionHandler = this.listState;
            // Session, members and selectedIds are checked together starting at argument position
            // 0; the selection handler is reported at position 4.
            InternalHelpers.checkIndexedArg(0, session, members, selectedIds);
            Preconditions2.checkNotNullAt(selectionHandler, 4);
            ImmutableList.Builder itemsBuilder = ThreadViewHelper.newListBuilder();
            // One row per member in list order; a member listed twice yields two rows with the
            // same selection state.
            for(MemberItem member : (List<MemberItem>) members) {
                // A row is checked when selectedIds contains the member's id, so ids missing from
                // members are ignored.
                boolean selected = selectedIds.contains(member.id);
                OmnipickerBuilder itemBuilder = DrawableFactory.createItemBuilder();
                itemBuilder.setColorScheme(scheme);
                String name = member.name;
                itemBuilder.setTitle(name);
                String photoUri = member.photoUri;
                Object thumbnail;
                // photoUri must be non-null; an empty string picks the default profile icon tinted
                // with the scheme's colors, anything else is parsed as a circular profile picture.
                if(photoUri.length() == 0) {
                    IconProvider2 iconProvider = ViewHelpers.getCachedService();
                    thumbnail = OptionLabel.createIcon(null, iconProvider.getIcon(IconType.DEFAULT_APP_PROFILE_PHOTO), scheme.getSecondaryButtonEnabledColor(), scheme.getPrimaryColor(), 0);
                }
                else {
                    thumbnail = ProfilePicFactory.create(UriParser.parse(photoUri), ImageDefaults.DEFAULT_IMAGE, ImageShape.CIRCULAR, scheme, null, 4);
                }

                // Both branches must yield an ItemThumbnail, or this cast throws
                // ClassCastException.
                itemBuilder.thumbnail = (ItemThumbnail) thumbnail;
                // The checkbox shows the current selected state and reports taps through a
                // callback bound to the selection handler and this member.
                ItemBuilderHelpers.setProfileIcon(itemBuilder, ThreadCheckboxComponent.create(new SelectionCallback8(selectionHandler, member, 1), scheme, null, 0, selected));
                // Announced with the android.widget.CompoundButton role and the selected state, so
                // accessibility services treat the row as a checkable control using the member's
                // name.
                itemBuilder.setAccessibility(ItemAccessibility.create(new CheckedListener(2, member, selectionHandler, selected), null, scheme, name, null, null, "android.widget.CompoundButton", true, selected));
                itemsBuilder.add(itemBuilder.build());
            }

            // The finished immutable list replaces the raw members for ParticipantsComponent.
            ImmutableList participants = itemsBuilder.build();
            boolean enabled = participantsScreen.enabled;
            boolean showHeader = participantsScreen.showHeader;
            boolean allowEmpty = participantsScreen.allowEmpty;
            Function1 toggleAction = this.onItemToggled;
            Function0 addMemberAction = this.onAddMember;
            // Both the toggle and add-member callbacks are required before the component is built.
            Preconditions2.requireNotNull(toggleAction);
            Preconditions2.ensureNonNull(addMemberAction);
            ParticipantsComponent participantsComponent = new ParticipantsComponent();
            participantsComponent.userSession = session;
            participantsComponent.colorScheme = scheme;
            participantsComponent.participants = participants;
            participantsComponent.enabled = enabled;
            participantsComponent.showHeader = showHeader;
            participantsComponent.allowEmpty = allowEmpty;
            participantsComponent.onItemToggled = toggleAction;
            participantsComponent.onAddMember = addMemberAction;
            content = participantsComponent;
        }
        else if(currentScreen instanceof NameScreen) {
            NameScreen nameScreen = (NameScreen)currentScreen;
            boolean editable = nameScreen.editable;
            ChannelRef channel = nameScreen.channel;
            boolean required = nameScreen.required;
            Function1 nameChangedAction = this.onNameChanged;
            Function0 clearAction = this.onClear;
            Preconditions2.checkNotNullAt(session, 0);
            Preconditions2.verifyNonNull(channel);
            // The name-change and clear callbacks are required; editable and required are copied
            // as they are.
            Preconditions2.checkNotNull(nameChangedAction);
            Preconditions2.requireNotNull(clearAction);
            NameComponent nameComponent = new NameComponent();
            nameComponent.userSession = session;
            nameComponent.colorScheme = scheme;
            nameComponent.editable = editable;
            nameComponent.channel = channel;
            nameComponent.required = required;
            nameComponent.onNameChanged = nameChangedAction;
            nameComponent.onClear = clearAction;
            content = nameComponent;
        }
        else if(currentScreen instanceof ConfirmScreen) {
            ConfirmScreen confirmScreen = (ConfirmScreen)currentScreen;
            String message = confirmScreen.message;
            boolean dangerous = confirmScreen.dangerous;
            boolean cancellable = confirmScreen.cancellable;
            Function0 deleteAction = this.onDelete;
            Function0 saveAction = this.onSave;
            Preconditions2.checkNotNullAt(session, 0);
            // The confirm message must be non-null, along with both the delete and save callbacks.
            Preconditions2.requireNonNull(message);
            Preconditions2.checkNotNull(deleteAction);
            Preconditions2.requireNotNull(saveAction);
            ConfirmComponent confirmComponent = new ConfirmComponent();
            confirmComponent.userSession = session;
            confirmComponent.colorScheme = scheme;
            confirmComponent.message = message;
            confirmComponent.dangerous = dangerous;
            confirmComponent.cancellable = cancellable;
            confirmComponent.onDelete = deleteAction;
            confirmComponent.onSave = saveAction;
            // Confirm and picker content both get a provider created with the same id.
            confirmComponent.provider = ProviderFactory2.create(82362);
            content = confirmComponent;
        }
        else {
            // Any ScreenType other than the six handled here stops rendering with an unknown-type
            // error.
            if(!(currentScreen instanceof PickerScreen)) {
                throw CollectionFactory.unknownTypeError("Unknown screen type");
            }

            PickerScreen pickerScreen = (PickerScreen)currentScreen;
            String label = pickerScreen.label;
            StickerRef sticker = pickerScreen.sticker;
            Function1 submitAction = this.onSubmit;
            Function0 backAction = this.onBack;
            boolean multi = pickerScreen.multi;
            // Session, sticker and submit callback are checked from argument position 0; label is
            // passed through without a null check.
            MessagingHelpers2.validateNotNullWithIndex(0, session, sticker, submitAction);
            Preconditions2.checkNotNull(backAction);
            PickerComponent pickerComponent = new PickerComponent();
            pickerComponent.userSession = session;
            pickerComponent.colorScheme = scheme;
            pickerComponent.label = label;
            pickerComponent.sticker = sticker;
            pickerComponent.onSubmit = submitAction;
            pickerComponent.onBack = backAction;
            pickerComponent.multi = multi;
            pickerComponent.provider = ProviderFactory2.create(82362);
            content = pickerComponent;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Pairs the chosen content with the children list that already holds the title bar, inside
        // the scheme-styled box.
        return InternalHelpers.createListedRecord(box, content, children, false);
    }
}
