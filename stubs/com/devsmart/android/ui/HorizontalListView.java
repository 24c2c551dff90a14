// Stand-in for the devsmart HorizontalListView library (not served by any registry here): a
// horizontally scrolling row that shows every item of its adapter and reports item taps.
package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    /**
     * Builds every item once; later adapter changes are not shown, unlike the library, which
     * observes its adapter.
     */
    public void setAdapter(final ListAdapter adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is no AdapterView, so listeners get no parent.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, item, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
