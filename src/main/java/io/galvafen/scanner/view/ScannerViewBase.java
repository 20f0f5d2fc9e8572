/*
 * Declares an empty abstract base type with no fields, methods or constructors.
 */
package io.galvafen.scanner.view;

public abstract class ScannerViewBase {
}
