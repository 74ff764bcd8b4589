/*
 * Wraps a single ThreadPreview in a column 64dp tall with default padding, centred along the
 * column's main axis. The session, scheme, thread context and listener are copied straight onto
 * the preview with no null checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ThreadPreviewContainerComponent extends BaseComponent {
    public FbUserSession userSession;
    public ThreadContext threadContext;
    public ThreadListener threadListener;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        Alignment2 justify = Alignment2.CENTER;
        // The height is set first and the padding is applied to that sized box.
        ComponentBox box = BoxUtils.padding(ModifierFactory2.withHeight(ComponentBox.DEFAULT, 64), SizeValues.defaultSpacing());
        ArrayList children = CollectionFactory.createList();
        FbUserSession session = userSession;
        MigColorScheme scheme = colorScheme;
        ThreadContext context = threadContext;
        ThreadListener listener = threadListener;
        ThreadPreview preview = new ThreadPreview();
        preview.session = session;
        preview.colorScheme = scheme;
        preview.threadContext = context;
        preview.listener = listener;
        // The preview uses the default layout options instead of any value set by the caller.
        preview.options = LayoutValues.createDefaultOptions();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(preview);
        // CENTER justification vertically centres the preview within the fixed 64dp height.
        return new ColumnLayout(box, null, null, null, justify, null, null, null, children, false);
    }
}
