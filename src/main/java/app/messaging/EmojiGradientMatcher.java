/*
 * Decides whether an emoji and a gradient color list match the given channel image model.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;

import java.util.List;

public abstract class EmojiGradientMatcher {
    public static final boolean matchesModel(ChannelImageModel channelImageModel, EmojiPolicy emojiPolicy, String str, List<Integer> list) {
        Preconditions2.checkNotNullAt(list, 1);
        Preconditions2.checkNotNull(emojiPolicy);
        // For an EmojiGradientModel with the feature enabled, a non-blank emoji or valid colors,
        // and an allowing policy, both emoji and colors must equal the model's.
        if (channelImageModel instanceof EmojiGradientModel) {
            ConfigHolder9 configHolder9 = (ConfigHolder9) ServiceLocator6.getService(114688);
            if (!configHolder9.isDisabled()
                    && (str != null && !StringUtils.isBlank(str) || EmojiGradientModel.hasValidColors(list))
                    && emojiPolicy.isAllowed()) {
                EmojiGradientModel emojiGradientModel = (EmojiGradientModel) channelImageModel;
                return Preconditions2.areEqual(str, emojiGradientModel.emoji) && list.equals(emojiGradientModel.integerGradientColors);
            }
        } else if (!(channelImageModel instanceof OtherGradientModel)) {
            throw CollectionFactory.illegalArgument("Unsupported model type");
        }
        // Fallback for OtherGradientModel or a gated-off emoji model: it matches only when there
        // is no emoji and no valid colors.
        return (str == null || StringUtils.isBlank(str)) && !EmojiGradientModel.hasValidColors(list);
    }
}
