/*
 * Wraps a message component in an avatar power-up decoration chosen by bubble type, using the
 * power-up's full-size image uri. The uri is first looked up in a static cache keyed by power-up
 * id and, on a miss, taken from the first image attachment. When no usable uri exists or no bubble
 * type matches, the original message comes back unchanged. Otherwise a measured scale and the
 * caller's direction, session and registry are copied into the chosen component.
 */
package com.facebook.messaging.powerupsavatar.plugins.common.messagedecoration;

import app.messaging.Alignment3;
import app.messaging.AvatarBubbleComponent;
import app.messaging.AvatarBubbleComponentAlt;
import app.messaging.AvatarScopedComponent;
import app.messaging.AvatarSimpleComponent;
import app.messaging.BaseComponent;
import app.messaging.BottomSheetConfig2;
import app.messaging.BubbleTypeChecker;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentRegistry2;
import app.messaging.ContextualProviderFactory;
import app.messaging.CoroutineUtils;
import app.messaging.LazyProvider4;
import app.messaging.ListUtils;
import app.messaging.PreviewMeasurer;
import app.messaging.PreviewSizeMode;
import app.messaging.PreviewSpecMode;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;
import app.messaging.StringUtils;
import app.messaging.ViewHelpers2;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;

import java.util.Map;

public final class AvatarPowerUpDecoration {
    // Image uris already resolved, keyed by power-up id.
    public static final Map uriCache = CoroutineUtils.newHashMap();

    public static final Component2 decorate(FbUserSession fbUserSession, ComponentRegistry2 componentRegistry2, Component2 message, ComponentContext context, BottomSheetConfig2 state, Alignment3 direction) {
        // The component context is not in this check, yet it is dereferenced two lines below.
        ViewHelpers2.checkParametersNotNull(message, state, direction, componentRegistry2, fbUserSession);
        BubbleTypeChecker bubbleTypeChecker = (BubbleTypeChecker) ServiceLocator6.getInstance(82732);
        LazyProvider4 measurerProvider = ContextualProviderFactory.create(context.baseContext, 82681);
        String powerUpId = BubbleTypeChecker.getPowerUpId(state);
        Object obj2 = uriCache.get(powerUpId);
        // On a cache miss the first image attachment supplies the uri; with no attachment the
        // message is returned undecorated and nothing is cached.
        if (obj2 == null) {
            ImageAttachmentData imageAttachmentData = (ImageAttachmentData) ListUtils.firstOrNull(state.imageAttachments);
            if (imageAttachmentData == null) {
                return message;
            }
            ImageAttachmentUris imageAttachmentUris = imageAttachmentData.uris;
            // Missing uris, a null full-size uri, or one whose string form is blank all fall back
            // to the plain message, so a later call for the same id tries the lookup again.
            if (imageAttachmentUris == null || (obj2 = imageAttachmentUris.fullSizeUri) == null || StringUtils.isNullOrBlank(CoroutineUtils.toStringValue((Uri) obj2))) {
                return message;
            }
            uriCache.put(powerUpId, obj2);
        }
        Uri uri = (Uri) obj2;
        // The scale comes from a measurer resolved lazily from the base context, with both measure
        // modes set to WITH_NONE.
        float f = ((PreviewMeasurer) LazyProvider4.resolve(measurerProvider)).measure(PreviewSizeMode.WITH_NONE, PreviewSpecMode.WITH_NONE, false).size;
        BaseComponent component;
        // Bubble types are tried in the order standard, alternate, simple, scoped; the first match
        // wins, and a state that matches none gets the message back unchanged.
        if (bubbleTypeChecker.isStandardBubble(state)) {
            Preconditions2.checkNotNullValue(powerUpId);
            AvatarBubbleComponent bubbleComponent = new AvatarBubbleComponent();
            component = bubbleComponent;
            bubbleComponent.userSession = fbUserSession;
            bubbleComponent.message = message;
            bubbleComponent.scale = f;
            bubbleComponent.powerUpId = powerUpId;
            bubbleComponent.direction = direction;
            bubbleComponent.uri = uri;
        } else if (bubbleTypeChecker.isAlternateBubble(state)) {
            Preconditions2.checkNotNullValue(powerUpId);
            AvatarBubbleComponentAlt bubbleComponentAlt = new AvatarBubbleComponentAlt();
            component = bubbleComponentAlt;
            bubbleComponentAlt.userSession = fbUserSession;
            bubbleComponentAlt.message = message;
            bubbleComponentAlt.scale = f;
            bubbleComponentAlt.powerUpId = powerUpId;
            bubbleComponentAlt.direction = direction;
            bubbleComponentAlt.uri = uri;
        } else if (bubbleTypeChecker.isSimpleBubble(state)) {
            // Unlike the two branches above, the simple component takes no user session.
            Preconditions2.checkNotNull(powerUpId);
            AvatarSimpleComponent simpleComponent = new AvatarSimpleComponent();
            component = simpleComponent;
            simpleComponent.message = message;
            simpleComponent.scale = f;
            simpleComponent.powerUpId = powerUpId;
            simpleComponent.direction = direction;
            simpleComponent.uri = uri;
        } else {
            if (!bubbleTypeChecker.isScopedBubble(state)) {
                return message;
            }
            // The scoped component takes the registry instead of a scale.
            Preconditions2.checkNotNull(powerUpId);
            AvatarScopedComponent scopedComponent = new AvatarScopedComponent();
            component = scopedComponent;
            scopedComponent.userSession = fbUserSession;
            scopedComponent.message = message;
            scopedComponent.powerUpId = powerUpId;
            scopedComponent.componentRegistry = componentRegistry2;
            scopedComponent.direction = direction;
            scopedComponent.uri = uri;
        }
        // The chosen component wraps the original message, so callers receive either it or the
        // message itself.
        return component;
    }
}
