/*
 * Event logger that copies the event data into a referrer envelope without fb_uid and fb_nonce,
 * lazily creates the shared promo log sink, and sends the envelope in a sampled install event
 * under the product foundation module.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

// Logs the promo install event with the referrer params, dropping fb_uid and fb_nonce.
public final class UpsellPromoLogger implements EventLogger {
    public final AppContextHolder loader = (AppContextHolder) ServiceLocator6.getInstance(131260);

    @Override
    public void logEvent(FbUserSession fbUserSession, ImmutableMap eventData) {
        EventTags eventTags = EventTags.DEFAULT;
        Envelope envelope = new Envelope(eventTags);
        // The envelope is filled before sampling is checked, so the copying happens even when the
        // event is then dropped.
        Iterator iterator = eventData.keySet().iterator();
        while (iterator.hasNext()) {
            String obj = CollectionFactory.nextString(iterator);
            // For example, keys fb_uid and utm_source keep only utm_source. Values are cast to
            // String, so non-string values throw ClassCastException.
            if (!obj.equals("fb_uid") && !obj.equals("fb_nonce")) {
                envelope.put(obj, (String) eventData.get(obj));
            }
        }
        AppContextHolder context = this.loader;
        // The sink is created only if none exists, and the check is repeated under the class lock
        // so concurrent first calls do not both construct it.
        if (PromoLogSink.instance == null) {
            synchronized (PromoLogSink.class) {
                if (PromoLogSink.instance == null) {
                    PromoLogSink.instance = new PromoLogSink(context);
                }
            }
        }
        QuickEvent event = ((LogSink) PromoLogSink.instance).logger.createEvent("msite_upsell_promo_installed");
        if (event.isSampled()) {
            event.putString("pigeon_reserved_keyword_module", "product_foundation");
            event.addEnvelope(envelope, "referrer");
            event.flush();
        }
    }
}
