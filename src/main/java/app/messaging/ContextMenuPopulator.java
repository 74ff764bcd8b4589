/*
 * Shows a themed popup menu on a view with three creation actions: a note or status entry, a story
 * entry and a quick-snap entry. It returns false without building a menu when the session is not
 * eligible. Otherwise it creates three actions from the same payload and model, builds one icon
 * and one menu item per action, binds each action to its item, then populates and shows the menu.
 * The boolean result tells the caller whether a menu was shown.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ContextMenuPopulator {
    public static final boolean populateContextMenu(View view, CarouselRowModelB model, ItemPayload payload) {
        // The payload must be non-null; the check reports it as argument index 1.
        Preconditions2.requireNonNullAt(payload, 1);

        ProviderFactory.touchProvider(163890);

        FbUserSession userSession = model.session;
        boolean isEligible = ArchiveEligibility.isEligible(userSession);
        // An ineligible session returns false before any service lookup, action or menu is
        // created.
        if (!isEligible) {
            return false;
        }

        ServiceLocator2.getService(82393);

        MigColorScheme colorScheme = model.colorScheme;
        // This flag decides both the icon and the title of the first menu item further down.
        boolean hasStatusFeatures = StatusFeatureChecker.isEnabled();

        // The three actions share the payload and model and differ only in their last argument,
        // which selects what each one does when its item is clicked.
        AnimatorAction noteAction = new AnimatorAction(payload, model, 51);
        AnimatorAction storyAction = new AnimatorAction(payload, model, 52);
        AnimatorAction quicksnapAction = new AnimatorAction(payload, model, 53);

        Preconditions2.checkNotNull(colorScheme);
        ServiceLocator2.getService(83541);

        IconResolver2 iconResolver = InternalHelpers.getLocalSingletonB();

        Context context = view.getContext();
        // Passed to the themed menu holder together with the view and the color scheme.
        int maxVisible = 3;
        PopupMenu2 menu = ThemedViewFactory.createThemedHolder(view, colorScheme, maxVisible);

        IconType noteIconType;
        IconSize noteIconSize;
        int noteTitleRes;
        // With status features on, the first item uses the content-status icon at size 36 and the
        // first title resource; without them it uses the notes icon at size 32 and the second.
        if (hasStatusFeatures) {
            noteIconType = IconType.CONTENT_STATUS;
            noteIconSize = IconSize.SIZE_36;
            noteTitleRes = 2132036636;
        } else {
            noteIconType = IconType.NOTES;
            noteIconSize = IconSize.SIZE_32;
            noteTitleRes = 2132036635;
        }

        // The primary color of the scheme tints all three icons.
        int primaryColor = colorScheme.getPrimaryColor();
        Drawable noteDrawable = iconResolver.createDrawable(noteIconType, noteIconSize, primaryColor);
        MenuItemList menuItemList = menu.menuItems;
        // Items appear in the order they are added: note or status first, then story, then quick
        // snap.
        MenuItem noteMenuItem = menuItemList.add(noteTitleRes);
        noteMenuItem.setIcon(noteDrawable);
        // Every item is bound with the same binding mode, 5, so each click runs only the action
        // given here.
        MenuItemClickBinder.bind(noteMenuItem, noteAction, 5);

        StoriesIconFactory iconFactory = StoriesIconFactory.INSTANCE;
        Drawable storyDrawable = iconFactory.create(context, userSession, IconType.STORIES, iconResolver, primaryColor);
        MenuItem storyMenuItem = menuItemList.add(2132036638);
        storyMenuItem.setIcon(storyDrawable);
        MenuItemClickBinder.bind(storyMenuItem, storyAction, 5);

        Drawable quicksnapDrawable = iconResolver.createDefaultSizeDrawable(IconType.QUICKSNAP, primaryColor);
        MenuItem quicksnapMenuItem = menuItemList.add(2132036637);
        quicksnapMenuItem.setIcon(quicksnapDrawable);
        MenuItemClickBinder.bind(quicksnapMenuItem, quicksnapAction, 5);

        // The menu is populated before it is shown, so the items added above are present when it
        // appears.
        menu.populate();
        menu.show();

        return true;
    }
}
