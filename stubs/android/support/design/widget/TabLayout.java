// Stand-in for the design library's TabLayout (not served here): a row of tabs built from framework
// views; a tap selects a tab and tells the listener.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setTextColor(Color.WHITE);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selected == null) {
            select(tab);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            // This stub marks the selected tab with a translucent white background; the design
            // library's TabLayout draws an indicator line under it instead.
            t.view.setBackgroundColor(t == tab ? 0x40FFFFFF : Color.TRANSPARENT);
        }
        if (listener == null) {
            return;
        }
        if (previous == tab) {
            listener.onTabReselected(tab);
        } else {
            if (previous != null) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(tab);
        }
    }

    public static class Tab {
        final TextView view;
        /**
         * In this stub a tab not yet added reports position 0; the design library's Tab reports -1
         * until it is added.
         */
        int position;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setIcon(int resId) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
