/*
 * Builds the thread-settings row that shows insights for an AI character. The constructor stores
 * the context, the user, the capability vector and the data provider. buildRow then reads insight
 * data from the provider and combines it with the character's display name and one capability bit
 * into an InsightsParams. That object goes into a one-entry heterogeneous map attached to a
 * bar-chart row. The icon is a single static instance shared by every row.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.insights;

import app.messaging.IconRowModel;
import app.messaging.MessagingUiHelpers;
import app.messaging.InsightsParams;
import app.messaging.RowItem;
import app.messaging.RowIcon;
import app.messaging.LazyMode;
import app.messaging.RuntimeHelpers;
import app.messaging.IconType;
import app.messaging.DataProvider4;
import app.messaging.ColorKey;
import app.messaging.InsightsData;

import android.content.Context;

import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsAiCharacterInsightsRow {
    public static final RowIcon rowIcon = new IconRowModel(IconType.BAR_CHART);
    public final Capabilities capabilities;
    public final Context context;
    public final DataProvider4 dataSource;
    public final User user;

    /**
     * The user is the only argument left unchecked, so it may be null; buildRow handles that case.
     */
    public ThreadSettingsAiCharacterInsightsRow(Context context, User user, Capabilities capabilities, DataProvider4 dataSource) {
        RuntimeHelpers.checkNotNull3(context, dataSource, capabilities);
        this.context = context;
        this.dataSource = dataSource;
        this.capabilities = capabilities;
        this.user = user;
    }

    /**
     * The result depends on provider data read on every call, so calling it again can give a
     * different value and name.
     */
    public final RowItem buildRow() {
        InsightsData insightsData = (InsightsData) dataSource.getData(null, InsightsData.class);
        Name name;
        String characterName;
        // A missing user or a user without a name gives a null character name, not an empty
        // string.
        if (user != null && (name = user.name) != null) {
            characterName = name.getDisplayName();
        } else {
            characterName = null;
        }
        String title = context.getString(2132038482);
        ColorKey key = InsightsParams.KEY;
        boolean hasCapability = capabilities.has(243);
        // If the provider has no insights data, the value stays null, so the row can tell missing
        // data apart from a zero count.
        Long value = insightsData != null ? insightsData.value : null;
        InsightsParams params = new InsightsParams();
        params.hasCapability = hasCapability;
        params.value = value;
        params.name = characterName;
        HeterogeneousMap map = HeterogeneousMap.of(key, params);
        // The row has no entry point and no subtitle, and its last flag is false; the stable
        // string id identifies this row among the settings rows.
        return new RowItem(null, rowIcon, map, LazyMode.DEFAULT, "ai_character_insights_row", title, null, null, false);
    }
}
