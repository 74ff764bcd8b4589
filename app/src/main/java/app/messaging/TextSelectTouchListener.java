/*
 * Hit-tests the touch point against three text fields and focuses the first that contains it, in
 * primary, secondary, tertiary order. Touches outside all three, or while selection is disabled,
 * go unconsumed.
 */
package app.messaging;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.photos.editing.widget.LayerEditText;

/**
 * Routes touch interactions to the text editor that the user tapped on.
 */
public final class TextSelectTouchListener implements View.OnTouchListener {

  public final SelectableEditor editor;

  public TextSelectTouchListener(SelectableEditor editor) {
    this.editor = editor;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    Preconditions.checkNotNullAt(event, 1);
    SelectableEditor editor = this.editor;
    if (!editor.selectionEnabled) {
      return false;
    }

    float x = event.getX();
    float y = event.getY();
    PointF point = new PointF(x, y);
    LayerEditText primaryText = editor.primaryText;
    RectF primaryBounds = SelectableEditor.boundsOf(primaryText);
    LayerEditText secondaryText = editor.secondaryText;
    RectF secondaryBounds = SelectableEditor.boundsOf(secondaryText);
    float primaryHeight = primaryBounds.height();
    // The secondary and tertiary rects are shifted down by the primary height before testing. With
    // a primary 120 px tall, both move 120 px down; where rects overlap, the earlier field in the
    // order wins.
    secondaryBounds.offset(0, primaryHeight);
    LayerEditText tertiaryText = editor.tertiaryText;
    RectF tertiaryBounds = SelectableEditor.boundsOf(tertiaryText);
    tertiaryBounds.offset(0, primaryHeight);

    if (primaryBounds.contains(point.x, point.y)) {
      SelectableEditor.focusText(primaryText, editor);
    } else if (secondaryBounds.contains(point.x, point.y)) {
      SelectableEditor.focusText(secondaryText, editor);
    } else {
      if (!tertiaryBounds.contains(point.x, point.y)) {
        return false;
      }
      SelectableEditor.focusText(tertiaryText, editor);
    }

    // The touch is consumed only when a field was focused.
    return true;
  }
}
