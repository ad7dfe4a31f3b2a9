package br.com.galnevik.partner.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.data.source.local.converter.ListIntegersConverter;

import java.util.List;

/**
 * Help center category mirrored from the Firebase help_center/categories node into the
 * HelpCenterCategory table. articles holds the ids of the category's articles; a fixed category
 * (is_fixed) is the suggestion shown on top.
 */
@Entity(tableName = HelpCenterCategory.TABLE)
public class HelpCenterCategory {
    public static final String TABLE = "HelpCenterCategory";

    @PrimaryKey
    @ColumnInfo(name = "Id")
    private int id;

    /**
     * The underscored name is kept as the field name, so the accessors are isIs_fixed and
     * setIs_fixed.
     */
    @ColumnInfo(name = "is_fixed")
    private boolean is_fixed;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * Stored in the `sequence` column.
     */
    @ColumnInfo(name = "sequence")
    private int order;

    @ColumnInfo(name = "status")
    private boolean status;

    /**
     * Stored as JSON text through ListIntegersConverter.
     */
    @ColumnInfo(name = "articles")
    @TypeConverters(ListIntegersConverter.class)
    private List<Integer> articles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIs_fixed() {
        return is_fixed;
    }

    public void setIs_fixed(boolean is_fixed) {
        this.is_fixed = is_fixed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<Integer> getArticles() {
        return articles;
    }

    public void setArticles(List<Integer> articles) {
        this.articles = articles;
    }

    /**
     * Creates the table exactly as Room expects it. IF NOT EXISTS leaves an existing table
     * untouched.
     */
    public static void migration_26_27(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `HelpCenterCategory` (`Id` INTEGER NOT NULL, `is_fixed` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `articles` TEXT, PRIMARY KEY(`Id`))");
    }
}
