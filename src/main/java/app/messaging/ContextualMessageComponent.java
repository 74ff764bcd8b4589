/*
 * Builds a dismissible contextual message card. render first reads a state holder through
 * SuspiciousMethodCalls.use and returns an empty component when BundleUtil.getBooleanValueAndClose
 * reports true for it. Otherwise it fills an FDSContextualMessage with a header, a body, three
 * display modes, a DispatchFunction over that same holder and a primary action button spec. The
 * message then becomes the only child of a Section with zero flex.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.contextualmessage.FDSContextualMessage;

import java.util.ArrayList;

public final class ContextualMessageComponent extends BaseComponent {
    public ContextualMessageComponent() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        context.beginCacheScope(-2059114104, 0);
        MutableStateHolder2 dismissed;
        try {
            // The holder read here is tested just below and is also handed to the
            // DispatchFunction, so both refer to one state object.
            dismissed = SuspiciousMethodCalls.use(context, DependencyProvider.create(79), ArgsHolder.EMPTY);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }
        // When the holder yields true, no card is built and the empty component from
        // DrawableFactory is returned instead.
        if (BundleUtil.getBooleanValueAndClose(context, dismissed)) {
            return DrawableFactory.emptyComponent();
        }
        ComponentBox style = BoxBuilder.withFlex(ComponentBox.EMPTY, null, null, ThreadViewHelper.zeroFloat(), null);
        ArrayList list = CollectionFactory.newArrayList();
        String headerText = StringResolver.getString(context, 2132018412);
        Integer defaultMode = LazyMode.DEFAULT;
        Text header = Text.create(headerText, null, defaultMode);
        TextContent3 body = TextContent3.of(context, 2132018411);
        Integer secondaryMode = LazyMode.SECONDARY;
        Integer noneMode = LazyMode.NONE;
        DispatchFunction dispatchFunction = new DispatchFunction(dismissed, 60);
        String primaryActionText = StringResolver.getString(context, 2132018413);
        ButtonEmphasis role = ButtonEmphasis.PRIMARY;
        ButtonSize size = ButtonSize.MEDIUM;
        ButtonWidth width = ButtonWidth.FLEXIBLE;
        TaggedFunction handler = TaggedFunction.newInstance(context, 97);
        // The button spec carries the resolved label, the handler from TaggedFunction.newInstance,
        // primary emphasis, no border, medium size and flexible width, and is stored as
        // message.A01.
        ButtonSpecBuilder specBuilder = new ButtonSpecBuilder();
        specBuilder.text = primaryActionText;
        specBuilder.handler = handler;
        specBuilder.role = role;
        specBuilder.hasNoBorder = true;
        specBuilder.size = size;
        specBuilder.width = width;
        CallerContext callerContext = CallerContext.DEFAULT;
        // The fields are assigned after construction; the DEFAULT mode used for the header Text is
        // also stored in A05.
        FDSContextualMessage message = new FDSContextualMessage("FDSContextualMessage");
        message.A03 = header;
        message.A02 = body;
        message.A05 = defaultMode;
        message.A04 = secondaryMode;
        message.A06 = noneMode;
        message.A09 = true;
        message.A07 = dispatchFunction;
        message.A01 = specBuilder;
        message.A00 = callerContext;
        message.A08 = true;
        list.add(message);
        return new Section(style, null, null, null, null, null, null, null, list, false);
    }

    public ContextualMessageComponent(int i) {}
}
