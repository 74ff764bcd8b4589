/*
 * Returns a new custom-question setting whose channel list always includes the Messenger channel.
 * It keeps the original timestamp and passes true and false for the two boolean arguments.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionSettingModel;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public abstract class AutomatedResponseSettingsUpdater {
    public static final AutomatedResponseCustomQuestionSettingModel withMessengerEnabled(AutomatedResponseCustomQuestionSettingModel automatedResponseCustomQuestionSettingModel) {
        ImmutableList immutableList = automatedResponseCustomQuestionSettingModel.channels;
        Preconditions2.checkNotNullValue(immutableList);
        // Channel names go into a set, so duplicates collapse and Messenger appears once whether
        // or not it was already listed. The output order follows the set's iteration order.
        Set newSet = ListUtils.toSet(immutableList);
        ChannelType channelType = ChannelType.MESSENGER;
        newSet.remove(channelType.toString());
        newSet.add(channelType.toString());
        ImmutableList.of();
        String messageTimestamp = automatedResponseCustomQuestionSettingModel.messageTimestamp;
        return new AutomatedResponseCustomQuestionSettingModel(ImmutableList.copyOf(newSet), messageTimestamp, true, false);
    }
}
