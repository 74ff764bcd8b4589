/*
 * Describes an audience option as thread settings, letting a pending counter value override both
 * the list type and the settings item.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class AudienceThreadSettings implements ThreadSettings {
    public Counter2 counter;
    public MsgrQuicksnapAudienceOption audienceOption;

    @Override
    public void onSelectionChanged(boolean selected) {
    }

    @Override
    public Integer getLabelRes() {
        return null;
    }

    @Override
    public ListType getListType() {
        // A pending counter value forces REGULAR, and otherwise the option type's list type is
        // used.
        return this.counter.state.pendingValue != null ? ListType.REGULAR : this.audienceOption.type.listType;
    }

    @Override
    public Target2 getTarget() {
        return null;
    }

    @Override
    public SettingsItem getSettingsItem() {
        Counter2 counter = this.counter;
        if (counter.state.pendingValue != null) {
            // The pending item takes priority over the audience option.
            return counter.getPendingItem(null);
        }
        MsgrQuicksnapAudienceOption audienceOption = this.audienceOption;
        // A flag resolved through ServiceLocator7 chooses between an editable and a read-only
        // item.
        boolean editable = RuntimeHelpers.isTrue(((AudienceFlags) ServiceLocator7.resolve(counter.serviceRef)).flag);
        Checks.checkNotNull(audienceOption);
        AudienceItem item;
        if (StringUtils.isBlank(audienceOption.id)) {
            // A blank option id gives no item and reports an error through the counter.
            item = null;
            counter.showError(2132030622);
        } else if (editable) {
            item = new EditableItem();
            item.option = audienceOption;
            if (StringUtils.isBlank(audienceOption.id)) {
                throw CollectionFactory.newException();
            }
        } else {
            item = new ReadOnlyItem();
            item.option = audienceOption;
            if (StringUtils.isBlank(audienceOption.id)) {
                throw CollectionFactory.newException();
            }
        }
        return item;
    }
}
