/*
 * Renders a list sheet whose title, subtitle and item text each pick one of two string resources
 * by isGroup. The items and the footer are each produced inside their own pushCache/popCache
 * scope. The items depend on the item string and onAccept, and the footer depends on onRetry. All
 * four pieces go into a ListSpec with a top divider, built with the session and color scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

public final class OptionsSheetContent extends BaseComponent {

    public MigColorScheme colorScheme;

    public Function0 onAccept;

    public Function0 onRetry;

    public boolean isGroup;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        boolean z = this.isGroup;
        String string = StringResolver.getString(c, z ? 2132020500 : 2132020501);
        String string2 = StringResolver.getString(c, z ? 2132020498 : 2132020499);
        String string3 = StringResolver.getString(c, z ? 2132020496 : 2132020497);
        // Each pushCache is matched by a popCache on both the normal path and the exception path,
        // so a failure while building cannot leave the scope open.
        c.pushCache(1942767742, 0);
        ImmutableList items;
        try {
            Object[] keys = {string3, this.onAccept};
            // The keys array names the inputs the cached items depend on: the item string and the
            // accept callback.
            items = (ImmutableList) CacheHelper.getOrCreate(c, new ItemsThunk(string3, this, 10), keys);
        } catch (Throwable th) {
            c.popCache();
            throw th;
        }
        c.popCache();
        Preconditions2.requireNonNull(items);
        c.pushCache(1942767743, 0);
        Footer footer2;
        try {
            // The footer is created from onRetry alone with id 140, in a second scope keyed one
            // higher than the first.
            footer2 = (Footer) FragmentArgument.create(c, this, new Object[]{this.onRetry}, 140);
        } catch (Throwable th2) {
            c.popCache();
            throw th2;
        }
        c.popCache();
        ListSpecBuilder listSpecBuilderCreate = ListSpec.create(c.componentContext);
        listSpecBuilderCreate.setUserSession(this.userSession);
        listSpecBuilderCreate.setColorScheme(this.colorScheme);
        listSpecBuilderCreate.spec.title = string;
        listSpecBuilderCreate.spec.subtitle = string2;
        listSpecBuilderCreate.addItems(items);
        listSpecBuilderCreate.spec.showTopDivider = true;
        listSpecBuilderCreate.spec.footer = footer2;
        ListSpec listSpecBuild = listSpecBuilderCreate.build();
        // The built spec is checked for null before it is returned as the component.
        Preconditions2.checkNotNull(listSpecBuild);
        return listSpecBuild;
    }
}
