/*
 * Joins a topic object with a schedule object as one value; equals compares topic then schedule,
 * and the hash chains them in the same order.
 */
package app.messaging;

/**
 * Review topic + schedule.
 */
public final class ReviewTopicItem {
    public ReviewTopic topic;
    public Schedule schedule;

    @Override public String toString() { return ToStringHelper.appendLast(schedule, ", schedule=", CollectionFactory.builderWithObject(topic, "ReviewTopicItem(topic=")); }
    @Override public int hashCode() {
        // Topic seeds the hash and schedule is folded onto that running value, so a new field
        // means extending both this chain and equals.
        int i = HashHelper.leadingObjectHash(topic);
        return HashHelper.addObjectHash(schedule, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewTopicItem)) return false;
        ReviewTopicItem that = (ReviewTopicItem) o;
        if (!Preconditions2.areEqual(this.topic, that.topic)) return false;
        if (!Preconditions2.areEqual(this.schedule, that.schedule)) return false;
        return true;
    }
}
