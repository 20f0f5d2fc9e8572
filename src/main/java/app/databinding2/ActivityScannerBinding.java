/*
 * Holds the scanner screen's views: a camera view, a scan frame view, a frame container, and top
 * and bottom images. They are public final fields, and a protected field keeps the view model for
 * a subclass to set and bind from.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenverex.hippo.viewmodel.common.ActivityScannerVModel;

import io.galvafen.scanner.view.ScanCameraView;
import io.galvafen.scanner.view.ScanFrameView;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    @NonNull
    public final ScanCameraView scanCameraView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBottom;
    @NonNull
    public final ScanFrameView scanFrameView;
    protected ActivityScannerVModel viewModel;

    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScanCameraView scanCameraView
            , FrameLayout frameContainer
            , androidx.appcompat.widget.AppCompatImageView imageTop
            , androidx.appcompat.widget.AppCompatImageView imageBottom
            , ScanFrameView scanFrameView
    ) {
        // The binding component, root and observer slot count pass straight to ViewDataBinding;
        // the views are then stored in argument order.
        super(_bindingComponent, _root, _localFieldCount);
        this.scanCameraView = scanCameraView;
        this.frameContainer = frameContainer;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.scanFrameView = scanFrameView;
    }
}
