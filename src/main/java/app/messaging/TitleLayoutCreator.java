/*
 * Renders a TitleSpec as a vertically padded column. Its only child is a
 * ParticipantsSummaryComponent given the session, the colour scheme and the spec's TitleModel.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleLayoutCreator implements ComponentFactory14 {
    public TitleLayoutCreator() {}

    @Override
    public Class getModelClass() { return TitleSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        TitleSpec spec = (TitleSpec) input;
        IteratorUtil.validateWithIndexStrict(0, userSession, context, spec);

        ComponentBox container = ComponentBox.EMPTY;
        // Vertical padding of the extra-small size is computed from the empty box and applied onto
        // it, which gives the column's container.
        ComponentBox paddedContainer = container.apply(BoxUtils.paddingVertical(container, Dimension2.fromSize(SizeEnum.XSMALL)));
        ArrayList children = CollectionFactory.newArrayList();

        MigColorScheme colorScheme = spec.colorScheme;
        TitleModel summary = spec.model;

        // Both the scheme and the model are checked before the child is created, so a null in
        // either stops the layout here.
        Preconditions2.checkArgumentNotNull(colorScheme);
        Preconditions2.checkNotNull(summary);

        ParticipantsSummaryComponent child = new ParticipantsSummaryComponent();
        child.userSession = userSession;
        child.colorScheme = colorScheme;
        child.summary = summary;
        children.add(child);

        return new ColumnComponent(paddedContainer, null, null, null, null, null, null, null, null, children, false);
    }

    public TitleLayoutCreator(int i) {}
}
