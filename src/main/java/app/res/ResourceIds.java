/*
 * Holds one public static int that is not final, so any code may reassign it.
 */
package app.res;

public abstract class ResourceIds {
    public static int resourceId = 2131034331;
}
