/*
 * Builds the preview result for an avatar power-up image: a styled box sized 130 with corner
 * radius 13, and a one-item list that carries the uri.
 */
package com.facebook.messaging.powerupsavatar.plugins.common.preview;

import app.messaging.AnimationFinisher;
import app.messaging.AvatarPreviewItem;
import app.messaging.BoxBuilder;
import app.messaging.Clock4;
import app.messaging.CollectionFactory;
import app.messaging.ComponentBox;
import app.messaging.ComponentResult;
import app.messaging.Dimension2;
import app.messaging.Preconditions2;

import android.net.Uri;

import java.util.ArrayList;

public final class AvatarPowerUpPreview {
    public static final ComponentResult createPreview(Uri uri) {
        ComponentBox build = BoxBuilder.fromStyle(AnimationFinisher.size(ComponentBox.EMPTY, 130.0f)).then(ComponentBox.EMPTY.addModifier(Dimension2.withColor(Clock4.cornerRadius(13.0f), -1)));
        ArrayList items = CollectionFactory.newArrayList();
        // This runs after the box and list are made; a null uri fails here, with 0 naming its
        // parameter position.
        Preconditions2.checkParameterNotNull(uri, 0);
        AvatarPreviewItem avatarPreviewItem = new AvatarPreviewItem();
        avatarPreviewItem.uri = uri;
        items.add(avatarPreviewItem);
        // Only the box and the item list are filled; every other slot is null and the flag is
        // false.
        return new ComponentResult(build, null, null, null, null, null, null, null, items, false);
    }
}
