/*
 * Holds a single Android resource id in a mutable public static field.
 */
package app.resources.ids;

public abstract class ImageResIds
{
	public static int id = 0x7f08019c;

}
