/*
 * Produces a ListComponentBuilder whose state holds the photo context, the children built from
 * childBuilder and the dataSource. initBits tracks which arguments have been supplied, and all
 * three bits are set before the builder is returned.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class ListComponent3 extends ProfilePhotoHost {
    public ImmutableList.Builder childBuilder;
    public ConstantInstanceHolderE dataSource;

    public ListComponent3(RenderContext context) {
        super(context);
    }

    public ComponentBuilder4 createComponent(PhotoContext photoContext) {
        Preconditions2.checkNotNullAt(photoContext, 0);

        RenderContext context;
        ListComponentState listComponentState;
        ListComponentBuilder arrayWithList;
        ImmutableList children;

        context = this.context;

        listComponentState = new ListComponentState();

        arrayWithList = new ListComponentBuilder(listComponentState, context, 0);

        // The builder gets three argument names and a three-bit set; all three bits are set below,
        // so it returns with every argument marked as supplied.
        arrayWithList.argNames = new String[] { "context", "isGlimmerComponent", "overrides" };
        arrayWithList.initBits = UiFactory.newBitSetThree();
        arrayWithList.state = listComponentState;
        arrayWithList.context = context;

        BitSet bitSet = arrayWithList.initBits;

        // Bits are cleared and then set as the matching state fields are filled.
        bitSet.clear();

        listComponentState.context = photoContext;

        bitSet.set(0);
        bitSet.set(1);

        // childBuilder must be set, and build() takes a snapshot of its current items.
        children = childBuilder.build();

        // This reads back the same state object stored at construction, so the children and
        // dataSource land in the state that holds the context.
        listComponentState = arrayWithList.state;

        listComponentState.children = children;
        listComponentState.dataSource = dataSource;

        arrayWithList.initBits.set(2);

        return arrayWithList;
    }
}
