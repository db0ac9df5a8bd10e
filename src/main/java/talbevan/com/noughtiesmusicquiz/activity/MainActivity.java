/*
 * The home screen: a button that starts a game through NewGameClickListener, and a list of stored
 * scores rebuilt from the score database each time the screen resumes. Each stored record becomes
 * one line of text, so the list has the order and length that getAllScores returns.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.R;
import talbevan.com.noughtiesmusicquiz.game.ScoreDatabaseHelper;
import talbevan.com.noughtiesmusicquiz.game.ScoreRecord;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The main screen: starts a new game and lists the high scores.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.newGameButton).setOnClickListener(new NewGameClickListener(this));
    }

    /**
     * Lists the high scores anew each time the screen shows, so a finished game's score is there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> lines = new ArrayList<>();
        // The helper's list is untyped, so each entry is cast to ScoreRecord.
        for (Object record : new ScoreDatabaseHelper(this).getAllScores()) {
            ScoreRecord score = (ScoreRecord) record;
            // The score_line format takes five values in order: score, correct, incorrect and
            // total, then the stored millisecond time formatted as a date and time.
            lines.add(getString(R.string.score_line, score.getScore(), score.getCorrect(),
                    score.getIncorrect(), score.getTotal(),
                    DateFormat.getDateTimeInstance().format(new Date(score.getDate()))));
        }
        ((ListView) findViewById(R.id.scoreList))
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }
}
