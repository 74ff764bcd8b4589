/*
 * Collects TemplateBinding link targets from a message (its own binding, its binding holders and
 * the bindings of rich-content attachment items) and inspects their URIs. extractPhoneNumber
 * returns the first number found in a tel URI or a phone query parameter. hasOnlyAllowedLinks
 * checks the same kind of URIs against one scheme and the allowedHosts set. isPhoneNumberMessage
 * classifies a message by its metadata. collectCandidateUri is the shared step that advances a
 * holder iterator once and keeps the binding when it is a TemplateBinding.
 */
package app.messaging;

import android.net.Uri;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

public abstract class PhoneNumberExtractor {
    /**
     * Hosts are compared after lower-casing, so entries here must be lower case to ever match.
     */
    public static final Set allowedHosts = SetFactory2.setOf("wa.me", "api.lanvedor.com");

    /**
     * Bindings are searched in insertion order: the message binding, then holder bindings, then
     * per attachment entry its template followed by its item bindings. Within each binding, uri is
     * tried before fallbackUri, so the first match in that order wins; null means no number was
     * found.
     */
    public static final String extractPhoneNumber(ArenaMarketItem message) {
        ListBuilder bindings = ListCopier2.create();

        Binding binding = message.binding;

        if (binding instanceof TemplateBinding) {
            bindings.add(binding);
        }
        List holders = message.bindingHolders;
        ArrayList candidates = CollectionFactory.newArrayList();
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            // Each call consumes exactly one element, so this loop visits every holder exactly
            // once.
            collectCandidateUri(candidates, it);
        }
        Iterator it2 = candidates.iterator();
        while (it2.hasNext()) {
            ProviderFactory.addNext(bindings, it2);
        }
        AttachmentList attachments = ResultWrapper.getAttachments(message);
        if (attachments != null) {
            List entries = attachments.entries;
            if (entries != null) {
                for (ListEntry entry : (List<ListEntry>) entries) {
                    TemplateBinding template = entry.template;
                    if (template != null) {
                        bindings.add(template);
                    }
                    Marker49 content = entry.marker;
                    if (content instanceof RichContent) {
                        List items = ((RichContent) content).items;
                        if (items != null) {
                            ArrayList itemCandidates = CollectionFactory.newArrayList();
                            Iterator it4 = items.iterator();
                            while (it4.hasNext()) {
                                collectCandidateUri(itemCandidates, it4);
                            }
                            Iterator it5 = itemCandidates.iterator();
                            while (it5.hasNext()) {
                                ProviderFactory.addNext(bindings, it5);
                            }
                        }
                    }
                }
            }
        }
        Iterator bindingIterator = ListCopier2.copyOf(bindings).iterator();
        while (bindingIterator.hasNext()) {
            TemplateBinding template = (TemplateBinding) bindingIterator.next();
            for (Uri uri : (List<Uri>) SetFactory2.asList(template.uri, template.fallbackUri)) {
                String scheme = uri.getScheme();
                // The scheme match is case-insensitive, so "TEL:123" is treated like "tel:123".
                boolean isTel = "tel".equals(scheme != null ? MessagingHelpers2.toLowerRoot(scheme) : null);
                if (isTel) {
                    String schemeSpecificPart = uri.getSchemeSpecificPart();
                    if (schemeSpecificPart != null) {
                        String number = StringUtils.concat("//", schemeSpecificPart);
                        if (number != null && number.length() > 0) {
                            return number;
                        }
                    }
                } else {
                    // A non-tel URI contributes only through its phone query parameter;
                    // "?phone=123" returns "123", while an empty value is skipped.
                    String queryParameter = uri.getQueryParameter("phone");
                    if (queryParameter != null && queryParameter.length() > 0) {
                        return queryParameter;
                    }
                }
            }
        }
        return null;
    }

    public static void collectCandidateUri(AbstractCollection collection, Iterator iterator) {
        Binding binding = ((BindingHolder) iterator.next()).binding;
        if (binding instanceof TemplateBinding) {
            collection.add(binding);
        }
    }

    /**
     * Returns false for non-phone-number messages and when no candidate binding exists. It also
     * returns false as soon as any URI has the scheme from string resource 885 or a host in
     * allowedHosts, and true only when every URI avoids both. Unlike extractPhoneNumber, it
     * examines neither the message's own binding nor attachment entry templates.
     */
    public static final boolean hasOnlyAllowedLinks(MessageThreadInfo info) {
        if (!(info instanceof ArenaMarketItem) || !isPhoneNumberMessage(info)) {
            return false;
        }
        ArenaMarketItem message = (ArenaMarketItem) info;
        ListBuilder bindings = ListCopier2.create();
        List holders = message.bindingHolders;
        ArrayList candidates = CollectionFactory.newArrayList();
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            collectCandidateUri(candidates, it);
        }
        Iterator it2 = candidates.iterator();
        while (it2.hasNext()) {
            ProviderFactory.addNext(bindings, it2);
        }
        AttachmentList attachments = ResultWrapper.getAttachments(message);
        if (attachments != null) {
            List entries = attachments.entries;
            if (entries != null) {
                for (ListEntry entry : (List<ListEntry>) entries) {
                    Marker49 content = entry.marker;
                    if (content instanceof RichContent) {
                        List items = ((RichContent) content).items;
                        if (items != null) {
                            ArrayList itemCandidates = CollectionFactory.newArrayList();
                            Iterator it4 = items.iterator();
                            while (it4.hasNext()) {
                                collectCandidateUri(itemCandidates, it4);
                            }

                            Iterator it5 = itemCandidates.iterator();
                            while (it5.hasNext()) {
                                ProviderFactory.addNext(bindings, it5);
                            }
                        }
                    }
                }
            }
        }

        List copied = ListCopier2.build(bindings);

        // With no candidate bindings there is nothing to check, and the result is false.
        if (copied.isEmpty()) {
            return false;
        }
        if (!(copied instanceof Collection) || !copied.isEmpty()) {
            Iterator bindingIterator = copied.iterator();
            while (bindingIterator.hasNext()) {
                TemplateBinding template = (TemplateBinding) bindingIterator.next();
                List uris = SetFactory2.asList(template.uri, template.fallbackUri);

                if (uris instanceof Collection && uris.isEmpty()) {
                    continue;
                }
                for (Uri uri : (List<Uri>) uris) {
                    String scheme = uri.getScheme();
                    String lowerScheme = scheme != null ? MessagingHelpers2.toLowerRoot(scheme) : null;
                    // The scheme is lower-cased before the comparison, so the match ignores case.
                    if (StringResources.getString(885).equals(lowerScheme)) {
                        return false;
                    }
                    String host = uri.getHost();
                    String lowerHost = host != null ? MessagingHelpers2.toLowerRoot(host) : null;
                    if (ListUtils.contains(allowedHosts, lowerHost)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A message qualifies through either marker: metadata code 3048, or a PhoneNumberVariant whose
     * kind is MSG_PHONE_NUMBER. Input that is not an ArenaMarketItem gives false, and null input
     * fails the precondition.
     */
    public static final boolean isPhoneNumberMessage(MessageThreadInfo info) {
        Preconditions2.requireNonNull(info, 0);
        if (!(info instanceof ArenaMarketItem)) {
            return false;
        }
        AdminMessageGroup message = (AdminMessageGroup) info;
        MetadataValue metadata = (MetadataValue) message.findByKey(MetadataKey.KEY);
        if (metadata != null && metadata.code == 3048) {
            return true;
        }
        PhoneNumberVariant variant = (PhoneNumberVariant) message.findByKey(TargetTypeFilterFactory.INSTANCE);
        if ((variant != null ? variant.type : null) == PhoneNumberKind.MSG_PHONE_NUMBER) {
            return true;
        }
        return false;
    }
}
