/*
 * Supplies a view pager with GenralFragment pages and keeps the fragment-manager tag of each page
 * it instantiates, so callers can reach the live fragment later. getCount returns 1, so only
 * position 0 is ever shown. instantiateItem records the tag, and findExistingFragment looks it up
 * through the FragmentManager given to the constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.best.ringtonemaker.car.sound.ringtone.GenralFragment;

import java.util.HashMap;
import java.util.Map;

public class RingtonePagerAdapter extends FragmentPagerAdapter {
    /**
     * Maps page position to fragment tag; it is filled only by instantiateItem, so it stays empty
     * until the pager has created a page.
     */
    private Map<Integer, String> fragmentTags = new HashMap<>();
    private FragmentManager fragmentManager;
    CharSequence[] titles;

    public RingtonePagerAdapter(FragmentManager fm, CharSequence[] titles) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
    }

    /**
     * Returns null for a position never instantiated; otherwise returns whatever the manager
     * currently holds under the stored tag, which is null if that fragment has since been removed.
     */
    public Fragment findExistingFragment(int position) {
        String tag = this.fragmentTags.get(position);
        if (tag != null) {
            return this.fragmentManager.findFragmentByTag(tag);
        }
        return null;
    }

    public int getCount() {
        return 1;
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position; the new
     * fragment is told its position before being returned.
     */
    public Fragment getItem(int position) {
        GenralFragment pFragment = new GenralFragment();
        pFragment.setPosition(position);
        return pFragment;
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged treat every page as removed and re-instantiate it.
        return POSITION_NONE;
    }

    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reattaches the existing fragment or creates one through getItem,
        // so the tag recorded here is the one for the fragment actually in the manager.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment != null) {
            this.fragmentTags.put(position, fragment.getTag());
        }
        return fragment;
    }

}
