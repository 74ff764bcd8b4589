/*
 * Exposes two optional activity sections. Each one is gated by a named boolean query variable,
 * which is checked before the inherited getCachedNullableConcreteReinterpret lookup runs.
 */
package app.messaging;

public final class ActivitySectionModel extends GraphQLTreeNode implements GraphNode {
    public ActivitySectionModel(int index, int[] data) {
        super(index, data);
    }

    public IntArrayHolder57 getFetchGroupActivitySection() {
        // When the variable matches the disabled value, the method returns null and skips the
        // lookup entirely. The second getter follows the same pattern with its own variable name.
        if (CollectionFactory.getDisabledValue().equals(getBooleanVariable("fetch_group_activity_section"))) {
            return null;
        }
        return (IntArrayHolder57) getCachedNullableConcreteReinterpret(822893293, 317679574, IntArrayHolder57.class, -946077851);
    }

    public IntArrayHolder73 getFetchYourActivitySection() {
        if (CollectionFactory.getDisabledValue().equals(getBooleanVariable("fetch_your_activity_section"))) {
            return null;
        }
        return (IntArrayHolder73) getCachedNullableConcreteReinterpret(-1717261637, -1939042905, IntArrayHolder73.class, -1193454276);
    }
}
