/*
 * Carries one song row for insertion: file name, category, favourite value and display name, all
 * strings, set once and read through getters.
 */
package unnamed;

public class SongRecord {
    private String name;
    private String category;
    private String favourite;
    private String showName;

    /**
     * Arguments follow the table's column order after id: name, category, favourite, showName.
     */
    public SongRecord(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return this.name;
    }

    public String getCategory() {
        return this.category;
    }

    public String getFavourite() {
        return this.favourite;
    }

    public String getShowName() {
        return this.showName;
    }
}
