/*
 * One ringtone entry with its kind, display title and file path; a parent item also lists its
 * child items.
 */
package unnamed;

import java.util.ArrayList;

public class RingtoneItem {
    /** 0 for a parent item, 1 for its child. */
    public int type;
    public String title;
    public String path;
    public ArrayList<RingtoneItem> children;

    public RingtoneItem(int type, String title, String path) {
        this.type = type;
        this.title = title;
        this.path = path;
    }
}
