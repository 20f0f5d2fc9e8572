package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.mine.ActivityPersonalInfoVModel;

/**
 * Base binding for the personal info screen. It holds the views a subclass passes in from its
 * binding array, plus the model the subclass binds from.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    // Components
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatImageView imageView4;
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    // viewModel
    protected ActivityPersonalInfoVModel mModel;

    // Functions
    protected ActivityPersonalInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4, @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5, @NonNull View divider1, @NonNull View divider2
    ) {
        // localFieldCount sizes the observable registrations kept by ViewDataBinding. The views
        // are stored as given; @NonNull is not checked at run time.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
