/*
 * Handles a tap on an entity mention. It first lets a TouchGestureHandler from the span's handlers
 * claim the click. If no handler claims it and the view's context is a FragmentActivity, it logs
 * an ENTITY_TAPPED event and fills a SocialEntityProfileArgs from the entity data. It then
 * presents that profile in a bottom sheet with a fixed-alpha dim, zero margins and the resolved
 * sheet background colour. When the context is not a FragmentActivity, a tap does nothing beyond
 * the handler check.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$FixedAlpha;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;

import java.util.Iterator;
import java.util.Map;

public final class EntityClickableSpan extends BaseClickableSpan {
    public final EntitySpan span;
    public final EntityData entityData;

    public EntityClickableSpan(EntitySpan span, EntityData entityData) {
        super();
        this.enabled = span.enabled;
        this.span = span;
        this.entityData = entityData;
    }

    @Override
    public void onClick(View view) {
        // Handlers may be null; then both lookups are skipped and the profile still opens.
        ActionHandlers b = this.span.spanTags;
        if (b != null) {
            Iterator it = ActionHandlers.lookupIterator(TouchGestureHandler.class, "get", b);
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                TypeKey key = EntryHelpers.keyOf(entry);
                Object value = entry.getValue();
                if (ViewHelpers.isAssignableFromType(TouchGestureHandler.class, key)) {
                    TouchGestureHandler handler = value instanceof TouchGestureHandler ? (TouchGestureHandler) value : null;
                    // A gesture handler may take over the click.
                    if (handler != null && handler.interceptClick()) {
                        return;
                    }
                    // Only the first entry whose key is assignable to TouchGestureHandler is
                    // asked; if it declines, or its value is not a handler, the search ends and
                    // the sheet opens.
                    break;
                }
            }
        }
        Context context = view.getContext();
        // Only an activity context can host the sheet; any other context, such as a wrapper around
        // an activity, makes the tap a no-op.
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            if (b != null) {
                Iterator it2 = ActionHandlers.lookupIterator(TimedEventListener.class, "get", b);
                while (it2.hasNext() && !ViewHelpers2.nextKeyIs(TimedEventListener.class, it2)) {
                }
            }
            TitleProvider session = this.span.session;
            EntityData data = this.entityData;
            String entityId = data.entityId;
            // The entity type is parsed from its name; the enum constant's name is what gets
            // logged.
            EntityType entityType = EntityType.fromValue(data.typeName);
            String entityName = data.name;
            String displayName = data.displayName;
            // An empty display name is passed as null, so "" becomes null while a non-empty name
            // is kept; displayName itself must not be null.
            String shownName = displayName.length() != 0 ? displayName : null;
            boolean verified = data.verified;
            String entityUrl = data.url;
            EntryView surface = this.span.surface;
            AnalyticsEvent event = ThreadStateFactory.createInitial(LazyMode.ENTITY_TAPPED);
            event.addString("entity_type", entityType.name());
            // Adds the surface and the entity id, under the key entity_id, to the event.
            ComponentFactory2.configureRequest(event, surface, "entity_id", entityId);
            Integer num = LazyMode.ENTITY_PREVIEW;
            // The args are created and then filled field by field; the session goes into both the
            // constructor and foaUserSession.
            SocialEntityProfileArgs ed = new SocialEntityProfileArgs(session, num, 48);
            ed.foaUserSession = session;
            ed.entityId = entityId;
            ed.entityType = entityType;
            ed.entityName = entityName;
            ed.entityDisplayName = shownName;
            ed.isVerified = verified;
            ed.entityUrl = entityUrl;
            // The handler map is passed on unchanged, null included, along with the surface as
            // logging info.
            ed.unifiedResponseActionHandlers = b;
            ed.loggingInfo = surface;
            BottomSheetStyle w = new BottomSheetStyle(0.9f, false);
            ToggleState7 toggle = ToggleState7.ENABLED;
            CdsBottomSheetDimmingBehaviour$FixedAlpha cds = new CdsBottomSheetDimmingBehaviour$FixedAlpha(0);
            // The fixed-alpha dim is built with 0 and then given 0.5f through A00.
            cds.A00 = 0.5f;
            // The sheet background is resolved from the tapped view's context at click time, so it
            // follows that context's theme.
            ColorData color = ColorResolver.resolve(context, ColorToken.SHEET_BACKGROUND);
            CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
            SheetStyle styleToken = ScreenDescriptor.DEFAULT_SHEET_STYLE;
            SizeToken sizeToken = ScreenDescriptor.DEFAULT_SIZE;
            // Presents the profile using a sheet spec built from the colour, dim, default style
            // and size, zero margins and SAME_SIZE bundle mode, with a title taken from the string
            // table.
            BottomSheetPresenter.present(context, fragmentActivity, null, BottomSheetSpecFactory.create(color, cds, styleToken, margins, BundleMode.SAME_SIZE, sizeToken, toggle, w, null), null, null, ed, StringTable11.getString(1155), true);
        }
    }
}
