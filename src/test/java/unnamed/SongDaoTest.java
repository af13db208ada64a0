/*
 * Exercises SongDao on a store that each test expects to start empty, since the first addSong must
 * return id 1. The tests cover insert ids, filtering by category, how a row maps to a parent item
 * with one child, and the default seed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongDaoTest {
    private final SongDao dao = new SongDao(RuntimeEnvironment.getApplication());

    @Test
    public void addSongReturnsNewIdsAndQueriesFilterByCategory() {
        // Ids come from the AUTOINCREMENT key, so three inserts into an empty table give 1, 2 and
        // 3.
        assertEquals(1, dao.addSong(new SongRecord("a", "1", "0", "a show")));
        assertEquals(2, dao.addSong(new SongRecord("b", "2", "0", "b show")));
        assertEquals(3, dao.addSong(new SongRecord("c", "1", "1", "c show")));

        // Only rows whose category is "1" come back, in insertion order: a and c, not b.
        assertEquals(Arrays.asList("a show", "c show"), dao.getShowNamesByCategory("1"));
        assertTrue(dao.getShowNamesByCategory("3").isEmpty());
        assertTrue(dao.getSongsByCategory("3").isEmpty());
    }

    @Test
    public void songsByCategoryTakeTitleFromShowNameAndPathFromName() {
        dao.addSong(new SongRecord("mazda_rx8", "1", "0", "mazda-rx8"));

        ArrayList<RingtoneItem> items = dao.getSongsByCategory("1");
        assertEquals(1, items.size());
        // Name "mazda_rx8" becomes path "mazda_rx8.mp3" and showName "mazda-rx8" becomes the
        // title, for both the type 0 parent and its type 1 child.
        RingtoneItem parent = items.get(0);
        assertEquals(0, parent.type);
        assertEquals("mazda-rx8", parent.title);
        assertEquals("mazda_rx8.mp3", parent.path);
        assertEquals(1, parent.children.size());
        RingtoneItem child = parent.children.get(0);
        assertEquals(1, child.type);
        assertEquals("mazda-rx8", child.title);
        assertEquals("mazda_rx8.mp3", child.path);
    }

    @Test
    public void insertDefaultSongsSeedsCategoryOne() {
        dao.insertDefaultSongs();

        ArrayList<String> showNames = dao.getShowNamesByCategory("1");
        assertEquals(75, showNames.size());
        // The seed puts 75 rows in category "1", with fixed first and last show names.
        assertEquals("1967_corvette_stingray", showNames.get(0));
        assertEquals("toyota_supra", showNames.get(74));
        // No seeded row goes to any other category, checked here for "0".
        assertTrue(dao.getShowNamesByCategory("0").isEmpty());
    }
}
