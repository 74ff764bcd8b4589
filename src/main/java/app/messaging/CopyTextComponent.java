/*
 * Shows a note's fields as a list of rows followed by a "Copy All" button. render parses the
 * note's toString text into an ordered map of keys and values. It feeds the map entries to a row
 * collection and places that collection in a single feed item. A static helper copies text to the
 * system clipboard and posts a copy event.
 */
package app.messaging;

import android.content.ClipboardManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class CopyTextComponent extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;
    public Note note;

    /**
     * Gets the clipboard service from the wrapper's context and copies str and str2 through the
     * plain-text helper. It then posts a CopyToClipboardEvent carrying str on the event
     * dispatcher, and it returns true whenever nothing throws.
     */
    public static final boolean copyToClipboard(BubbleWrapper bubbleWrapper, String str, String str2) {
        Object systemService = DrawableFactory.contextOf(bubbleWrapper).getSystemService("clipboard");
        // A missing clipboard service fails here, before the cast below.
        Preconditions2.requireNonNull(systemService, StringTable.get(1));
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        CancelSignal2 dispatcher = LocalSingletons.getEventDispatcher();
        ViewHelpers.copyPlainText(clipboardManager, str, str2);
        dispatcher.post(new CopyToClipboardEvent(bubbleWrapper, str));
        return true;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.requireNonNullAt(componentContext, 0);
        // Drops the first five characters, strips ')' and splits on commas; for text such as
        // "Note(a=1, b=2)" this leaves the pieces "a=1" and " b=2".
        List<String> split = StringUtils.splitChars(StringUtils.stripChar(this.note.toString().substring(5), ')'), new char[]{','}, 0);
        ArrayList<List<String>> copyToArrayList = ListCopier2.copyToArrayList(split);
        Iterator<String> it2 = split.iterator();
        while (it2.hasNext()) {
            // Each piece is split on '=' into a key and an optional value.
            copyToArrayList.add(StringUtils.splitChars(CollectionFactory.next(it2), new char[]{'='}, 0));
        }
        int sizeOf = ListCopier2.sizeOf(copyToArrayList);
        // A LinkedHashMap sized by the number of pieces keeps the note's field order for the rows.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(sizeOf);
        Iterator<List<String>> it3 = copyToArrayList.iterator();
        while (it3.hasNext()) {
            List<String> next = it3.next();
            // Keys and values are trimmed, and a piece without '=' maps to an empty string. A
            // repeated key keeps its first position but takes the later value.
            linkedHashMap.put(MessagingHelpers2.trimToString(CoroutineUtils.getAt(next, 0)), next.size() > 1 ? MessagingHelpers2.trimToString(CoroutineUtils.getAt(next, 1)) : "");
        }
        BaseStyle style = ComponentBox.EMPTY_STYLE;
        ComponentBox withDefaults = BoxUtils.withDefaults(style, SpacingFactory.defaultSpacing());
        ArrayList createList = CollectionFactory.createList();
        long now = SpacingFactory.now();
        TextStyle2 textStyle = TextDefaults.defaultStyle;
        ComponentContext componentContext2 = componentContext.componentScope;
        FeatureFlags5 flags = componentContext2.treeConfig;
        ScrollPolicy scrollPolicy = flags.scrollPolicy;
        boolean z = flags.incrementalMountEnabled;
        boolean z2 = flags.visibilityProcessingEnabled;
        Integer num = LazyMode.DEFAULT;
        RowCollection createRowCollection = DrawableFactory.createRowCollection(componentContext2);
        ToggleCallback.populate(createRowCollection, linkedHashMap.entrySet(), this, IndexedDispatchFunction.create(132), 59);
        // The scroll policy and the incremental-mount and visibility-processing flags come from
        // the tree config read above, so the list follows the tree's settings.
        ComponentSpec createOneNoWrapSpec = ComponentFactory11.createOneNoWrapSpec(componentContext2, scrollPolicy, SpacingFactory.spacingOf(componentContext2, 1, now), z, z2);
        ListBuilder listCollection = createRowCollection.items;
        createList.add(new FeedItem(textStyle, null, null, null, null, style, null, createOneNoWrapSpec, listCollection, null, null, null, null, null, null, null, null, null, null, null, null, null, null, num, null, null, null, null, null, true, true, true, true, false));
        ButtonBuilder buttonBuilder = ButtonFactory.createButtonBuilder(componentContext2);
        buttonBuilder.setColorScheme(this.colorScheme);
        buttonBuilder.setText("Copy All");
        buttonBuilder.setBorder(BorderPosition.ALL, 12.0f);
        // The button's click runs through a popup action bound to this component with index 21.
        PopupAction clickAction = PopupAction.create(componentContext, this, 21);
        buttonBuilder.setClickHandler(new ButtonActionSpec(null, null, clickAction));
        createList.add(buttonBuilder.build());
        return new ComponentResult(withDefaults, null, null, null, null, null, null, null, createList, false);
    }
}
