/*
 * Base activity for data-bound screens that have a view model. It styles the window and system
 * bars on creation and hides the soft keyboard when a touch starts outside the focused text field.
 * It also republishes each legacy activity result into a PublishSubject, which RxResult callers
 * read through toObservable. Subclasses must implement onViewAttached and may override
 * applySystemBars, which onCreate calls after the superclass setup and before painting the decor
 * view background.
 */
package io.galvafen.core.view.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import io.galvafen.mvvm.view.ViewModelActivity
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.rxresult.ActivityResult
import io.galvafen.rxresult.ActivityResultOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.galvafen.utils.ColorUtils
import res.ImageResources

/**
 * Core ViewModelActivity
 *
 *
 */
abstract class AppCoreVModelActivity<B : ViewDataBinding, V : BaseViewModel> : ViewModelActivity<B, V>(),
    ActivityResultOwner {

    // Results for RxResult.startForResult
    private val activityResults = PublishSubject.create<ActivityResult>()

    /**
     * ONCE yields only the next result and then completes, while any other count stays subscribed.
     * Because this is a PublishSubject, results emitted before a subscription are lost, so callers
     * must subscribe before the result arrives.
     */
    override fun toObservable(takeCount: ActivityResultOwner.TakeCount): Observable<ActivityResult> =
        if (takeCount == ActivityResultOwner.TakeCount.ONCE) activityResults.take(1) else activityResults

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResults.onNext(ActivityResult(requestCode, resultCode, data))
    }

    protected open fun applySystemBars() {
        ColorUtils.setWindowColor(this, getColor(ImageResources.backgroundColor))
        // The window's own white bar, with the content below it: BarUtils.setStatusBarColor would lay the
        // content under a fake bar view that hides the headers' top. Screens drawn under the bar call
        // transparentStatusBar and clear it themselves.
        window.statusBarColor = Color.WHITE
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setNavBarLightMode(this, true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, so moves and releases never hide the keyboard. The
        // event is dispatched normally either way.
        if (ev.action == MotionEvent.ACTION_DOWN
            && isShouldHideKeyboard(
                currentFocus,
                ev
            )
        ) {
            KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its bounds.
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var shouldHide = false
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: a field at left 100 with width 200 has right 300, so rawX 300 or 100 hides
            // the keyboard and rawX 150 does not.
            if (event.rawX > left
                && event.rawX < right
                && event.rawY > top
                && event.rawY < bottom
            ) {
                // click EditText's event
                shouldHide = false
            } else {
                shouldHide = true
            }
        }
        return shouldHide
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBars()
        window.decorView.setBackgroundColor(getColor(ImageResources.windowBackgroundColor))
    }

    abstract override fun onViewAttached(viewModel: V)
}
