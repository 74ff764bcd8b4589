/*
 * Renders a tappable summary row for a group of participants. The participant ids become UserKeys,
 * which, with the avatar URI, get the row's status from the session's thread key provider. The
 * title comes from the model's subtitle field, and the subtitle is a pluralized count of members
 * and others. Row data holding the thread id and scheme is attached, and taps go to
 * ParticipantsClickHandler with the session, three service locators and the context.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ParticipantsSummaryComponent extends BaseComponent {
    public FbUserSession userSession;
    public TitleModel summary;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);

        FbUserSession session = this.userSession;

        ServiceLocator7 loc1 = MessagingUtils.getFeature3();
        ServiceLocator7 loc2 = ServiceLocator8.lookup(115450);
        ServiceLocator7 loc3 = ProviderFactory2.create(115467);

        ThreadKeyProvider3 provider = ArgChecker.getUserSession(session);

        TitleModel model = this.summary;
        AbstractCollection participantIds = model.participantIds;
        // The new list is sized from the source collection, and ids are converted one to one in
        // iteration order.
        AbstractCollection convertedIds = ListCopier2.newArrayListFor(participantIds);

        Iterator it = participantIds.iterator();
        while (it.hasNext()) {
            Long id = (Long) it.next();
            UserKey key = UserKey.fromId(id);
            convertedIds.add(key);
        }

        Context ctxContext = ca.context.androidContext;

        int memberCount = model.memberCount;
        int otherCount = model.otherCount;

        Preconditions2.checkParam(ctxContext, 0);
        Resources resources = ctxContext.getResources();
        // otherCount both selects the plural form and is inserted as the format argument.
        String quantityOther = resources.getQuantityString(
                R.plurals.plurals_0x7f1201b0,
                otherCount,
                new Object[]{otherCount}
        );
        Preconditions2.checkNotNull(quantityOther);

        String quantityTitle = ContinuationHelper.getQuantityString(
                ctxContext.getResources(),
                memberCount,
                R.plurals.plurals_0x7f1201b1
        );
        Preconditions2.checkNotNull(quantityTitle);

        String finalTitle;
        // With memberCount 0, only the others text is shown; with otherCount 0, only the members
        // text. With 3 members and 2 others, both are combined through a format resource, members
        // text first.
        if (memberCount <= 0) {
            finalTitle = quantityOther;
        } else if (otherCount <= 0) {
            finalTitle = quantityTitle;
        } else {
            finalTitle = MessagingUtils.getFormattedString(
                    ctxContext.getResources(),
                    new Object[]{quantityTitle, quantityOther},
                    2132038373
            );
        }

        BaseStyle boxStyle = ComponentBox.DEFAULT;

        OmnipickerBuilder builder = DrawableFactory.createBuilder();
        builder.setColorScheme(this.colorScheme);

        String avatarUrl = model.avatarUrl;
        Uri avatarUri = null;
        // A URL that UriParser rejects with either exception leaves avatarUri null instead of
        // failing the render.
        if (avatarUrl != null) {
            try {
                avatarUri = UriParser.parse(avatarUrl);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }
        }

        // The converted keys are copied into an immutable list before they reach the provider.
        ImmutableList immutableIds = ImmutableList.copyOf(convertedIds);
        builder.status = provider.getThreadKey(avatarUri, immutableIds);

        builder.setTitle(model.subtitle);

        TextModel subtitleModel = TextModel.create(finalTitle, 2);
        builder.subtitle = subtitleModel;

        String threadId = model.threadId;
        // A null thread id fails here, before the row data is built.
        Preconditions2.checkParam(threadId, 0);

        TitleStyleData data = new TitleStyleData();
        data.threadId = threadId;
        data.colorScheme = this.colorScheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        BundleReader.setData(builder, data);

        ParticipantsClickHandler handler = new ParticipantsClickHandler(1, session, loc3, loc2, loc1, ca, this);

        return MessagingUiHelpers.buildRowModel(boxStyle, handler, builder);
    }
}
