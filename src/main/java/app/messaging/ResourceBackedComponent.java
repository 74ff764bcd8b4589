/*
 * Renders through ComponentBuilderHelper with a loader that captures this component and the
 * application's Resources, sized by Clock4's width value and the default spacing. render does not
 * read the items, dataSource, colorScheme or onSelect fields itself; the loader is given this.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResourceBackedComponent extends BaseComponent {
   public ActionHandler7 dataSource;
   public List items;
   public MigColorScheme colorScheme;
   public Function1 onSelect;

   @Override
   public Component2 render(ComponentContext3 context) {
      Resources res = DrawableFactory.getContextWrapper(context).appContext.getResources();
      long width = Clock4.getWidthValue();
      long height = SpacingFactory.getDefaultSpacing();
      DispatchLambda7 loader = DispatchLambda7.create(this, res, 134);
      return ComponentBuilderHelper.buildComponent(context, ComponentBox.DEFAULT_STYLE, loader, -14935012, width, height);
   }
}
