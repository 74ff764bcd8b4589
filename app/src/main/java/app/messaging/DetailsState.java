/*
 * The state of a details screen (the item it shows), as the view models and cards keep it.
 */
package app.messaging;

import java.util.List;

public class DetailsState {
    public String requestId;
    public boolean selected;
    public long timestamp;
    public RequestStatus status;
    public String sourceId;
    public String title;
    public String notice;
    public String detailsText;
    public String subtitle;
    public String actionLabel;
    public String actionUrl;
    public List items;
    public Integer selectionLimit;
    public String iconUrl;
    public Integer minSelection;
    public String confirmLabel;
    public String cancelLabel;
    public String privacyText;
    public String privacyUrl;
    public Integer maxSelection;
    public String trackingId;
    public List options;
    public QuadSource content;
    public boolean isReadOnly;
    public Long expiresAt;
}
