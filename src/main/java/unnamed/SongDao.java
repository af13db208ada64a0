/*
 * Stores ringtone entries in a "songs" SQLite table opened through SongDbHelper and reads them
 * back filtered by category. insertDefaultSongs seeds the table by calling addSong repeatedly, and
 * each call opens and closes its own writable database. The two query methods share the same
 * column projection and category filter: one returns only display names, the other builds parent
 * and child RingtoneItem pairs. Every method closes the database before returning, so no
 * connection is held between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SongDao {
    /**
     * Order matters because the query methods read cursor values by index: index 1 is name and
     * index 4 is showName, so reordering this array breaks readShowName and getSongsByCategory.
     * addSong never writes index 0.
     */
    String[] COLUMNS = {"id", "name", "category", "favourite", "showName"};
    Context context;
    SongDbHelper dbHelper;

    public SongDao(Context context) {
        this.context = context;
        this.dbHelper = new SongDbHelper(context);
    }

    /**
     * Returns the value from SQLiteDatabase.insert, which is the new row id or -1 if the insert
     * fails. Because the database is closed after every insert, seeding opens and closes it once
     * per row.
     */
    public long addSong(SongRecord song) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMNS[1], song.getName());
        values.put(COLUMNS[2], song.getCategory());
        values.put(COLUMNS[3], song.getFavourite());
        values.put(COLUMNS[4], song.getShowName());
        long id = db.insert("songs", null, values);
        db.close();
        return id;
    }

    /**
     * Computes COLUMNS.length - 1 = 4, the showName column. This only works while showName stays
     * last in COLUMNS and the cursor was queried with COLUMNS as its projection.
     */
    String readShowName(Cursor cursor) {
        return cursor.getString(COLUMNS.length - 1);
    }

    /**
     * The category is bound through the "?" placeholder, so its text is never parsed as SQL. A
     * category that matches no row gives an empty list, not null. For example, "1" matches every
     * row that insertDefaultSongs writes.
     */
    public ArrayList<String> getShowNamesByCategory(String category) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] selectionArgs = new String[]{category};
        Cursor cursor = db.query("songs", COLUMNS, "category= ?", selectionArgs, null, null, null);
        ArrayList<String> showNames = new ArrayList<>();
        // moveToFirst is false when the query returns no rows. In that case the else branch still
        // closes both the cursor and the database, so each path releases them.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                showNames.add(readShowName(cursor));
            } while (cursor.moveToNext());

            cursor.close();
            db.close();
            return showNames;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return showNames;
        }
    }

    /**
     * Each entry is a separate addSong call with the same second and third arguments, "1" and "0".
     * Nothing here checks for existing rows before inserting, so calling this twice adds every
     * entry again, and each later category query returns the duplicates too.
     */
    public void insertDefaultSongs() {
        addSong(new SongRecord("corvette_stingray_1967", "1", "0", "1967_corvette_stingray"));
        addSong(new SongRecord("pontiac_gto_1967", "1", "0", "1967_pontiac_gto"));
        addSong(new SongRecord("ford_mustang_302_v8_5_0_gt_1968", "1", "0", "1968_ford_mustang_302_v8_5_0_gt"));
        addSong(new SongRecord("plymouth_road_runner_1968", "1", "0", "1968_plymouth_road_runner"));
        addSong(new SongRecord("buick_gsx_stage_1970", "1", "0", "1970_buick_gsx_stage"));
        addSong(new SongRecord("chevelle_ss_454_1970", "1", "0", "1970_chevelle_ss_454"));
        addSong(new SongRecord("dodge_challenger_r_t_1971", "1", "0", "1971_dodge_challenger_r_t"));
        addSong(new SongRecord("audi_r8_v8_2007", "1", "0", "2007_audi_r8_v8"));
        addSong(new SongRecord("audi_r8_v10_plus_coupe_2013", "1", "0", "2013_audi_r8_v10_plus_coupe"));
        addSong(new SongRecord("audi_rs6_avant_2014", "1", "0", "2014_audi_rs6_avant"));
        addSong(new SongRecord("alfa_romeo_4c", "1", "0", "alfa_romeo_4c"));
        addSong(new SongRecord("alfa_romeo_8c", "1", "0", "alfa_romeo_8c"));
        addSong(new SongRecord("aston_martin_dbs", "1", "0", "aston_martin_dbs"));
        addSong(new SongRecord("aston_martin_one_77", "1", "0", "aston_martin_one_77"));
        addSong(new SongRecord("aston_martin_v8_vantage", "1", "0", "aston_martin_v8_vantage"));
        addSong(new SongRecord("aston_martin_v12", "1", "0", "aston_martin_v12"));
        addSong(new SongRecord("audi_r8_v10", "1", "0", "audi_r8_v10"));
        addSong(new SongRecord("audi_rs4_v8_2014", "1", "0", "audi_rs4_v8_2014"));
        addSong(new SongRecord("audi_s5_coupe_quattro", "1", "0", "audi_s5_coupe_quattro"));
        addSong(new SongRecord("blue_mclaren_p1", "1", "0", "blue_mclaren_p1"));
        addSong(new SongRecord("bmw_e90_e92_m3", "1", "0", "bmw_e90_e92_m3"));
        addSong(new SongRecord("bmw_m5_f10", "1", "0", "bmw_m5_f10"));
        addSong(new SongRecord("bmw_m5_v10", "1", "0", "bmw_m5_v10"));
        addSong(new SongRecord("bmw_m6", "1", "0", "bmw_m6"));
        addSong(new SongRecord("bugatti_veyron", "1", "0", "bugatti_veyron"));
        addSong(new SongRecord("bugatti_veyrons", "1", "0", "bugatti_veyrons"));
        addSong(new SongRecord("c7_corvette_stingray", "1", "0", "c7_corvette_stingray"));
        addSong(new SongRecord("chevrolet_camaro_ss_2014", "1", "0", "chevrolet_camaro_ss_2014"));
        addSong(new SongRecord("chevrolet_corvette_c6", "1", "0", "chevrolet_corvette_c6"));
        addSong(new SongRecord("dodge_challenger_2014_srt_6_2", "1", "0", "dodge_challenger_2014_srt_6_2"));
        addSong(new SongRecord("dodge_viper", "1", "0", "dodge_viper"));
        addSong(new SongRecord("ferrari_458", "1", "0", "ferrari_458"));
        addSong(new SongRecord("ferrari_458_italia", "1", "0", "ferrari_458_italia"));
        addSong(new SongRecord("ferrari_enzo", "1", "0", "ferrari_enzo"));
        addSong(new SongRecord("ferrari_f12_berlinetta", "1", "0", "ferrari_f12_berlinetta"));
        addSong(new SongRecord("ferrari_ff", "1", "0", "ferrari_ff"));
        addSong(new SongRecord("ferrari_laferrari", "1", "0", "ferrari_laferrari"));
        addSong(new SongRecord("ford_1967_fastback_mustang", "1", "0", "ford_1967_fastback_mustang"));
        addSong(new SongRecord("ford_mustang", "1", "0", "ford_mustang"));
        addSong(new SongRecord("ford_mustang_shelby_gt500_2014", "1", "0", "ford_mustang_shelby_gt500_2014"));
        addSong(new SongRecord("jaguar_f_type_s_v8", "1", "0", "jaguar_f_type_s_v8"));
        addSong(new SongRecord("jaguar_xk_r", "1", "0", "jaguar_xk_r"));
        addSong(new SongRecord("lamborghini_aventador", "1", "0", "lamborghini_aventador"));
        addSong(new SongRecord("lamborghini_countach", "1", "0", "lamborghini_countach"));
        addSong(new SongRecord("lamborghini_gallardo", "1", "0", "lamborghini_gallardo"));
        addSong(new SongRecord("lamborghini_huracan", "1", "0", "lamborghini_huracan"));
        addSong(new SongRecord("mazda_rx_8", "1", "0", "mazda_rx_8"));
        addSong(new SongRecord("mazda_rx8", "1", "0", "mazda-rx8"));
        addSong(new SongRecord("mclaren_650s", "1", "0", "mclaren_650s"));
        addSong(new SongRecord("mclaren_mp4_12c", "1", "0", "mclaren_mp4_12c"));
        addSong(new SongRecord("mercedes_a45_amg", "1", "0", "mercedes_a45_amg"));
        addSong(new SongRecord("mercedes_benz_c63_amg_black_series", "1", "0", "mercedes_benz_c63_amg_black_series"));
        addSong(new SongRecord("mercedes_benz_e63_amg", "1", "0", "mercedes_benz_e63_amg"));
        addSong(new SongRecord("mercedes_c63_amg", "1", "0", "mercedes_c63_amg"));
        addSong(new SongRecord("mercedes_sls_amg", "1", "0", "mercedes_sls_amg"));
        addSong(new SongRecord("mitsubishi_lancer_evolution_viii_wrc", "1", "0", "mitsubishi_lancer_evolution_viii_wrc"));
        addSong(new SongRecord("mitsubishi-lancer-evo", "1", "0", "mitsubishi-lancer-evo"));
        addSong(new SongRecord("nissan_gt_r_r35", "1", "0", "nissan_gt_r_r35"));
        addSong(new SongRecord("nissan_gtr_r35", "1", "0", "nissan_gtr_r35"));
        addSong(new SongRecord("nissan_pulsar", "1", "0", "nissan_pulsar"));
        addSong(new SongRecord("nissan_350z", "1", "0", "nissan-350z"));
        addSong(new SongRecord("pagani_huayra", "1", "0", "pagani_huayra"));
        addSong(new SongRecord("pagani_zonda_cinque", "1", "0", "pagani_zonda_cinque"));
        addSong(new SongRecord("pagani_zonda_r", "1", "0", "pagani_zonda_r"));
        addSong(new SongRecord("porsche_911_carrera", "1", "0", "porsche_911_carrera"));
        addSong(new SongRecord("porsche_918_spyder", "1", "0", "porsche_918_spyder"));
        addSong(new SongRecord("porsche_991_carrera_s", "1", "0", "porsche_991_carrera_s"));
        addSong(new SongRecord("porsche_991_gt3", "1", "0", "porsche_991_gt3"));
        addSong(new SongRecord("porsche_997_gt3_rs", "1", "0", "porsche_997_gt3_rs"));
        addSong(new SongRecord("porsche_cayman_s", "1", "0", "porsche_cayman_s"));
        addSong(new SongRecord("shelby_gt500", "1", "0", "shelby_gt500"));
        addSong(new SongRecord("subaru_impreza_wrx", "1", "0", "subaru_impreza_wrx"));
        addSong(new SongRecord("subaru_impreza", "1", "0", "subaru-impreza"));
        addSong(new SongRecord("toyota_gt86_subaru_brz", "1", "0", "toyota_gt86_subaru_brz"));
        addSong(new SongRecord("toyota_supra", "1", "0", "toyota_supra"));
    }

    /**
     * Builds a two-level list: each matching row becomes a RingtoneItem created with 0, holding
     * exactly one child created with 1. Parent and child carry the same title and path. The title
     * comes from showName (index 4), and the path is name (index 1) plus ".mp3". For example, a
     * row named "ferrari_enzo" yields the path "ferrari_enzo.mp3".
     */
    public ArrayList<RingtoneItem> getSongsByCategory(String category) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String[] selectionArgs = new String[]{category};
        Cursor cursor = db.query("songs", COLUMNS, "category= ?", selectionArgs, null, null, null);
        ArrayList<RingtoneItem> items = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String title = cursor.getString(4);
                String path = cursor.getString(1) + ".mp3";
                RingtoneItem item = new RingtoneItem(0, title, path);
                // Each parent gets its own fresh children list, so adding a child here never
                // affects another item.
                item.children = new ArrayList<>();
                item.children.add(new RingtoneItem(1, title, path));
                items.add(item);
            } while (cursor.moveToNext());
            cursor.close();
            db.close();
            return items;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return items;
        }
    }
}
