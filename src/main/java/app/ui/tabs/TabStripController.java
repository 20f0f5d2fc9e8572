/*
 * Manages a row of tab views inside a TabStrip. It fills the row from the Builder's list, tracks
 * the selected index, scrolls the container and passes clicks to a TabSwitchListener. The Builder
 * is filled through its setters, and build() creates the controller, which at once clears the
 * strip and adds every tab. That means tabStrip, tabs and container must all be set before build.
 * selectTab updates the selected flags on the views. onClick only updates selectedIndex and
 * notifies the listener, and only when the listener allows switching to that position.
 */
package app.ui.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.galvafen.tab.view.TabStrip;

import java.util.List;

import tabconfig.TabStyle;
import tablayout.TabSwitchListener;

public class TabStripController
        implements View.OnClickListener {

    /**
     * Builder fields are read on every call rather than copied, so a later change to the builder's
     * fields affects this controller.
     */
    private final Builder builder;
    /**
     * Stays -1 until the first tab is added, and from then on holds builder.initialIndex until
     * selectTab or a click changes it.
     */
    private int selectedIndex = -1;
    private final int tabPadding;

    public TabStripController(Builder builder) {
        this.builder = builder;
        // Converts 24 density-independent pixels to pixels; for example, density 2.0 gives 48.
        // This also needs container to be non-null.
        this.tabPadding = (int) (builder.container.getResources().getDisplayMetrics().density * 24);
        // Adding tabs here means a null tabs list fails during construction with a
        // NullPointerException from size().
        resetTabViews();
    }

    private void onTabSelectionChanged(int position, boolean selected) {
    }

    /**
     * Clearing first means calling this again rebuilds the row without duplicating tabs.
     */
    public void resetTabViews() {
        if (builder.tabStrip.getChildCount() != 0) {
            builder.tabStrip.removeAllViews();
        }
        addAllTabs();
    }

    public void addTabView(View tab, int position) {
        // The cast requires the tab's params to be LinearLayout params or null, and other types
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
        if (layoutParams == null) {
            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
            layoutParams = new LinearLayout.LayoutParams(-2, -1);
        }
        if (builder.equalWidth) {
            // Zero width with weight 1 on every tab splits the strip's width equally among them.
            layoutParams.width = 0;
            layoutParams.weight = 1;
        }
        tab.setLayoutParams(layoutParams);
        // A view can have only one parent, so a tab still attached elsewhere is detached before it
        // is added.
        if (tab.getParent() != null) {
            ViewGroup parent = (ViewGroup) tab.getParent();
            parent.removeView(tab);
        }
        builder.tabStrip.addView(tab);
        int oldIndex = selectedIndex;
        // Every add resets the selection to initialIndex, whatever the position. Only the tab
        // itself is marked, not its children as setTabSelected does.
        selectedIndex = builder.initialIndex;
        boolean selected = (position == builder.initialIndex);
        tab.setSelected(selected);
        onTabSelectionChanged(oldIndex, selected);
        tab.setOnClickListener(this);
    }

    public void addAllTabs() {
        if (builder.tabs.size() == 0) {
            return;
        }
        for (int i = 0; i < builder.tabs.size(); i++) {
            addTabView(builder.tabs.get(i), i);
        }
    }

    /**
     * Does not notify the listener. An index outside the child range leaves every tab unselected.
     */
    public void selectTab(int index) {
        ViewGroup tabStrip = builder.tabStrip;
        if (tabStrip == null) {
            return;
        }
        int oldIndex = selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            boolean selected = (index == i);
            setTabSelected(tab, selected);
            onTabSelectionChanged(oldIndex, selected);
        }
    }

    /**
     * Example: position 2 with left edge 300, offset 0 and padding 48 scrolls to 252. Position 0
     * with offset 0 or less skips the padding, so it scrolls to the tab's left edge plus offset.
     */
    public void scrollToTab(int position, int offset) {
        ViewGroup tabStripInner = builder.tabStrip;
        int tabStripChildCount = tabStripInner.getChildCount();
        if (position < 0 || position >= tabStripChildCount) {
            return;
        }
        View selectedTitle = tabStripInner.getChildAt(position);
        if (selectedTitle == null) {
            return;
        }
        int x = selectedTitle.getLeft() + offset;
        if (position > 0 || offset > 0) {
            x -= tabPadding;
        }
        builder.container.scrollTo(x, 0);
    }

    /**
     * Marks only the view and its direct children; views nested deeper keep their old flag.
     */
    public void setTabSelected(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup tab = (ViewGroup) view;
            for (int i = 0; i < tab.getChildCount(); i++) {
                View child = tab.getChildAt(i);
                child.setSelected(selected);
            }
        }
    }

    @Override
    public void onClick(View tab) {
        ViewGroup tabStripInner = builder.tabStrip;
        TabSwitchListener listener = builder.listener;
        int oldIndex = selectedIndex;
        for (int i = 0; i < tabStripInner.getChildCount(); i++) {
            View tabInner = tabStripInner.getChildAt(i);
            boolean select = listener.isSwitchTab(i) && (tab == tabInner);
            if (select) {
                selectedIndex = i;
                listener.onChooseTab(i);
                onTabSelectionChanged(oldIndex, true);
            }
        }
    }

    public static class Builder {
        public View container;
        public Context context;

        public TabSwitchListener listener;

        public TabStrip tabStrip;

        public List<View> tabs;
        public boolean equalWidth;
        /**
         * Defaults to the first tab.
         */
        public int initialIndex = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public TabStripController build() {
            return new TabStripController(this);
        }

        public Builder setEqualWidth(boolean equalWidth) {
            this.equalWidth = equalWidth;
            return this;
        }

        public Builder setContainer(View container) {
            this.container = container;
            return this;
        }

        public Builder setStyle(TabStyle style) {

            return this;
        }

        public Builder setListener(TabSwitchListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTabStrip(TabStrip strip) {
            this.tabStrip = strip;
            return this;
        }

        public Builder setTabs(List<View> tabs) {
            this.tabs = tabs;
            return this;
        }
    }

}
