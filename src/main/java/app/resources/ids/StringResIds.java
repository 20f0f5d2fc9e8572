/*
 * Holds a single Android resource id in a mutable public static field.
 */
package app.resources.ids;

public abstract class StringResIds
{
	public static int id = 0x7f0e0069;

}
