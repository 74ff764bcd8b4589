/*
 * A title bar button that returns a ThreadBasedComponentSelector holding two other buttons as
 * collapsed and expanded content, together with the homebase repository, thread key and a fallback
 * flag. It reports an extra-small button size and the fixed name LiveHomebaseTitleBarButton.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class HomebaseTitleBarButton2 extends LayoutConstants {
    public final boolean enabled;
    public final LayoutConstants leftButton;
    public final HomebaseRepository repository;
    public final LayoutConstants rightButton;
    public final ThreadKey threadKey;

    public HomebaseTitleBarButton2(HomebaseRepository homebaseRepository, ThreadKey threadKey, LayoutConstants layoutConstants, LayoutConstants layoutConstants2, boolean z) {
        // Only the repository is checked here; the thread key and both buttons are not checked
        // until createButton.
        Preconditions2.checkNotNull(homebaseRepository);
        this.repository = homebaseRepository;
        this.threadKey = threadKey;
        this.enabled = z;
        this.leftButton = layoutConstants;
        this.rightButton = layoutConstants2;
    }

    @Override // app.messaging.LayoutConstants
    public Component2 createButton(ComponentContext componentContext, int i, int i2) {
        Preconditions2.checkNotNull(componentContext);
        HomebaseRepository homebaseRepository = this.repository;
        ThreadKey threadKey = this.threadKey;
        boolean z = this.enabled;
        // Both child buttons are built on every call with the same context and size arguments,
        // whichever one ends up shown.
        Component2 componentAs = this.leftButton.createButton(componentContext, i, i2);
        Component2 componentAs2 = this.rightButton.createButton(componentContext, i, i2);
        // The repository, thread key and left component must then be non-null and the right
        // component is checked separately, so a null key fails here rather than at construction.
        RuntimeHelpers.checkNotNull3(homebaseRepository, threadKey, componentAs);
        Preconditions2.checkResultNotNull(componentAs2);
        ThreadBasedComponentSelector selector = new ThreadBasedComponentSelector();
        selector.repository = homebaseRepository;
        selector.threadKey = threadKey;
        // The constructor's enabled flag becomes the fallback; the left button is the collapsed
        // content and the right the expanded content.
        selector.fallbackValue = z;
        selector.collapsedContent = componentAs;
        selector.expandedContent = componentAs2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return selector;
    }

    @Override // app.messaging.LayoutConstants
    public int getButtonSize() {
        return SizeEnum.XSMALL.getSize();
    }

    @Override // app.messaging.LayoutConstants
    public String getName() {
        return "LiveHomebaseTitleBarButton";
    }
}
