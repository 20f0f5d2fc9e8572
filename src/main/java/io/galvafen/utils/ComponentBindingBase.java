/*
 * Abstract and empty: subclasses gain no fields or methods beyond Object's.
 */
package io.galvafen.utils;

public abstract class ComponentBindingBase {
}
