/*
 * Abstract base for component view models that adds nothing to BaseViewModel.
 */
package io.galvafen.core.viewmodel.common.component;

import io.galvafen.mvvm.viewmodel.BaseViewModel;

public abstract class ComponentViewModel extends BaseViewModel {
}
