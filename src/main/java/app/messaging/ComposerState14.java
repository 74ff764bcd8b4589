/*
 * Holds composer UI state: the selection, item, label, subtitle and visibility and enabled flags.
 * Each field changes through a numbered update type. Type 0 also pushes the new selection into an
 * editor passed with the update. Type 4 changes label and item together so that a single update
 * keeps them consistent.
 */
package app.messaging;

public final class ComposerState14 extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public SelectionState8 model;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageHolder6 meta;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphListField item;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentHandle animation;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComposerStyle style;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String label;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String subtitle;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabled;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean visible;

  public ComposerState14() {
    super(0);
  }

  @Override
  public void applyUpdate(SurfaceState2 update) {
    Object[] args = update.args;
    switch (update.kind) {
      // args[1] must be a non-null AudienceEditor, because setSelection is called on it before the
      // model is stored. The editor therefore sees the selection before this state records it.
      case 0: {
        SelectionState8 selection = (SelectionState8) args[0];
        AudienceEditor editor = (AudienceEditor) args[1];
        editor.setSelection(selection);
        model = selection;
        break;
      }
      case 1:
        item = (GraphListField) args[0];
        break;
      case 2:
        label = (String) args[0];
        break;
      case 3:
        subtitle = (String) args[0];
        break;
      // Sets label and item in one update so that no intermediate state has a new label with the
      // old item. Argument order is label first, then item.
      case 4: {
        String newLabel = (String) args[0];
        GraphListField newItem = (GraphListField) args[1];
        label = newLabel;
        item = newItem;
        break;
      }
      // Types 5 and 6 read a boolean from args[0] through getBooleanAt. Any update type outside 0
      // to 6 is ignored.
      case 5:
        visible = ViewHelpers3.getBooleanAt(args, 0);
        break;
      case 6:
        enabled = ViewHelpers3.getBooleanAt(args, 0);
        break;
    } 
  }

  public ComposerState14(int unused) {
    super(0);
  }
}
