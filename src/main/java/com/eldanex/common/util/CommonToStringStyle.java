package com.eldanex.common.util;

import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The toString style shared by the entities: short class name, no identity hash code.
 */
public class CommonToStringStyle extends ToStringStyle
{
    private static final CommonToStringStyle STYLE = new CommonToStringStyle();

    private CommonToStringStyle()
    {
        setUseShortClassName(true);
        setUseIdentityHashCode(false);
    }

    public static ToStringStyle getStyle()
    {
        return STYLE;
    }
}
