/*
 * A feed unit: a list of tag strings, an integer rank, story text and a story type enum, with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed alongside its key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedUnitFields extends TreeJNI implements FeedUnitModel3 {
    @Override
    public ImmutableList getTags() {
        // Uses getCachedStringList, so entries are plain strings rather than subtrees.
        return super.getCachedStringList(-1331412419);
    }

    @Override
    public int getRank() {
        return super.getIntValue(1516249992);
    }

    @Override
    public String getStoryText() {
        return super.getCachedNullableString(-867355061);
    }

    @Override
    public StoryType getStoryType() {
        return (StoryType) super.getCachedEnum(-1310656349, StoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public FeedUnitFields(int i, int[] is) {
        super(i, is);
    }
}
