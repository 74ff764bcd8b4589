/*
 * Builds the immutable list of account support topics, turning each of three SupportTopic
 * constants into a TopicItem that pairs its wire value with a string resource reference.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class HatchAccountSupportTopics {

    public static final ImmutableList topics;


    static {
        List topicList = ExtensionsKt.toImmutableList(new SupportTopic[]{SupportTopic.ACCOUNT_ACCESS, SupportTopic.TECHNICAL_PROBLEM, SupportTopic.SAFETY_INTEGRITY_LEGAL});
        AbstractCollection items = ListCopier2.copyOf(topicList);
        for(SupportTopic topic: (List<SupportTopic>) topicList) {
            String wireValue = topic.wireValue;
            int resId;
            // Ids are chosen by the topic's enum ordinal, not its position in topicList, so
            // reordering the enum's constants changes which id each topic gets.
            switch(topic.ordinal()) {
                case 0: {
                    resId = 2132021487;
                    break;
                }
                case 1: {
                    resId = 2132021489;
                    break;
                }
                case 2: {
                    resId = 2132021488;
                    break;
                }
                default: {
                    // Any ordinal above 2 throws here, which fails class initialization.
                    throw CoroutineUtils.unreachableState();
                }
            }
            ResourceRef resourceRef = new ResourceRef();
            resourceRef.resId = resId;
            // This volatile write comes after resId is set and before resourceRef is stored in the
            // item, and the same step follows the item's fields.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NullChecks.checkNotNull(wireValue);
            TopicItem topicItem = new TopicItem();
            topicItem.name = wireValue;
            topicItem.resource = resourceRef;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(topicItem);
        }
        // The finished list holds one TopicItem per topic, in the order ACCOUNT_ACCESS,
        // TECHNICAL_PROBLEM, SAFETY_INTEGRITY_LEGAL.
        topics = ExtensionsKt.toImmutableList(items);
    }

}
