package app.mvvm;

import io.galvafen.mvvm.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for an owner that returns its existing BaseViewModel or builds a new one, both
 * non-null.
 */
public interface ViewModelHolder {

  /**
   * get {@link BaseViewModel}.
   */
  @NotNull
  BaseViewModel getViewModel();

  /**
   * 创建 BaseViewModel
   */
  @NotNull
  BaseViewModel createViewModel();
}
