/*
 * An abstract page base that adds nothing to StyledViewModel beyond its own type.
 */
package ui.base;

import app.viewmodel.StyledViewModel;

public abstract class BasePage extends StyledViewModel {
}
