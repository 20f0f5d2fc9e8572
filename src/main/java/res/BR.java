package res;

/** Data-binding variable ids, one numbering for every binding (the generated bindings test viewModel as 2). */
public final class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int viewModel = 2;
    public static final int vh = 3;

    private BR() {
    }
}
