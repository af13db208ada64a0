/*
 * Checks the main screen under Robolectric. Launching through the package's launch intent shows
 * the page title and the 75 default ringtone titles, and a second launch does not duplicate them.
 * After a song is added and the adapter is notified, the page lists the new song last.
 */
package com.best.ringtonemaker.car.sound.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.RingtonePagerAdapter;
import unnamed.SongDao;
import unnamed.SongRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ViewPager pager(Activity activity) {
        // setContentView makes the pager the only child of the content frame, so it sits at index
        // 0.
        return (ViewPager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> shownTitles(RingtonePagerAdapter adapter) {
        // The page at position 0 must already exist, since the result is cast and used directly.
        ListAdapter list = ((GenralFragment) adapter.findExistingFragment(0)).getListAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add((String) list.getItem(i));
        }
        return titles;
    }

    @Test
    public void startShowsPageTitleAndDefaultRingtonesOnce() throws Exception {
        ViewPager pager = pager(Launch.launch());
        RingtonePagerAdapter adapter = (RingtonePagerAdapter) pager.getAdapter();
        ViewGroup strip = (ViewGroup) pager.getChildAt(0);
        // A PagerTitleStrip holds previous, current and next text views in that order, so index 1
        // is the current page's title.
        assertEquals("Ringtones", ((TextView) strip.getChildAt(1)).getText().toString());

        List<String> titles = shownTitles(adapter);
        assertEquals(75, titles.size());
        assertEquals("1967_corvette_stingray", titles.get(0));
        assertTrue(titles.contains("mazda-rx8"));

        // A second launch in the same test sees the rows seeded by the first, so the count stays
        // 75 only if seeding is skipped.
        assertEquals(75, shownTitles((RingtonePagerAdapter) pager(Launch.launch()).getAdapter()).size());
    }

    @Test
    public void refreshRebuildsThePageAndOnlyInstantiatedPagesAreFound() throws Exception {
        Activity activity = Launch.launch();
        RingtonePagerAdapter adapter = (RingtonePagerAdapter) pager(activity).getAdapter();
        assertTrue(adapter.findExistingFragment(0) instanceof GenralFragment);
        // No page exists for position 1, so the lookup returns null instead of creating one.
        assertNull(adapter.findExistingFragment(1));

        new SongDao(activity).addSong(new SongRecord("new_song", "1", "0", "new song"));
        // Notifying the adapter and idling the main looper lets the page rebuild its list from the
        // store; the new row, added last, shows its showName as title 75.
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        List<String> titles = shownTitles(adapter);
        assertEquals(76, titles.size());
        assertEquals("new song", titles.get(75));
    }
}
