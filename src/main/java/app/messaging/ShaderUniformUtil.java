/*
 * Converts shader query items into ShaderUniform objects in input order, skipping items with no
 * name or with a name in GarvoriaCompiler.RESERVED_UNIFORMS. Each item's value list becomes a
 * float array, and any non-Number entry turns into 0.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ShaderUniformUtil
{

    public static final List convertUniforms(List list)
    {
        ArrayList arraylist;
        AbstractCollection collection;
        Iterator iterator;
        arraylist = CollectionFactory.newArrayList();
        iterator = list.iterator();
        while(iterator.hasNext())
        {
            GarvoriaScreenQuery query = ViewUtils2.nextItem(iterator);
            String s = query.getName();
            if(s == null)
                continue;
            if(GarvoriaCompiler.RESERVED_UNIFORMS.contains(s))
            {
                // Reserved names are dropped with a warning rather than an error, so the rest of
                // the list still converts.
                Logger4.warn("BkShaderEffect", Strings2.concat("Dropping uniform with reserved name '", s, "'; the host manages this uniform"));
                continue;
            }
            List values = query.getList(36);
            collection = ListCopier2.newListFor(values);
            for(Object obj : values)
            {
                Number number;
                float floatValue;
                // For values [1, "x", 2.5], the array becomes {1.0, 0.0, 2.5}.
                if((obj instanceof Number) && (number = (Number) obj) != null)
                    floatValue = number.floatValue();
                else
                    floatValue = 0.0F;
                collection.add(floatValue);
            }

            float[] fs = ListUtils.toFloatArray(collection);
            ShaderUniform uniform = new ShaderUniform();
            uniform.name = s;
            uniform.values = fs;
            // The volatile write orders the field stores before the uniform is added to the list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            arraylist.add(uniform);
        }
        return arraylist;
    }
}
