/*
 * Renders the group chat tools pill from the shared thread view state, or returns null. The pill
 * is built only when the capability registry holds a LongStringListPair with a non-empty item list
 * and also a ThemeCapability. When both are present, values from the state, the list pair and the
 * theme are copied into a new GroupChatToolsButtonComponent. That button sits in a column whose
 * box is looked up by the transition key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GroupChatToolsSpec extends BaseComponent {

    public ThreadViewState pillState;

    @Override
    public Component render(ComponentContext componentContext) {
    	Preconditions.checkNonNullAt(componentContext, 0);
        ThreadViewState toolsState = pillState;
        CapabilityRegistry capabilities = toolsState.capabilities;
    	LongStringListPair pillData = (LongStringListPair) capabilities.getCapability(LongStringListPair.class);
    	// Null data, a null or empty list, or a missing theme all lead to the null return at the
    	// end.
    	if (pillData != null) {
    	    List list = pillData.items;
	    	if (list != null && !list.isEmpty()) {
		    	ThemeCapability theme = (ThemeCapability) capabilities.getCapability(ThemeCapability.class);
		    	if (theme != null) {
		    		ColorSchemeConfig colorSchemeConfig = (ColorSchemeConfig) theme.colorConfig;
		    		BaseStyle style = ComponentBox.EMPTY;
                    // The pill box is looked up by the transition key string and given alpha 1.0,
                    // fully opaque.
                    ComponentBox pillBox = BackgroundBuilder.withAlpha(ContainerUtils.findByKey(componentContext.componentContext, style, "group_chat_tools_pill_transition_key"), 1.0F);
                    ArrayList items = CollectionFactory.newArrayList();
                    FbUserSession session = toolsState.session;
                    ThreadKey threadKey = toolsState.threadKey;
                    MigColorScheme scheme = colorSchemeConfig.colorScheme;
                    int count = theme.count;
                    ThreadEventBus eventBus = toolsState.eventBus;
                    Long timestamp = pillData.timestamp;
                    String label = pillData.label;
                    int pillColor = theme.pillColor;
                    // Example: a theme pill color equal to scheme.getPrimaryUiColor() gives the
                    // button a null pillColor. Any other value is passed through boxed.
                    Integer boxedPillColor = pillColor;
                    // Only pass a color that differs from the scheme default
                    Integer customPillColor = pillColor != scheme.getPrimaryUiColor() ? boxedPillColor : null;
                    // Session, thread key and event bus go through the non-null checks before the
                    // button is created.
                    Preconditions.checkNonNullAt(session, 0);
                    Preconditions.checkNonNullKey(threadKey);
                    Preconditions.checkNonNullValue(eventBus);
                    GroupChatToolsButtonComponent button = new GroupChatToolsButtonComponent();
                    button.session = session;
                    button.threadKey = threadKey;
                    button.colorScheme = scheme;
                    button.count = count;
                    button.items = list;
                    button.eventBus = eventBus;
                    button.timestamp = timestamp;
                    button.label = label;
                    button.pillColor = customPillColor;
                    // The volatile write comes after every field store on the button, which orders
                    // those stores before the button is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(button);
                    return new ColumnComponent(pillBox, null, null, null, null, null, null, null, items, false);
		    	}
		    }
    	}
    	return null;
    }

    public GroupChatToolsSpec() {
        super(0);
    }
}
