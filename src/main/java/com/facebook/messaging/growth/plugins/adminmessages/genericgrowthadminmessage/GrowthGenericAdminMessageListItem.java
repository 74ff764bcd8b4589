/*
 * Maps a GrowthGenericAdminMessageRow into a GrowthUpsellState used to render a growth upsell
 * admin message. toListItem returns null when the row has no admin info. Otherwise it reads the
 * current color scheme and turns the growth properties into GrowthGenericAdminMessageData when
 * they hold something to show. It then packs that data, possibly null, with the session, message
 * id and scheme into the state. Rows built by GrowthGenericAdminMessageSupplier.createRowData
 * always carry a non-null message id, which this mapping checks.
 */
package com.facebook.messaging.growth.plugins.adminmessages.genericgrowthadminmessage;

import app.messaging.ExpandableItem;
import app.messaging.GrowthGenericAdminMessageRow;
import app.messaging.GrowthUpsellState;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.GenericAdminMessageExtensibleData;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.GrowthGenericAdminMessageProperties;
import com.facebook.messaging.threadview.message.growthupsell.GrowthGenericAdminMessageData;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public final class GrowthGenericAdminMessageListItem {
    /**
     * Passed to ServiceLocator7.ensureOpen before any mapping work; toListItem reads nothing else
     * from it.
     */
    public ServiceLocator7 messageSupplierProvider;

    public final GrowthUpsellState toListItem(FbUserSession session, ExpandableItem item) {
        Preconditions2.checkNotNullSession(session);
        ServiceLocator7.ensureOpen(messageSupplierProvider);
        // The cast throws ClassCastException for any ExpandableItem that is not a
        // GrowthGenericAdminMessageRow; there is no fallback path.
        GrowthGenericAdminMessageRow row = (GrowthGenericAdminMessageRow) item;
        GenericAdminMessageInfo adminInfo = row.info;
        // Without admin info the caller gets null instead of a state with empty data.
        if (adminInfo == null) {
            return null;
        }

        MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
        GenericAdminMessageExtensibleData extensibleData = adminInfo.extensibleData;
        // Null extensible data passes the cast and leads to null mapped data; extensible data of
        // another type throws ClassCastException here.
        GrowthGenericAdminMessageProperties growthProps = (GrowthGenericAdminMessageProperties) extensibleData;
        GrowthGenericAdminMessageData mappedData;
        // Data is only built when some display field is set, or else both body and subtitle are.
        mapping: {
            if (growthProps != null) {
                String imageUrlCheck = growthProps.imageUrl;
                if (imageUrlCheck == null || imageUrlCheck.length() == 0) {
                    String footerCheck = growthProps.footer;
                    if (footerCheck == null || footerCheck.length() == 0) {
                        String ctaLabelCheck = growthProps.ctaLabel;
                        if (ctaLabelCheck == null || ctaLabelCheck.length() == 0) {
                            String ctaUrlCheck = growthProps.ctaUrl;
                            if (ctaUrlCheck == null || ctaUrlCheck.length() == 0) {
                                AbstractCollection linksCheck = growthProps.links;
                                if (linksCheck == null || linksCheck.isEmpty()) {
                                    // For example, props with only a body and an empty subtitle
                                    // give null, while props with only a footer give data whose
                                    // body and subtitle may be null.
                                    String bodyCheck = growthProps.body;
                                    if (bodyCheck == null || bodyCheck.length() == 0) {
                                        mappedData = null;
                                        break mapping;
                                    }
                                    String subtitleCheck = growthProps.subtitle;
                                    if (subtitleCheck == null || subtitleCheck.length() == 0) {
                                        mappedData = null;
                                        break mapping;
                                    }
                                }
                            }
                        }
                    }
                }
                // Fields are copied as they are, so empty strings and nulls reach the view data
                // unchanged; the checks above only decide whether data is built at all.
                String title = growthProps.title;
                String imageUrl = growthProps.imageUrl;
                String footer = growthProps.footer;
                String ctaLabel = growthProps.ctaLabel;
                String ctaUrl = growthProps.ctaUrl;
                ImmutableList links = growthProps.links;
                String body = growthProps.body;
                String subtitle = growthProps.subtitle;
                boolean dismissible = growthProps.dismissible;
                mappedData = new GrowthGenericAdminMessageData();
                mappedData.title = title;
                // Actions are never taken from the properties and are always null in the mapped
                // data.
                mappedData.actions = null;
                mappedData.body = body;
                mappedData.subtitle = subtitle;
                mappedData.footer = footer;
                mappedData.links = links;
                mappedData.ctaLabel = ctaLabel;
                mappedData.ctaUrl = ctaUrl;
                mappedData.dismissible = dismissible;
                mappedData.imageUrl = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                mappedData = null;
            }
        }

        String messageId = row.messageId;
        int sentinel = GrowthUpsellState.SENTINEL;
        // The id and scheme are checked only after mapping, so a null id fails here even when the
        // properties were valid.
        Preconditions2.checkNotNullValue(messageId);
        Preconditions2.checkNotNullScheme(colorScheme);
        // A state is built even when mappedData is null, so the caller must cope with a state that
        // has no growth data.
        GrowthUpsellState result = new GrowthUpsellState();
        result.session = session;
        result.messageId = messageId;
        result.data = mappedData;
        result.colorScheme = colorScheme;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
