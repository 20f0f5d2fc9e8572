/*
 * Holds the banner's attribute id tables, plus index constants that pick positions within those
 * tables.
 */
package io.component.banner;

/**
 * description： 属性
 */
public abstract class BannerAttrs {

    /**
     * Eighteen entries, so valid positions run from 0 to 17; the index constants below, 14 through
     * 17, all fall inside that range.
     */
    public static int[] bannerAttrIds = {
            2130903108,
            2130903109,
            2130903110,
            2130903111,
            2130903112,
            2130903113,
            2130903114,
            2130903115,
            2130903116,
            2130903117,
            2130903118,
            2130903119,
            2130903120,
            2130903121,
            2130903122,
            2130903123,
            2130903124,
            2130903125
    };
    public static int corner_attr_index = 14;
    public static int[] androidBackgroundAttrIds = {
            16842948
    };
    public static int radius_attr_index = 15;
    public static int stroke_attr_index = 16;
    public static int padding_attr_index = 17;
    public static int defaultAttrIndex = 0;

}
