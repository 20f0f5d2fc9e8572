/*
 * Declares no members, so it adds nothing beyond Object for subclasses.
 */
package io.galvafen.utils;

public abstract class DataBindingBase {
}
