/*
 * Converts each ReplyAttribution subtype to and from one ReplyAttributionSurrogate, which carries
 * seven optional slots, one per subtype, plus a string type tag. serialize picks the slot by
 * instanceof, fills only that slot, sets the matching tag and writes the surrogate. deserialize
 * reads a surrogate back and returns the slot named by its tag. The tags written in serialize and
 * the cases in deserialize must stay identical, because an unmatched tag, or a case whose slot is
 * empty, ends in ArgumentValidationException. Both directions, and the descriptor, go through
 * ReplyAttributionSurrogateSerializer.
 */
package com.meta.hatch.model;

import app.messaging.ArgumentValidationException;
import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import common.ReplyAttributionElement;
import common.ReplyAttributionFeedUnit;
import common.ReplyAttributionGoal;
import common.ReplyAttributionIdea;
import common.ReplyAttributionMessage;
import common.ReplyAttributionPresentation;
import common.ReplyAttributionProduct;
import common.ReplyAttributionSurrogate;
import app.messaging.ReplyAttributionSurrogateSerializer;
import kotlinx.serialization.KSerializer;
import app.messaging.Strings2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a {@link ReplyAttribution} through a surrogate that holds one field per
 * attribution kind plus a type discriminator.
 */
public final class ReplyAttributionSerializer implements KSerializer {
    public static final ReplyAttributionSerializer INSTANCE = new ReplyAttributionSerializer(0);
    /**
     * Reuses the surrogate's descriptor, so encoders and decoders see the surrogate's shape, not
     * that of any single attribution type.
     */
    public static final SerialDescriptor descriptor = ReplyAttributionSurrogateSerializer.descriptor;

    public ReplyAttributionSerializer() {
    }

    /**
     * Returns the object stored in the slot named by type. For example, a surrogate with type
     * "idea" and a non-null idea slot yields that idea object as it is.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkFirstParameterNotNull(decoder);
        ReplyAttributionSurrogate surrogate = (ReplyAttributionSurrogate) decoder.decodeSerializableValue(ReplyAttributionSurrogateSerializer.INSTANCE);
        String type = surrogate.type;
        // A String switch on a null type throws NullPointerException before any case is tried.
        switch (type) {
            case "element":
                // A known tag whose slot is null falls to the break and then to the same exception
                // as an unknown tag.
                if (surrogate.element != null) {
                    return surrogate.element;
                }
                break;
            case "feed_unit":
                if (surrogate.feedUnit != null) {
                    return surrogate.feedUnit;
                }
                break;
            case "product":
                if (surrogate.product != null) {
                    return surrogate.product;
                }
                break;
            case "goal":
                if (surrogate.goal != null) {
                    return surrogate.goal;
                }
                break;
            case "idea":
                if (surrogate.idea != null) {
                    return surrogate.idea;
                }
                break;
            case "presentation":
                if (surrogate.presentation != null) {
                    return surrogate.presentation;
                }
                break;
            case "message":
                if (surrogate.message != null) {
                    return surrogate.message;
                }
                break;
            default:
                break;
        }
        throw new ArgumentValidationException(Strings2.concat("Unknown reply attribution type: ", type));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The instanceof chain runs in a fixed order and the first match wins. The surrogate
     * constructor takes element, feedUnit, goal, idea, message, presentation, product, then the
     * tag, and each branch fills exactly one slot.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        ReplyAttribution attribution = (ReplyAttribution) value;
        ReplyAttributionSurrogate surrogate;
        Preconditions2.checkFirstParameterNotNull(encoder);
        Preconditions2.checkSecondParameterNotNull(attribution);
        if (attribution instanceof ReplyAttributionMessage) {
            ReplyAttributionMessage message = (ReplyAttributionMessage) attribution;
            surrogate = new ReplyAttributionSurrogate(null, null, null, null, message, null, null, "message");
        } else if (attribution instanceof ReplyAttributionIdea) {
            ReplyAttributionIdea idea = (ReplyAttributionIdea) attribution;
            // Example: an idea becomes (null, null, null, idea, null, null, null, "idea"), and
            // deserialize maps the tag "idea" back to that fourth slot.
            surrogate = new ReplyAttributionSurrogate(null, null, null, idea, null, null, null, "idea");
        } else if (attribution instanceof ReplyAttributionPresentation) {
            ReplyAttributionPresentation presentation = (ReplyAttributionPresentation) attribution;
            surrogate = new ReplyAttributionSurrogate(null, null, null, null, null, presentation, null, "presentation");
        } else if (attribution instanceof ReplyAttributionElement) {
            ReplyAttributionElement element = (ReplyAttributionElement) attribution;
            surrogate = new ReplyAttributionSurrogate(element, null, null, null, null, null, null, "element");
        } else if (attribution instanceof ReplyAttributionProduct) {
            ReplyAttributionProduct product = (ReplyAttributionProduct) attribution;
            surrogate = new ReplyAttributionSurrogate(null, null, null, null, null, null, product, "product");
        } else if (attribution instanceof ReplyAttributionFeedUnit) {
            ReplyAttributionFeedUnit feedUnit = (ReplyAttributionFeedUnit) attribution;
            surrogate = new ReplyAttributionSurrogate(null, feedUnit, null, null, null, null, null, "feed_unit");
        } else {
            // Goal is the last known subtype; any other ReplyAttribution implementation ends in
            // the exception from CoroutineUtils.unsupportedAttributionType. A new subtype
            // therefore needs a branch here and a case in deserialize.
            if (!(attribution instanceof ReplyAttributionGoal)) {
                throw CoroutineUtils.unsupportedAttributionType();
            }
            ReplyAttributionGoal goal = (ReplyAttributionGoal) attribution;
            surrogate = new ReplyAttributionSurrogate(null, null, goal, null, null, null, null, "goal");
        }
        encoder.encodeSerializableValue(ReplyAttributionSurrogateSerializer.INSTANCE, surrogate);
    }

    public ReplyAttributionSerializer(int i) {
    }
}
