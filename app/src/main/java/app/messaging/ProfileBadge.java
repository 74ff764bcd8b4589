/*
 * Wraps a badge node. Its id and name come from the shared ContinuationHelper readers, and its
 * description and labels are read by key from ModelRuntime.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileBadge extends BaseModel2 implements ProfileBadgeModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    @Override
    public String getDescription() {
        return ModelRuntime.getStringValue(1746464963);
    }

    @Override
    public ImmutableList getLabels() {
        // Returns an immutable list of strings, read again on each call rather than cached.
        return ModelRuntime.getStringList(-2031017509);
    }

    public ProfileBadge(ElementNode elementNode) {
        super(elementNode);
    }
}
