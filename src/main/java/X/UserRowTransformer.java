/*
 * Builds search rows from users, dropping users with no name component and the excluded user id.
 * Connected users get a subtitle from a lazily fetched subtitle source. A header row is inserted
 * before a connected user when there is no previous user or the previous user was not connected.
 * The previous user is tracked across all inputs, including dropped ones.
 */
package X;

import app.messaging.MissedCallHandler;
import app.messaging.SubtitleSource;
import app.messaging.LazyInstance;
import app.messaging.NullChecks;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import app.messaging.ItemTransformer;
import app.messaging.NameComponent;
import app.messaging.StringResources;
import app.messaging.RowListener;

public final class UserRowTransformer implements ItemTransformer {
    public Context context;
    public FbUserSession session;
    public RowListener rowListener;
    public SubtitleProvider subtitleProvider;
    public MigColorScheme colorScheme;
    public StringResources stringResources;
    public String excludedUserId;

    @Override // X.ItemTransformer
    public ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNullParameter(immutableList, 0);
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = CollectionIterators.of(immutableList);
        User previousUser = null;
        while (iterator.hasNext()) {
            User user = Users.next(iterator);
            MigColorScheme migColorScheme = this.colorScheme;
            NullChecks.checkNotNullElement(user);
            FbUserSession fbUserSession = this.session;
            NameComponent nameComponent = this.subtitleProvider.createName(fbUserSession, migColorScheme, user);
            // subtitle stays null for users who are not connected, so their rows carry no
            // subtitle.
            String subtitle = null;
            if (nameComponent != null) {
                String id = user.id;
                if (!NullChecks.areEqual(id, this.excludedUserId)) {
                    // The lazy instance is looked up for each kept user but is only read when that
                    // user is connected.
                    LazyInstance subtitleSource = LazyInstances.of(114789);
                    AvatarFactory avatarFactory = AvatarFactories.forSession(fbUserSession);
                    SearchRowBuilder rowBuilder = RowBuilders.newSearchRowBuilder();
                    rowBuilder.key = RowKeys.create(id, "search");
                    rowBuilder.setColorScheme(migColorScheme);
                    AvatarConfigBuilder avatarConfigBuilder = new AvatarConfigBuilder();
                    avatarConfigBuilder.setImage(avatarFactory.create(user));
                    rowBuilder.avatar = avatarConfigBuilder.build();
                    rowBuilder.setTitle(nameComponent);
                    if (user.isConnected()) {
                        subtitle = SubtitleProvider.getSubtitle((SubtitleSource) subtitleSource.get(), user);
                    }
                    rowBuilder.setSubtitle(subtitle);
                    RowClickHandlers.attach(rowBuilder, user, this, 8);
                    SearchRow row = rowBuilder.build();
                    // previousUser includes dropped users. For example, a connected but excluded A
                    // followed by a connected B yields no header at all, because A already counted
                    // as connected.
                    if ((previousUser == null || previousUser.isConnected() != user.isConnected()) && user.isConnected()) {
                        String string = this.stringResources.getString(2132028767);
                        // The header is skipped if the string resource returns null, while the row
                        // is still added; the header's id is the string's hash code.
                        if (string != null) {
                            RowStyle style = RowStyles.HEADER;
                            long hash = string.hashCode();
                            builder.add(new HeaderRow(null, null, style, null, migColorScheme, string, null, null, null, 1, hash, true));
                        }
                    }
                    builder.add(row);
                }
            }
            previousUser = user;
        }
        return ImmutableListHelper.build(builder);
    }
}
