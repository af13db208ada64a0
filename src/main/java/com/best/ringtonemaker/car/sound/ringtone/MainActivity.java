/*
 * Starts the app by seeding the song store with its default rows when category "1" has none. It
 * then makes a ViewPager, built in code, the whole content view, with a title strip docked on top
 * and an adapter given the single page title "Ringtones".
 */
package com.best.ringtonemaker.car.sound.ringtone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

import unnamed.RingtonePagerAdapter;
import unnamed.SongDao;

public class MainActivity extends FragmentActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongDao songDao = new SongDao(this);
        // insertDefaultSongs inserts every row again on each call, so seed only an empty store.
        if (songDao.getShowNamesByCategory("1").isEmpty()) {
            songDao.insertDefaultSongs();
        }
        ViewPager pager = new ViewPager(this);
        // A pager made in code has no id of its own, so a unique one is generated for it.
        pager.setId(View.generateViewId());
        ViewPager.LayoutParams stripParams = new ViewPager.LayoutParams();
        // TOP gravity docks the title strip above the pages.
        stripParams.gravity = Gravity.TOP;
        pager.addView(new PagerTitleStrip(this), stripParams);
        pager.setAdapter(new RingtonePagerAdapter(getSupportFragmentManager(), new CharSequence[]{"Ringtones"}));
        setContentView(pager);
    }
}
