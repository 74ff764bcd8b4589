/*
 * Lays chat heads along one horizontal line from the manager's base point, with slots spaced by a
 * dimension resource. The step points right once expansionProgress exceeds 0.5 and left otherwise.
 * buildPath places the first animator at the base and chains each later one to its predecessor at
 * that step. getStartPoint computes slot positions directly, and getEndPoint shifts them by the
 * screen bounds' origin. The constructor calls reset so spacing is set before any layout.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineChatHeadPositioningStrategy implements PathCalculator {
    public final ChatHeadWindowManager chatHeadManager;
    public final Resources resources;
    public int spacing;

    public LineChatHeadPositioningStrategy(ChatHeadWindowManager chatHeadWindowManager) {
        this.chatHeadManager = chatHeadWindowManager;
        int i = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
        this.resources = ProviderFactory.getResources(chatHeadWindowManager.context);
        reset();
    }

    @Override
    public CombinedFuture buildPath(List list) {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
        float chatHeadBaseX = ChatHeadWindowManager.getChatHeadBaseX(chatHeadWindowManager);
        float chatHeadBaseY = ChatHeadWindowManager.getChatHeadBaseY(chatHeadWindowManager);
        ChatHeadAnimator chatHeadAnimator2 = null;
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ChatHeadAnimator chatHeadAnimator3 = (ChatHeadAnimator) it2.next();
            SettableFuture future;
            if (chatHeadAnimator2 == null) {
                ChatHeadAnimator.setInitialPosition(chatHeadAnimator3, chatHeadBaseX, chatHeadBaseY);
                ChatHeadAnimator.prepare(chatHeadAnimator3);
                future = chatHeadAnimator3.future;
            } else {
                float f = this.spacing;
                // Same direction rule as getStartPoint. At exactly 0.5 progress the step is
                // negative.
                if (!(chatHeadWindowManager.expansionProgress > 0.5f)) {
                    f = -f;
                }
                future = chatHeadAnimator3.attachTo(chatHeadAnimator2, f, 0.0f);
            }
            newArrayList.add(future);
            chatHeadAnimator2 = chatHeadAnimator3;
        }
        AbstractCollection futures = ListCopier2.copyList(newArrayList);
        Iterator it3 = newArrayList.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            // A null future from any animator makes the whole call throw.
            if (next == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            futures.add(next);
        }
        return FutureCallbacks.combineFutures(futures);
    }

    @Override
    public PointF getEndPoint(int i) {
        ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
        // Example: a start point of (400, 300) with screenBounds left 0 and top 50 becomes (400,
        // 250).
        PointF startPoint = getStartPoint(i);
        int i2 = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
        Rect rect = chatHeadWindowManager.screenBounds;
        startPoint.offset(-(float) rect.left, -(float) rect.top);
        return startPoint;
    }

    @Override
    public PointF getStartPoint(int i) {
        float f;
        // Example: spacing 60 at index 3 gives 180, so x is baseX+180 when expanded past 0.5 and
        // baseX-180 otherwise. Index -1 lands one step on the opposite side. y is always the base
        // Y.
        int i2 = this.spacing * i;
        ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
        if (chatHeadWindowManager.expansionProgress > 0.5f) {
            f = (float) i2;
        } else {
            f = (float) (-i2);
        }
        return new PointF(ChatHeadWindowManager.getChatHeadBaseX(chatHeadWindowManager) + f, ChatHeadWindowManager.getChatHeadBaseY(chatHeadWindowManager));
    }

    @Override
    public int findNearestPoint(float f, float f2) {
        // Always 0 whatever the coordinates, so a drag driven by this strategy clamps to slot 0.
        return 0;
    }

    @Override
    public void reset() {
        // Spacing is re-read as a pixel offset from the dimension resource each time reset runs.
        this.spacing = this.resources.getDimensionPixelOffset(2132410399);
    }
}
