/*
 * Maps a JSON object to an IdeaSharing with a kind and an optional value, and never returns null.
 * Non-object input, a decode failure, or any exception while mapping all yield the instance from
 * BooleanStateFactory.createUnavailableIdeaSharing.
 */
package app.messaging;

import kotlin.Result;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaSharingJson;
import com.meta.hatch.model.IdeaSharingKind;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class IdeaSharingParser {

    public static final IdeaSharing parseIdeaSharing(JsonElement json) {
        if (!(json instanceof JsonObject)) {
            return BooleanStateFactory.createUnavailableIdeaSharing();
        }
        Object result;
        try {
            IdeaSharingJson dto = (IdeaSharingJson) TypeHolder.type.decodeFromJsonElement(IdeaSharingJsonSerializer.INSTANCE, json);
            IdeaSharingKind kind;
            // The kind is compared inside the try block, so a null kind throws here and ends in
            // the unavailable fallback. An unrecognised string maps to UNAVAILABLE but still keeps
            // its value.
            if (dto.kind.equals(StringTable11.getString(300))) {
                kind = IdeaSharingKind.DIRECT;
            } else if (dto.kind.equals("generalized")) {
                kind = IdeaSharingKind.GENERALIZED;
            } else if (dto.kind.equals("catalog")) {
                kind = IdeaSharingKind.CATALOG;
            } else {
                kind = IdeaSharingKind.UNAVAILABLE;
            }
            String value;
            // A null or blank value is stored as null.
            if (dto.targetIdeaId != null && !StringUtils.isBlank(dto.targetIdeaId)) {
                value = dto.targetIdeaId;
            } else {
                value = null;
            }
            IdeaSharing ideaSharing = new IdeaSharing(0);
            ideaSharing.kind = kind;
            ideaSharing.targetIdeaId = value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = ideaSharing;
        } catch (Throwable t) {
            result = MessagingHelpers2.wrapError(t);
        }
        IdeaSharing fallback = BooleanStateFactory.createUnavailableIdeaSharing();
        // Only a FailureMarker is replaced, so a successful parse whose kind is UNAVAILABLE still
        // returns its own object with its value.
        if (result instanceof Result.Failure) result = fallback;
        return (IdeaSharing) result;
    }
}
