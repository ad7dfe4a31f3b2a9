/*
 * Room database over fourteen entity tables at schema version 30, stored in the CarClub.db file
 * and shared as one process-wide instance. getInstance builds it once, with the application
 * context, and registers a chain of migrations, each covering one version step from 11 up to 30.
 * Each migration only calls static migration methods on the entity classes, so the SQL for a step
 * sits with the entity it changes. Callers reach the tables through the abstract DAO accessors,
 * which Room implements.
 */
package br.com.galnevik.partner.data.source.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.StepperChecklistModel;

/**
 * Raising version without registering a matching Migration in the builder leaves existing installs
 * with no upgrade path; with exportSchema off, Room writes no schema JSON.
 */
@Database(entities = {Record.class, CarModel.class, LeilaoOS.class, AppEntityCache.class, ServicesModel.class, ServiceDistributionModel.class, StepperChecklistModel.class, QuestionForm.class, Question.class, QuestionAnswer.class, ChatModel.class, ChatMessageModel.class, HelpCenterCategory.class, HelpCenterArticle.class}, version = 30, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  // Room generates the body of each accessor when it builds the database class.
  public abstract RecordsDao recordDao();
  public abstract ServicesDao servicesDao();
  public abstract CarDao carDao();
  public abstract LeilaoOSDao leilaoOSDao();
  public abstract AppEntityCacheDao appEntityCacheDao();
  public abstract ServiceDistributionDao serviceDistributionDao();
  public abstract StepperChecklistDao stepperChecklistDao();
  public abstract QuestionFormDao questionFormDao();
  public abstract QuestionDao questionDao();
  public abstract QuestionAnswerDao questionAnswerDao();
  public abstract ChatDao chatDao();
  public abstract ChatMessageDao chatMessageDao();
  public abstract HelpCenterCategoryDao helpCenterCategoryDao();
  public abstract HelpCenterArticleDao helpCenterArticleDao();

  // Not volatile; it is read and written only inside the sLock block, which gives the needed
  // visibility.
  private static AppDatabase INSTANCE;
  private static final Object sLock = new Object();
  // File name Room opens in app storage; changing it opens a new empty database instead of
  // migrating the old file.
  public static final String DB_NAME = "CarClub.db";


  // Locks on every call, not only the first; the application context keeps this long-lived
  // database from holding on to an Activity.
  public static AppDatabase getInstance(Context context) {
    synchronized (sLock) {
      if (INSTANCE == null) {
        // Room runs the registered steps in sequence from the installed version to 30, for example
        // an install at 27 runs 27_28, 28_29, then 29_30; an install below 11 has no path, so
        // opening fails with IllegalStateException.
        INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, AppDatabase.DB_NAME)
          .addMigrations(MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16
            , MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21
            , MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26
            , MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30)
          .build();
      }

      return INSTANCE;
    }
  }

  // Steps are declared newest first, but only the from and to versions passed to Migration decide
  // when Room runs each one.
  private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Calls run in written order inside the upgrade transaction that SQLiteOpenHelper opens, so
      // a throw from either one rolls the whole step back.
      Question.migration_29_30(database);
      QuestionAnswer.migration_29_30(database);
    }
  };

  private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Question.migration_28_29(database);
      QuestionAnswer.migration_28_29(database);
      QuestionForm.migration_28_29(database);
    }
  };

  private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_27_28(database);
    }
  };

  private static final Migration MIGRATION_26_27 = new Migration(26, 27) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Both help center tables change in this one step.
      HelpCenterArticle.migration_26_27(database);
      HelpCenterCategory.migration_26_27(database);
    }
  };

  private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_25_26(database);
    }
  };

  private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_24_25(database);
    }
  };

  private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_23_24(database);
    }
  };

  private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_22_23(database);
    }
  };

  private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_21_22(database);
    }
  };

  private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // If any of these four calls throws, the upgrade transaction rolls back and the database
      // stays at version 20.
      ServiceDistributionModel.migration_20_21(database);
      StepperChecklistModel.migration_20_21(database);
      QuestionForm.migration_20_21(database);
      Record.migration_20_21(database);
    }
  };

  private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // LeilaoOS and Record change again one step after 18_19, so their per-version methods depend
      // on being applied in version order.
      LeilaoOS.migration_19_20(database);
      ChatMessageModel.migration_19_20(database);
      Record.migration_19_20(database);
    }
  };

  private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      Record.migration_18_19(database);
      LeilaoOS.migration_18_19(database);
    }
  };

  private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_17_18(database);
      ChatModel.migration_17_18(database);
      ChatMessageModel.migration_17_18(database);
    }
  };

  private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_16_17(database);
    }
  };

  private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      // Only the car table changes at this step.
      CarModel.migration_15_16(database);
    }
  };

  private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      QuestionForm.migration_14_15(database);
    }
  };

  private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      LeilaoOS.migration_13_14(database);
      Record.migration_13_14(database);
      AppEntityCache.migration_13_14(database);
    }
  };

  private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      LeilaoOS.migration_12_13(database);
      ServicesModel.migration_12_13(database);
    }
  };

  // Oldest step registered; version 11 is the lowest from which an installed database can still be
  // upgraded.
  private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      LeilaoOS.migration_11_12(database);
    }
  };
}
