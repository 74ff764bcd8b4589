package app.messaging;

import X._5VR;

/**
 * Same raw-Set transform shape as SetCombiner.combine, plus a count getter.
 */
public interface TransformProvider
{
    int getCount();
    Object reset(_5VR cont);
    Object transform(java.util.Set first, java.util.Set second, _5VR cont);
}
