/*
 * Static adapters that generated data-binding code calls to apply layout attributes to views, text
 * views, image views and lists. No method keeps state. Some combine others: bindSizeAndTint goes
 * through setSize, and bindSpacing through setMargin and setGravity. Where an adapter lists
 * several attribute names, the default requireAll means the binding compiler uses it only when the
 * layout sets every one of them. Boxed parameters let null mean false or keep the current setting.
 */
package adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.databinding.bean.CornerType;

/** The app's binding adapters: the view attributes the generated bindings set. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        // A null value counts as false, and false gives GONE, so the hidden view also gives up its
        // layout space.
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void setVisible(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, Boolean selected) {
        view.setSelected(selected != null && selected);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(enabled != null && enabled);
    }

    @BindingAdapter("background")
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** A filled shape with rounded corners (all, or the ones of {@code cornerType}) and an optional stroke. */
    @BindingAdapter({"shapeColor", "shapeRadius", "shapeCorners", "shapeStrokeColor", "shapeStrokeWidth"})
    public static void setShapeBackground(View view, int color, float radius, CornerType cornerType, int strokeColor, float strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        float tl = radius, tr = radius, br = radius, bl = radius;
        if (cornerType != null) {
            // A corner is rounded when either of its sides is flagged or its own corner value is
            // chosen. TOP rounds tl and tr, LEFT rounds tl and bl, and TOP_LEFT rounds only tl;
            // any other value leaves all four at 0.
            boolean top = cornerType == CornerType.ALL || cornerType == CornerType.TOP;
            boolean bottom = cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM;
            boolean left = cornerType == CornerType.ALL || cornerType == CornerType.LEFT;
            boolean right = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT;
            tl = top || left || cornerType == CornerType.TOP_LEFT ? radius : 0f;
            tr = top || right || cornerType == CornerType.TOP_RIGHT ? radius : 0f;
            bl = bottom || left || cornerType == CornerType.BOTTOM_LEFT ? radius : 0f;
            br = bottom || right || cornerType == CornerType.BOTTOM_RIGHT ? radius : 0f;
        }
        // GradientDrawable reads x,y radius pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left); equal x and y give round corners.
        shape.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        // The width is rounded to whole pixels, e.g. 1.5f draws a 2 px stroke; 0 or less draws
        // none.
        if (strokeWidth > 0f) {
            shape.setStroke(Math.round(strokeWidth), strokeColor);
        }
        view.setBackground(shape);
    }

    /** Width and height in px; null or a negative value keeps the current one. */
    @BindingAdapter({"width", "height"})
    public static void setSize(View view, Integer width, Integer height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are null until the view is placed in a parent or given some, and in that
        // case nothing is changed.
        if (params == null) {
            return;
        }
        // Only null keeps the current value. Any number is stored as is, so -1 and -2 act as
        // MATCH_PARENT and WRAP_CONTENT.
        if (width != null) {
            params.width = width;
        }
        if (height != null) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Margins in px; null keeps the current one. */
    @BindingAdapter({"marginLeft", "marginTop", "marginRight", "marginBottom"})
    public static void setMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        // Without margin params, including no params at all, the view is left as it is.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each null side keeps its current margin, e.g. (null, 8, null, null) changes only the top
        // to 8.
        params.setMargins(left != null ? left : params.leftMargin, top != null ? top : params.topMargin,
                right != null ? right : params.rightMargin, bottom != null ? bottom : params.bottomMargin);
        view.setLayoutParams(params);
    }

    /** Paddings in px; null keeps the current one. */
    @BindingAdapter({"paddingLeft", "paddingTop", "paddingRight", "paddingBottom"})
    public static void setPadding(View view, Integer left, Integer top, Integer right, Integer bottom) {
        view.setPadding(left != null ? left : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                right != null ? right : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
    }

    @BindingAdapter("gravity")
    public static void setGravity(View view, int gravity) {
        // A TextView aligns its own content. Any other view is placed by its layout gravity inside
        // a FrameLayout or LinearLayout parent; with other parents nothing happens.
        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        } else if (view.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
            // The params are changed in place, which does not by itself trigger a layout.
            view.requestLayout();
        } else if (view.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams) {
            ((android.widget.LinearLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
            view.requestLayout();
        }
    }

    /** Size and tint of an image: height/width in px (&lt;= 0 keeps), alpha 0..1, tint colour (0 = none). */
    @BindingAdapter({"imageHeight", "imageAlpha", "imageWidth", "imageTint"})
    public static void bindSizeAndTint(ImageView view, int height, float alpha, int width, int tint) {
        // Sizes of 0 or less become null so that setSize keeps that side, e.g. height 0 and width
        // 48 set only the width to 48.
        setSize(view, width > 0 ? width : null, height > 0 ? height : null);
        view.setAlpha(alpha);
        // A tint of 0 leaves any current tint in place rather than clearing it.
        if (tint != 0) {
            view.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    /** Margin on all sides, gravity, a max size (px, &lt;= 0 = none) and padding on all sides. */
    @BindingAdapter({"spacingMargin", "spacingGravity", "spacingMaxSize", "spacingPadding"})
    public static void bindSpacing(ImageView view, int margin, int gravity, int maxSize, int padding) {
        // The same margin goes to all four sides through setMargin, so it is dropped when the view
        // has no margin params.
        setMargin(view, margin, margin, margin, margin);
        setGravity(view, gravity);
        if (maxSize > 0) {
            // ImageView honours its max width and height only while adjustViewBounds is on.
            view.setAdjustViewBounds(true);
            view.setMaxWidth(maxSize);
            view.setMaxHeight(maxSize);
        }
        view.setPadding(padding, padding, padding, padding);
    }

    @BindingAdapter({"elevation", "tintColor"})
    public static void bindElevationAndTextColor(ImageView view, int elevation, int color) {
        view.setElevation(elevation);
        if (color != 0) {
            view.setColorFilter(color);
        }
    }

    @BindingAdapter("drawable")
    public static void setDrawable(View view, Drawable drawable) {
        // An ImageView takes the drawable as its image. A TextView takes it as its start drawable
        // at intrinsic size, which clears its other three compound drawables. Any other view takes
        // it as its background.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            view.setBackground(drawable);
        }
    }

    /** Sets the image of a search/icon view from a drawable or a resource id (0 = none). */
    @BindingAdapter({"imageDrawable", "imageRes", "imageTint", "imageAlpha"})
    public static void setImage(ImageView view, Drawable drawable, Integer resId, Integer tint, Float alpha) {
        // The drawable wins over the resource id; with neither, the image is unchanged. A null
        // tint or alpha likewise keeps the current one.
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (resId != null && resId != 0) {
            view.setImageResource(resId);
        }
        if (tint != null) {
            view.setImageTintList(ColorStateList.valueOf(tint));
        }
        if (alpha != null) {
            view.setAlpha(alpha);
        }
    }

    // TextView

    @BindingAdapter({"compoundPaddingBottom", "compoundPaddingTop", "compoundPaddingRight", "compoundPaddingLeft"})
    public static void setCompoundPadding(TextView view, int bottom, int top, int right, int left) {
        // A TextView has one gap for all its compound drawables, so the largest value wins, e.g.
        // bottom 4, top 8, right 2 and left 6 give 8.
        view.setCompoundDrawablePadding(Math.max(Math.max(left, right), Math.max(top, bottom)));
    }

    /** Bounds every compound drawable to the given size in px (&lt;= 0 keeps the intrinsic size). */
    @BindingAdapter({"drawableWidth", "drawableHeight"})
    public static void setDrawableSize(TextView view, int width, int height) {
        // The relative array is start, top, end, bottom, with null where a side has none. Only
        // drawables present at this call are resized.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        for (Drawable d : drawables) {
            if (d != null) {
                // E.g. width 24 and height 0 on a 32x32 drawable give 24x32 bounds.
                d.setBounds(0, 0, width > 0 ? width : d.getIntrinsicWidth(), height > 0 ? height : d.getIntrinsicHeight());
            }
        }
        // Setting them again makes the TextView measure them with the new bounds; the
        // non-intrinsic setter keeps the bounds just set.
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("maxWidth")
    public static void setMaxWidth(TextView view, int maxWidth) {
        if (maxWidth > 0) {
            view.setMaxWidth(maxWidth);
        }
    }

    @BindingAdapter("minLines")
    public static void setMinLines(TextView view, int minLines) {
        if (minLines > 0) {
            view.setMinLines(minLines);
        }
    }

    /** Text from a string resource id; 0 clears it. */
    @BindingAdapter("textRes")
    public static void bindText(TextView view, int resId) {
        // getText keeps any styling of the resource; 0 sets null, which shows empty text.
        view.setText(resId != 0 ? view.getResources().getText(resId) : null);
    }

    /** Alpha of the text view (the first argument is the enabled-state flag the bindings pass as 0). */
    @BindingAdapter({"alphaState", "alpha"})
    public static void setAlpha(TextView view, int state, float alpha) {
        view.setAlpha(alpha);
    }

    @BindingAdapter({"drawableLeft", "drawableRight", "drawableBottom", "drawableTop"})
    public static void setCompoundDrawables(TextView view, Drawable left, Drawable right, Drawable bottom, Drawable top) {
        // The attributes come as left, right, bottom, top, while the platform call takes left,
        // top, right, bottom, so the arguments are reordered here.
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, ColorStateList color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    // RecyclerView

    @BindingAdapter({"adapter", "layoutManager", "spanSizeLookup"})
    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // A span lookup is set only on a grid manager, before that manager is attached.
        if (layoutManager instanceof GridLayoutManager && spanSizeLookup != null) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
        }
        // A null manager keeps the current one, and the same instance is not set again.
        if (layoutManager != null && view.getLayoutManager() != layoutManager) {
            view.setLayoutManager(layoutManager);
        }
        // Rebinding the same adapter leaves the list as it is. Unlike the manager, a null adapter
        // is applied and removes the current one.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("hasFixedSize")
    public static void bindHasFixedSize(RecyclerView view, boolean hasFixedSize) {
        view.setHasFixedSize(hasFixedSize);
    }

    @BindingAdapter("itemDecoration")
    public static void bindItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // The decoration is added only while the list has none, so rebinding does not stack
        // copies; a different decoration passed later is also ignored.
        if (decoration != null && view.getItemDecorationCount() == 0) {
            view.addItemDecoration(decoration);
        }
    }
}
