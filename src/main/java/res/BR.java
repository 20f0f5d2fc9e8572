package res;

/** Binding variable ids read through this name. */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;

    public static final int viewModel = io.galvafen.mvvm.viewmodel.ViewModelHelper.VIEW_MODEL_VARIABLE;
}
