package br.com.galnevik.partner.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.data.source.local.converter.ListIntegersConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Help center article mirrored from the Firebase help_center/articles node into the
 * HelpCenterArticle table. articles holds the ids of the related articles.
 */
@Entity(tableName = HelpCenterArticle.TABLE)
public class HelpCenterArticle {
    public static final String TABLE = "HelpCenterArticle";

    @PrimaryKey
    @ColumnInfo(name = "Id")
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "body")
    private String body;

    /**
     * Stored in the `sequence` column.
     */
    @ColumnInfo(name = "sequence")
    private int order;

    @ColumnInfo(name = "link")
    private String linkArticle;

    /**
     * Only articles with status true are read back from the table.
     */
    @ColumnInfo(name = "status")
    private boolean status;

    /**
     * Stored as JSON text through ListIntegersConverter. Firebase keeps no empty lists, so an
     * article without related ones comes without this key: it stays empty, never null.
     */
    @ColumnInfo(name = "articles")
    @TypeConverters(ListIntegersConverter.class)
    private List<Integer> articles = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLinkArticle() {
        return linkArticle;
    }

    public void setLinkArticle(String linkArticle) {
        this.linkArticle = linkArticle;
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
        database.execSQL("CREATE TABLE IF NOT EXISTS `HelpCenterArticle` (`Id` INTEGER NOT NULL, `name` TEXT, `body` TEXT, `sequence` INTEGER NOT NULL, `link` TEXT, `status` INTEGER NOT NULL, `articles` TEXT, PRIMARY KEY(`Id`))");
    }
}
