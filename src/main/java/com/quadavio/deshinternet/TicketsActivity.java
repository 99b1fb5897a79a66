/*
 * Shows three swipeable pages, Open, Running and Closed, on one ViewPager; the pager adapter makes
 * each page's fragment on demand and takes its title from TITLES.
 */
package com.quadavio.deshinternet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quadavio.deshinternet.Fragments.CloseFragment;
import com.quadavio.deshinternet.Fragments.OpenFragment;
import com.quadavio.deshinternet.Fragments.RunningFragment;

/**
 * The start: the open, running and closed ticket tabs.
 */
public class TicketsActivity extends FragmentActivity {

    /**
     * Its length is the page count, and its order must match the positions that getItem maps to
     * fragments.
     */
    private static final String[] TITLES = {"Open", "Running", "Closed"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // With this behaviour only the page on screen is resumed, while the neighbours the pager
        // keeps stay started; TicketsLauncher relies on this to find the shown tab.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new OpenFragment();
                } else if (position == 1) {
                    return new RunningFragment();
                }
                // Position 2, and any value past 1, gets the closed tab.
                return new CloseFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }
}
