package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SongDbHelper extends SQLiteOpenHelper {

    public SongDbHelper(Context context) {
        // The SQLite file songs.db is opened at schema version 1, and the songs table is created
        // on first open.
        super(context, "songs.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        // Columns in the order of SongDao.COLUMNS, which reads them by index.
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, category TEXT, "
                + "favourite TEXT, showName TEXT)");
    }

    /**
     * Empty, so the schema stays as it is when the version number rises.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
