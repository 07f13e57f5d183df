package com.bhargavms.podslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the PodSlider page indicator (outside code that no registry serves): one pod per
 * page title of the pager's adapter, the selected page's pod marked, following page changes; a tap
 * on a pod selects its page.
 */
public class PodSlider extends LinearLayout {

    public PodSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setUpWithViewPager(ViewPager pager) {
        removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int page = 0; page < count; page++) {
            TextView pod = new TextView(getContext());
            pod.setText(pager.getAdapter().getPageTitle(page));
            pod.setGravity(Gravity.CENTER);
            pod.setPadding(32, 16, 32, 16);
            final int position = page;
            pod.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(pod);
        }
        markSelected(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
    }

    private void markSelected(int position) {
        for (int page = 0; page < getChildCount(); page++) {
            TextView pod = (TextView) getChildAt(page);
            pod.setSelected(page == position);
            pod.setTextColor(page == position ? Color.WHITE : Color.BLACK);
            pod.setBackgroundColor(page == position ? Color.parseColor("#1565C0") : Color.parseColor("#E0E0E0"));
        }
    }
}
