/*
 * Stores finished-game scores in a SQLite table and reads back the best ten. SQLiteOpenHelper
 * calls onCreate the first time the database is opened and onUpgrade when DATABASE_VERSION rises.
 * insertScore and getAllScores each open a connection and close it before returning.
 */
package talbevan.com.noughtiesmusicquiz.game;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Database for scores including creation, management and reading methods.
 */
public class ScoreDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this value triggers onUpgrade, which drops the table and every stored score.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "00scores";
    private static final String TABLE = "score";

    public ScoreDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public List getAllScores() {
        List scoreList = new ArrayList();
        Cursor cursor = null;
        // Highest scores come first, with at most ten rows. Rows with equal scores have no
        // guaranteed order.
        String selectQuery = "SELECT  * FROM " + TABLE + " ORDER BY score DESC LIMIT 10";

        SQLiteDatabase database = this.getWritableDatabase();
        if (database != null) {
            try {
                cursor = database.rawQuery(selectQuery, null);
                if (cursor.moveToFirst()) {
                    do {
                        ScoreRecord score = new ScoreRecord();
                        // Columns are read by position, matching the order in onCreate: id, score,
                        // correct, incorrect, total, date. Adding or reordering columns there
                        // shifts these indexes.
                        score.setId(Integer.parseInt(cursor.getString(0)));
                        score.setScore(Integer.parseInt(cursor.getString(1)));
                        score.setCorrect(Integer.parseInt(cursor.getString(2)));
                        score.setIncorrect(Integer.parseInt(cursor.getString(3)));
                        score.setTotal(Integer.parseInt(cursor.getString(4)));
                        // Parsed as long so values beyond the int range are kept.
                        score.setDate(Long.parseLong(cursor.getString(5)));
                        scoreList.add(score);
                    } while (cursor.moveToNext());
                }
            } finally {
                // Runs even when parsing a column throws, so the cursor and database are still
                // closed.
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        return scoreList;
    }

    public void insertScore(ScoreRecord score) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // No id is put, so SQLite assigns it because the column is the INTEGER PRIMARY KEY.
        values.put("score", score.getScore());
        values.put("correct", score.getCorrect());
        values.put("incorrect", score.getIncorrect());
        values.put("total", score.getTotal());
        values.put("date", score.getDate());

        // Inserting Row
        if (db != null) {
            db.insert(TABLE, null, values);
            db.close(); // Closing database connection
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite gives the date column, declared LONG, numeric affinity, not a fixed type.
        String CREATE_TABLE = "CREATE TABLE " + TABLE + "("
                + "id INTEGER PRIMARY KEY,"
                + "score INTEGER,"
                + "correct INTEGER,"
                + "incorrect INTEGER,"
                + "total INTEGER,"
                + "date LONG"
                + ")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and recreates it empty, so old scores are not carried over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
