/*
 * A Function1 that fills a ThreadSectionBuilder for an AI bot thread, with kind picking which
 * sections or items are set. It always returns Unit. The two constructors fill the fields
 * differently. The three-argument form puts the feature in owner and the list in items, and sets
 * flag to true. The two-argument form fixes kind at 0, sets flag to false, puts the feature in
 * items and puts the CapabilityFactory in owner. So what items and owner hold depends on which
 * constructor ran.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListBuilderAction extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * True only when the three-argument constructor is used. In kind 0 it picks the alignment. In
     * kind 1 it decides whether the primary item is appended. In the default kind it decides
     * whether the primary navigator is added.
     */
    public final boolean flag;
    public final Object items;
    public final Object owner;

    public ListBuilderAction(AiBotTextMessageFeature aiBotTextMessageFeature, List list, int i) {
        super(1);
        this.kind = i;
        this.owner = aiBotTextMessageFeature;
        this.flag = true;
        this.items = list;
    }

    public ListBuilderAction(AiBotTextMessageFeature aiBotTextMessageFeature, CapabilityFactory capabilityFactory) {
        super(1);
        this.kind = 0;
        this.flag = false;
        this.items = aiBotTextMessageFeature;
        this.owner = capabilityFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object builder) {
        ThreadSectionBuilder sectionBuilder = (ThreadSectionBuilder) builder;
        switch (this.kind) {
            case 0: {
                NullChecks.checkNotNull(sectionBuilder, 0);
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.items;
                ClickHandlerTypes alignment;
                LambdaBase alignmentCallback;
                // With flag true, the entry uses message alignment and an AlignmentLambda over the
                // feature. With flag false, it is centred and uses MultiFunction0(98).
                if (this.flag) {
                    alignment = ClickHandlerTypes.MESSAGE_ALIGNMENT;
                    alignmentCallback = new AlignmentLambda(1, feature, this.flag);
                } else {
                    alignment = ClickHandlerTypes.ALIGN_CENTER;
                    alignmentCallback = new MultiFunction0(98);
                }
                // The alignment entry comes first and the unread divider second, and they are
                // passed to setSections under ADMIN_MESSAGE in that order.
                SectionEntry[] entries = new SectionEntry[2];
                entries[0] = FlowFactory2.create(alignment, ThreadSectionFilter.DEFAULT, (Function0) alignmentCallback);
                ThreadKey threadKey = feature.threadParams.getThreadKey();
                // The session comes from the feature's userSessionSource, cast to
                // ThreadViewParamsSource. The unread-divider source pairs that session with the
                // thread key.
                FbUserSession userSession = ((ThreadViewParamsSource) feature.userSessionSource).getUserSession();
                ThreadMessagesSource messagesSource = new ThreadMessagesSource(userSession, threadKey);
                entries[1] = FlowFactory2.create(ClickHandlerTypes.UNREAD_DIVIDER, messagesSource, new UnreadDividerCallback(feature, this.owner, 28));
                sectionBuilder.setSections(PresenceType.ADMIN_MESSAGE, Arrays.asList(entries));
                break;
            }
            case 1: {
                NullChecks.checkNotNull(sectionBuilder, 0);
                ThreadHeaderHost threadHeaderHost = (ThreadHeaderHost) this.owner;
                Object output = threadHeaderHost.output;
                // Uses the host's existing output when it is set, and otherwise takes the value
                // from createOutput.
                ThreadViewOutput threadViewOutput = (ThreadViewOutput) (output == null ? threadHeaderHost.createOutput() : output);
                boolean withPrimary = this.flag;
                List sectionItems = (List) this.items;
                NullChecks.checkNotNull(sectionItems, 2);
                // For example, items [a, b] with flag true become [a, b, primary].
                if (withPrimary) {
                    sectionItems = ListUtils.concat(sectionItems, Collections.singletonList(threadViewOutput.getPrimaryItem()));
                }
                List list;
                // The list can be empty here only when flag is false and items is empty, and then
                // getEmptyItems is used. Otherwise the result is the output's full item list
                // followed by the section items and then the default item, for example [all..., a,
                // b, primary, default].
                if (sectionItems.isEmpty()) {
                    list = threadViewOutput.getEmptyItems();
                } else {
                    ArrayList withDefault = ListUtils.concat(sectionItems, Collections.singletonList(threadViewOutput.getDefaultItem()));
                    list = ListUtils.concat(threadViewOutput.getAllItems(), withDefault);
                }
                sectionBuilder.setSections(PresenceType.AUDIO_MESSAGE_WAVEFORM, list);
                break;
            }
            default: {
                NullChecks.checkNotNull(sectionBuilder, 0);
                // The order is fixed: default item, then the primary navigator or null, then an
                // empty PresenceSlot, then the entries collected from items. A null is added
                // instead of skipping the navigator, so the entries after it keep the same
                // positions whatever flag is.
                ArrayList entries = CollectionFactory.newArrayList(4);
                AiBotTextMessageFeature feature = (AiBotTextMessageFeature) this.owner;
                entries.add(LambdaBase.getSource(feature).getDefaultItem());
                entries.add(this.flag ? feature.threadParams.getPrimaryNavigator() : null);
                entries.add(new PresenceSlot(null));
                ArgsCollector.collect(((List) this.items).toArray(new SectionEntry[0]), entries);
                // Copying into a StickerPresence array means every non-null element collected so
                // far must be a StickerPresence. Any other type throws ArrayStoreException here.
                Object[] presences = entries.toArray(new StickerPresence[entries.size()]);
                NullChecks.checkNotNull(presences);
                sectionBuilder.setItems(PresenceType.STANDARD_DXMA_MESSAGE, SetFactory2.listOf(presences));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
