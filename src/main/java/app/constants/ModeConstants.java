/*
 * Exposes DEFAULT_MODE as a compile-time constant, so the compiler inlines it wherever it is read.
 */
package app.constants;

public abstract class ModeConstants {
    public static final int DEFAULT_MODE = 2;
}
