package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.lang.ref.Reference;

/**
 * What a page's invisible-runnable reads from the locator: a reference to the page the holder
 * currently belongs to, and the state flow that is dispatched to while that page is still current.
 */
public final class PageVisibilityHolder {
    public Reference pageRef;
    public MutableStateFlow stateFlow;
}
