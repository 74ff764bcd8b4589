/*
 * Builds a list row from a ThreadBannerModel using the factory's session and scheme. The selection
 * result drives the click-listener variant, compactness and the selected and bold flags. A count
 * label takes precedence over the subtitle, left and right items are appended in that order, and a
 * model callback wraps the built row in a CallbackChildSection.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadRowFactory implements ModelRenderer {
    public FbUserSession session;
    public MigColorScheme scheme;

    @Override
    public Component2 create(ComponentContext componentContext, Object model, Object additionalData) {
        ThreadBannerModel threadModel = (ThreadBannerModel) model;
        boolean selected = RuntimeHelpers.isEnabled(componentContext, threadModel);
        ListSpecBuilder listSpecBuilder = ListSpec.newBuilder(componentContext);
        listSpecBuilder.setUserSession(this.session);
        listSpecBuilder.setColorScheme(this.scheme);
        String title = threadModel.title;
        ListSpec listSpec = listSpecBuilder.spec;
        listSpec.title = title;
        listSpec.badge = threadModel.badge;
        // The click listener variant is 1 when selected and 0 otherwise.
        listSpec.clickListener = new ThreadListAdapter112(threadModel, selected ? 1 : 0);
        Boolean selectedValue = selected;
        listSpec.isCompact = selected;
        listSpec.overlay = null;
        listSpec.isClickable = false;
        // isSelected is true only when the model's flag is a Boolean equal to the computed
        // selection; a null flag gives false.
        listSpec.isSelected = selectedValue.equals(threadModel.selectedFlag);
        Number number = threadModel.countValue;
        // A non-null count becomes a text label holding its int value, and the subtitle is then
        // ignored even if it is set.
        if (number != null) {
            TextLabelSpec textLabelSpec = new TextLabelSpec();
            textLabelSpec.text = number.intValue();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            listSpecBuilder.setComponent(textLabelSpec);
        } else {
            String subtitleText = threadModel.subtitleText;
            if (subtitleText != null) {
                listSpec.subtitleText = subtitleText;
                // isBold is written only when subtitleFlag matches the selection, and it then
                // takes the selection value. Selected true with flag TRUE gives bold; selected
                // false with flag FALSE writes false.
                if (selectedValue.equals(threadModel.subtitleFlag)) {
                    listSpec.isBold = selected;
                }
            }
        }
        // The shared empty list is replaced by a mutable one before adding.
        if (threadModel.leftItem != null) {
            ListSpec spec = listSpecBuilder.spec;
            List items = spec.items;
            if (items == Collections.EMPTY_LIST) {
                items = CollectionFactory.newArrayList();
                spec.items = items;
            }
            items.add(threadModel.leftItem);
        }
        if (threadModel.rightItem != null) {
            ListSpec spec = listSpecBuilder.spec;
            List items = spec.items;
            if (items == Collections.EMPTY_LIST) {
                items = CollectionFactory.newArrayList();
                spec.items = items;
            }
            items.add(threadModel.rightItem);
        }
        ListSpec listSpec2 = listSpecBuilder.build();
        Preconditions2.checkNotNullResult(listSpec2);
        Function0 callback = threadModel.callback;
        if (callback != null) {
            CallbackChildSection callbackChildSection = new CallbackChildSection();
            callbackChildSection.child = listSpec2;
            callbackChildSection.callback = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return callbackChildSection;
        }
        return listSpec2;
    }
}
