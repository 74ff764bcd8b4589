/*
 * Takes its LazyService from MessagingUtils.getFeature196674 once, when constructed.
 */
package app.messaging;

public final class Feature196674Holder {
    public final LazyService service = MessagingUtils.getFeature196674();
}
