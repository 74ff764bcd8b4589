/*
 * The interface that ViewAttachCallback implements under the name ViewAttacher, which the first
 * commit also gives to a class (ViewAttacher.java); it stands here under its own name.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttacher3 {
    void addAndRun(ViewGroup group, View view, int i);
}
