package io.solritec.indicator;

public abstract class IndicatorStyleable {
    /**
     * Non-final static fields; any code can reassign them or change the array elements.
     */
    public static int[] attributes = {16842948, 2130903396};
    public static int attrIndex = 0;
    // Indexes read by IndicatorLayout: android:orientation, then the space attribute.
    public static int orientationIndex = 0;
    public static int spaceIndex = 1;
    public static int defaultValue = 1;
}
